package com.lorvarix.library.data.remote;

public final class R {
}
