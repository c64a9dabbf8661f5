/*
 * A button that forces all-caps white text and colors its background with one of six palette
 * colors, chosen by the lzc_buttonColor attribute. Index 0, the primary color, is used when no
 * attributes are given. Every constructor calls applyAttributes, which reads the attribute, maps
 * it to a color resource and applies the color according to API level.
 */
package com.lorvarix.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.i;
import android.util.AttributeSet;

import com.lorvarix.core.R;

public class LorvarixButton extends i {

    public LorvarixButton(Context context) {
        super(context);

        applyAttributes(null);
    }

    public LorvarixButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyAttributes(attrs);
    }

    public LorvarixButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attrs) {
        // 0 is kept when attrs is null or the attribute is not set, which selects
        // lzc_colorPrimary.
        int buttonColor = 0;

        setAllCaps(true);

        if (null != attrs) {
            TypedArray arr = null;
            try {
                arr = getContext().obtainStyledAttributes(attrs, R.styleable.LorvarixButton);
                buttonColor = arr.getInt(R.styleable.LorvarixButton_lzc_buttonColor, 0);
            } finally {
                if (null != arr) {
                    arr.recycle();
                }
            }
        }

        int colorId;
        // Only values 0 to 5 are accepted; any other value throws IllegalArgumentException out of
        // the constructor, so inflation fails.
        switch (buttonColor) {
            case 0:
                colorId = R.color.lzc_colorPrimary;
                break;
            case 1:
                colorId = R.color.lzc_facebook;
                break;
            case 2:
                colorId = R.color.lzc_naver;
                break;
            case 3:
                colorId = R.color.lzc_twitter;
                break;
            case 4:
                colorId = R.color.lzc_yahoo;
                break;
            case 5:
                colorId = R.color.lzc_gray;
                break;
            default:
                throw new IllegalArgumentException("Invalid argument: " + buttonColor);
        }

        int color = ContextCompat.getColor(getContext(), colorId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // mutate gives this button its own drawable state, so the SRC_ATOP filter tints only
            // this button's background and not others sharing the same drawable.
            getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } else {
            // Older devices get their background replaced with a flat color instead of tinted.
            setBackgroundColor(color);
        }

        setTextColor(Color.WHITE);
    }
}
