/*
 * Constants shared by the library: a button color parsed once from hex, and the version code as
 * text.
 */
package com.eltetec.offerwall.core;

import android.graphics.Color;

public abstract class AppConstants {
    public static final int buttonColor = Color.parseColor("#D41C36");

    public static final String versionCode = String.valueOf(14L);
}
