/*
 * Throws IllegalStateException off the main thread, including on threads without a Looper, where
 * myLooper returns null.
 */
package com.eltetec.offerwall.util.network.tools;

import android.os.Looper;

/**
 * Guards the image loader's main-thread-only entry points.
 */
final class ThreadChecks {

    private ThreadChecks() {
    }

    static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be invoked from the main thread.");
        }
    }
}
