/*
 * Draws a row of dot images, with one marked active and the rest inactive. setupDots rebuilds the
 * row with a new count and new drawables, and selectDot moves the active mark, wrapping the cursor
 * around the number of dots.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;

public class EltetecKtTicketDot extends LinearLayoutCompat {

    private final ArrayList<AppCompatImageView> dots = new ArrayList<>();
    private Context context;
    private int inactiveRes = 0;
    private int activeRes = 0;
    /**
     * 4dp is converted to pixels once, at construction. At a density of 2.0 this is 8 pixels,
     * truncated to an int and used as each dot's left and right padding.
     */
    private final float dotSpacing;

    public EltetecKtTicketDot(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.dotSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.getResources().getDisplayMetrics());
    }

    public void selectDot(int cursor) {
        for (int i = 0; i < dots.size(); i++) {
            // The cursor wraps by modulo, so with 5 dots a cursor of 7 marks index 2. With no dots
            // the loop never runs, so the modulo never divides by zero. A negative cursor gives a
            // negative remainder and marks no dot.
            if (i == cursor % dots.size()) {
                dots.get(i).setImageResource(activeRes);
            } else {
                dots.get(i).setImageResource(inactiveRes);
            }
        }
    }

    public void setupDots(int quantity, int inactiveRes, int activeRes, int cursor) {
        // The old views and the list are cleared, so repeated calls replace the row instead of
        // extending it. The drawable ids are stored before selectDot reads them.
        removeAllViews();
        dots.clear();
        this.inactiveRes = inactiveRes;
        this.activeRes = activeRes;
        for (int i = 0; i < quantity; i++) {
            AppCompatImageView imageView = new AppCompatImageView(context);
            int padding = (int) dotSpacing;
            imageView.setPadding(padding, 0, padding, 0);
            dots.add(imageView);
            addView(dots.get(i));
        }
        selectDot(cursor);
    }

}
