/*
 * A checkable text view drawn as an oval. While pressed or checked it is filled with the theme's
 * colorPrimary, and otherwise it is white with a thin gray outline. Every constructor builds the
 * same state-list background, and setChecked keeps the text color matched to the checked state.
 */
package com.lorvarix.comics.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CheckedTextView;

import com.lorvarix.comics.R;

public class SubTabIndicator extends CheckedTextView {

    public SubTabIndicator(Context context) {
        super(context);
        initBackground();
    }

    public SubTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackground();
    }

    public SubTabIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBackground();
    }

    /**
     * States are matched in the order they are added, and the empty state set matches anything, so
     * it must stay last or it would hide the pressed and checked entries.
     */
    private void initBackground() {
        StateListDrawable background = new StateListDrawable();
        // getPressedDrawable is called once for each state, so pressed and checked each get their
        // own drawable instance.
        background.addState(new int[] { android.R.attr.state_pressed }, getPressedDrawable());
        background.addState(new int[] { android.R.attr.state_checked }, getPressedDrawable());
        background.addState(new int[] { }, getNormalDrawable());

        // Both branches install the same drawable; only the setter differs by API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setBackground(background);
        } else {
            //noinspection deprecation
            setBackgroundDrawable(background);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // White text suits the filled oval when checked, and black suits the white oval otherwise.
        setTextColor(checked ? Color.WHITE : Color.BLACK);
    }

    //
    // Private methods
    //

    private Drawable getPressedDrawable() {
        TypedValue primaryColor = new TypedValue();
        // resolveAttribute with resolveRefs true follows references to the final color value; if
        // the theme has no colorPrimary, black is used.
        int color = getContext().getTheme().resolveAttribute(R.attr.colorPrimary, primaryColor, true)
                ? primaryColor.data
                : Color.BLACK;

        GradientDrawable pressedShape = new GradientDrawable();
        pressedShape.setColor(color);
        pressedShape.setShape(GradientDrawable.OVAL);
        return pressedShape;
    }

    private Drawable getNormalDrawable() {
        GradientDrawable normalShape = new GradientDrawable();
        normalShape.setShape(GradientDrawable.OVAL);
        normalShape.setColor(Color.WHITE);
        // The stroke width is 1 pixel, not scaled by screen density.
        normalShape.setStroke(1, Color.parseColor("#c9c9c9"));
        return normalShape;
    }
}
