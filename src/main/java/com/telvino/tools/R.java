package com.telvino.tools;

public final class R {
    private R() {}
}
