/*
 * A ViewPager whose swipe paging can be switched off: while pinned it neither intercepts nor
 * handles touches, and while unpinned it behaves as the base pager.
 */
package com.lorvarix.core.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PinableViewPager extends ViewPager {

    /**
     * Starts false, so a new pager pages normally until setPinned(true) is called.
     */
    private boolean pinned = false;

    public PinableViewPager(Context context) {
        super(context);
    }

    public PinableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so while pinned the pager's own touch tracking never sees the
        // event and children keep the whole gesture.
        return !pinned && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false tells the parent chain that this view did not consume the touch.
        return !pinned && super.onTouchEvent(ev);
    }
}
