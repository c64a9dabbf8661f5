package com.lorvarix.library.data.core;

public final class R {
}
