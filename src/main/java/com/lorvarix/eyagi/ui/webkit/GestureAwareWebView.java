/*
 * Turns taps and flings on a WebView into requests to hide the controls, while leaving the page's
 * own touch handling in place. Each touch event goes first to a GestureDetectorCompat that reports
 * to this view's own listener methods. Single taps and flings post ControlsVisibilityEvent(false)
 * on the default EventBus; the other gestures do nothing.
 */
package com.lorvarix.eyagi.ui.webkit;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.lorvarix.eyagi.event.ControlsVisibilityEvent;

import de.greenrobot.event.EventBus;

public class GestureAwareWebView extends WebView implements GestureDetector.OnGestureListener {
	
	private GestureDetectorCompat gestureDetector;

	public GestureAwareWebView(Context context) {
		this(context, null);
	}
	
	public GestureAwareWebView(Context context, AttributeSet attributes) {
		this(context, attributes, 0);
	}
	
	public GestureAwareWebView(Context context, AttributeSet attributes, int defStyle) {
		super(context, attributes, defStyle);
		
		gestureDetector = new GestureDetectorCompat(context, this);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The detector's return value is ignored and the event is always passed on to WebView, so
		// scrolling, links and text selection behave as before.
		gestureDetector.onTouchEvent(event);
		return super.onTouchEvent(event);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Returning false here has no effect on whether the WebView itself receives the touch.
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		// The event is posted after the tap has completed, whether or not the page also reacts to
		// it.
		EventBus.getDefault().post(new ControlsVisibilityEvent(false));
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
		EventBus.getDefault().post(new ControlsVisibilityEvent(false));
		return false;
	}
	
}
