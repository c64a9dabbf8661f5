/*
 * Integer constants shared by the reader widgets for content direction, viewer type, navigation
 * direction, button position and button state; each group uses its own tens range, so values from
 * different groups never collide.
 */
package com.lorvarix.core.widget;

import androidx.annotation.Keep;

@Keep
public final class LorvarixWidget {

    public static final int CONTENT_DIRECTION_LTR = 10;
    public static final int CONTENT_DIRECTION_RTL = 11;

    public static final int VIEWER_TYPE_SCROLL = 30;
    public static final int VIEWER_TYPE_PAGE = 31;

    public static final int NAVIGATE_NEXT = 41;
    public static final int NAVIGATE_PREVIOUS = 40;

    /**
     * Package-private, so only widgets in this package use the button positions.
     */
    static final int BUTTON_POSITION_LEFT = 20;
    static final int BUTTON_POSITION_RIGHT = 21;

    public static final int BUTTON_STATE_DISABLED = 50;
    public static final int BUTTON_STATE_ENABLED = 51;
    public static final int BUTTON_STATE_LOCKED = 52;
}
