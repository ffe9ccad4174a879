package com.telvino.splashscreen;

public final class R {
  private R() {
  }

  public static final class string {
    public static int connecting_text = 2131624050;

    private string() {
    }
  }
}
