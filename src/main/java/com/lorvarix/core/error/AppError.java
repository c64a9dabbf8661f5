/*
 * Base for the app's error types: an Error carrying a mutable integer code and an optional Bundle
 * of extra data, along with a static helper that combines a message and a code into one string.
 */
package com.lorvarix.core.error;

import android.os.Bundle;

import errorfactory.AppErrorCompanion;

import app.support.AppUtils;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppError extends Error {

    public static final AppErrorCompanion Companion = new AppErrorCompanion();

    /**
     * Can be changed after construction through setCode, so the value read by getCode may differ
     * from the one passed to the constructor.
     */
    private int code;
    private Bundle extra;

    public AppError(int code, String message, Throwable throwable) {
        super(message, throwable);
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final Bundle getExtra() {
        return extra;
    }

    /**
     * Returns this so the call can be chained onto construction. A null bundle throws at the
     * Kotlin null check, so extra can be set but never cleared back to null.
     */
    public final AppError setExtra(Bundle extra) {
        Intrinsics.checkNotNullParameter(extra, "extra");
        this.extra = extra;
        return this;
    }

    public static final String formatMessage(int code, String message) {
        Companion.getClass();

        Locale locale = Locale.US;
        return AppUtils.formatString(new Object[]{message, code}, 2, locale, "%s (%d)", "format(locale, format, *args)");
    }
}
