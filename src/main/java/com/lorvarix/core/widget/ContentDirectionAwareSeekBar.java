/*
 * A seek bar that, for right-to-left content, flips itself horizontally with a 180 degree Y
 * rotation and stores progress mirrored against the maximum.
 */
package com.lorvarix.core.widget;

import android.content.Context;
import androidx.appcompat.widget.AppCompatSeekBar;
import android.util.AttributeSet;

public class ContentDirectionAwareSeekBar extends AppCompatSeekBar {

    private int contentDirection = LorvarixWidget.CONTENT_DIRECTION_LTR;

    public ContentDirectionAwareSeekBar(Context context) {
        super(context);
    }

    public ContentDirectionAwareSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentDirectionAwareSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentDirection(int direction) {
        // Passing the current direction returns early and skips the rotation and redraw.
        if (contentDirection == direction) return;

        contentDirection = direction;
        setRotationY(LorvarixWidget.CONTENT_DIRECTION_RTL == direction ? 180f : 0f);
        postInvalidate();
    }

    public int getContentDirection() {
        return contentDirection;
    }

    @Override
    public synchronized void setProgress(int progress) {
        if (LorvarixWidget.CONTENT_DIRECTION_RTL == contentDirection) {
            // Example: with max 100, progress 30 stores 70; getProgress is not overridden, so it
            // returns the stored 70.
            super.setProgress(getMax() - progress);
        } else {
            super.setProgress(progress);
        }
    }

    /**
     * Writes 0 straight to the base class and bypasses the mirroring, so in right-to-left mode it
     * stores 0 rather than getMax().
     */
    public synchronized void resetProgress() {
        super.setProgress(0);
    }
}
