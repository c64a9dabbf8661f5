/*
 * A padded bar holding one styled TextView, whose visibility is driven by Integer values pushed
 * into visibilitySubject. While the bar is attached, the subscription built in onAttachedToWindow
 * applies each received value with setVisibility, and onDetachedFromWindow cancels it. autoHide
 * feeds VISIBLE, and then GONE with a 3-second argument, into the subject. hide sets GONE
 * directly.
 */
package com.lorvarix.core.widget;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvarix.core.R;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ChipBar extends FrameLayout {

    /**
     * Receives the subscriptions created in onAttachedToWindow and autoHide; onDetachedFromWindow
     * calls unsubscribe on it.
     */
    private rx.i.b_2 subscriptions = new rx.i.b_2();

    private com.jakewharton.a.a_2<Integer> visibilitySubject = com.jakewharton.a.a_2.a();

    private TextView textView;

    public ChipBar(Context context) {
        this(context, null);
    }

    public ChipBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChipBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // dp values are converted to pixels and truncated by the int cast; at density 2.0 this
        // gives 24 px on the sides and 20 px on top and bottom.
        final int horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.getResources().getDisplayMetrics());
        final int verticalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.getResources().getDisplayMetrics());
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        // The child text view reuses the bar's attrs and defStyle, and then its size and
        // appearance are set explicitly.
        textView = new TextView(context, attrs, defStyle);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(R.style.ChipBarText);
        } else {
            textView.setTextAppearance(context, R.style.ChipBarText);
        }

        addView(textView);

        // Starting hidden keeps the bar out of layout until a value arrives; the layout editor
        // skips this so the bar stays visible in previews.
        if (!isInEditMode()) {
            hide();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        subscriptions.a(visibilitySubject
                .f()
                .j()
                .a(AndroidSchedulers.mainThread())
                .l()
                .d(new Action1() {
                    @Override
                    public void call(Object visibility) {
                        // Values arrive as Object and are cast to Integer, the type
                        // visibilitySubject is declared with.
                        applyVisibility((Integer) visibility);
                    }

                    public void applyVisibility(Integer visibility) {
                        ChipBar.this.setVisibility(visibility);
                    }
                }));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After unsubscribe the container is replaced, so a later attach or autoHide adds to a new
        // instance.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = new rx.i.b_2();
        }
    }

    /**
     * Takes a color resource id, not a color value; ContextCompat.getColor resolves it.
     */
    public void setTextColor(int color) {
        textView.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setText(int resid) {
        textView.setText(resid);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void autoHide() {
        // Runs only when the bar is not already visible, so repeated calls while it is shown add
        // no further sequences.
        if (getVisibility() != VISIBLE) {
            // Casting the subject to Action1 sends each emitted value into visibilitySubject,
            // where the attached subscription applies it.
            subscriptions.a(rx.d_2.a(VISIBLE).c(rx.d_2.a(GONE).c(3L, TimeUnit.SECONDS)).d((Action1) visibilitySubject));
        }
    }

    public void hide() {
        if (GONE != getVisibility()) {
            setVisibility(GONE);
        }
    }
}
