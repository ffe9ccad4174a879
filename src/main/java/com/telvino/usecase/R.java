package com.telvino.usecase;

public final class R {
  private R() {
  }
}
