/*
 * A pair of NavigationButton views inflated from one layout, one fixed on each side and both kept
 * in the same content direction. While the control is attached, clicks from both buttons are
 * combined into a single subscription. That subscription turns each click into a NavigationEvent
 * carrying that button's navigate direction and locked flag. getPreviousButton and getNextButton
 * choose the side from the stored direction.
 */
package com.lorvarix.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvarix.core.R;
import com.lorvarix.core.widget.event.NavigationEvent;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class NavigationControl extends FrameLayout {

    NavigationButton leftButton;

    NavigationButton rightButton;

    /**
     * Holds the direction last given to both buttons; getPreviousButton and getNextButton read it.
     */
    int contentDirection;

    Subscription subscription;

    public NavigationControl(Context context) {
        super(context);
        initViews();
    }

    public NavigationControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        final View v = LayoutInflater.from(getContext()).inflate(R.layout.lzc_navigation_control, this, false);
        leftButton = (NavigationButton) v.findViewById(R.id.lzc_btn_navigation_control_left);
        rightButton = (NavigationButton) v.findViewById(R.id.lzc_btn_navigation_control_right);

        // Positions are fixed here, and this class never changes them again.
        leftButton.setButtonPosition(LorvarixWidget.BUTTON_POSITION_LEFT);
        rightButton.setButtonPosition(LorvarixWidget.BUTTON_POSITION_RIGHT);

        addView(v);

        // Starts left to right, which also refreshes both buttons' icons and labels.
        setContentDirection(LorvarixWidget.CONTENT_DIRECTION_LTR);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A new subscription is built on each attach, with a 1-second argument and the main-thread
        // scheduler, and it is cancelled in onDetachedFromWindow.
        subscription = com.jakewharton.rxbinding.b.a_2.b(leftButton)
                .e(com.jakewharton.rxbinding.b.a_2.b(rightButton))
                .c(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .a(AndroidSchedulers.mainThread())
                .d(new Action1() {
                    @Override
                    public void call(Object clickEvent) {
                        onButtonClicked((com.jakewharton.rxbinding.b.b_2) clickEvent);
                    }

                    public void onButtonClicked(com.jakewharton.rxbinding.b.b_2 clickEvent) {
                        // The click source is cast back to NavigationButton to read its direction
                        // and lock state.
                        final NavigationButton button = (NavigationButton) clickEvent.b();
                        // The locked flag travels with the event, so the receiver decides what a
                        // locked button does; navigation is not blocked here.
                        de.a.a.c_2.a().d(new NavigationEvent(button.getNavigateDirection(), button.isLocked()));
                    }
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unsubscribes before the base detach; the null check covers a detach with no earlier
        // attach.
        if (null != subscription) subscription.unsubscribe();
        super.onDetachedFromWindow();
    }

    public void setContentDirection(int direction) {
        contentDirection = direction;
        leftButton.setContentDirection(direction);
        rightButton.setContentDirection(direction);
    }

    public NavigationButton getPreviousButton() {
        // Left to right, previous is the left button; right to left, it is the right one. This
        // matches each button's getNavigateDirection.
        return LorvarixWidget.CONTENT_DIRECTION_LTR == contentDirection
                ? leftButton
                : rightButton;
    }

    public NavigationButton getNextButton() {
        return LorvarixWidget.CONTENT_DIRECTION_LTR == contentDirection
                ? rightButton
                : leftButton;
    }
}
