package com.lorvarix.library.core;

public final class R {
    public R() {
    }
}
