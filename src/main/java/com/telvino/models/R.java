package com.telvino.models;

public final class R {
    private R() {}
}
