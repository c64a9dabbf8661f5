/*
 * A WebView that watches taps and flings to hide the viewer toolbar, without changing the
 * WebView's own touch handling. Each touch event goes to a GestureDetectorCompat first and then to
 * the normal WebView handling. A single tap-up or a fling posts ToolbarVisibilityEvent(false) on
 * the default EventBus, and the other gesture callbacks do nothing.
 */
package com.lorvarix.ui.novel.webkit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.GestureDetectorCompat;

import org.greenrobot.eventbus.EventBus;

import app.common.ui.viewer.event.ToolbarVisibilityEvent;

public class GestureAwareWebView extends WebView implements GestureDetector.OnGestureListener {

    private GestureDetectorCompat gestureDetector;

    public GestureAwareWebView(Context context) {
        this(context, null);
    }

    public GestureAwareWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureAwareWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The other constructors chain here, so every instance gets a detector that reports to
        // this view.
        gestureDetector = new GestureDetectorCompat(context, this);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning false leaves the tap unconsumed by the detector; the toolbar hide is only a
        // side effect.
        EventBus.getDefault().post(new ToolbarVisibilityEvent(false));
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        EventBus.getDefault().post(new ToolbarVisibilityEvent(false));
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's return value is ignored, and the result of super is returned, so
        // scrolling and link taps behave as in a plain WebView.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
