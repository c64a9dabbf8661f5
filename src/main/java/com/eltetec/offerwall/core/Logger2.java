/*
 * Static logging entry points by level, each taking a tag and a message; their bodies do nothing.
 */
package com.eltetec.offerwall.core;

public abstract class Logger2 {
    public static void logDebug(String tag, String message) {
    }

    public static void logInfo(String tag, String message) {
    }

    public static void logError(String tag, String message) {
    }
}
