/*
 * Gesture handler for the scrolling comic view. A double tap steps the zoom to mid, then max, then
 * back to default and animates the change. A single tap scrolls to the first visible page and then
 * asks the fragment's view model to finish the viewer.
 */
package app.viewer.scroll;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics2.AppHelpers;

import com.lorvarix.comics.view.comic.viewer.scroll.ScrollComicViewerView;

public final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ScrollComicViewerView view;

    public ScrollGestureListener(ScrollComicViewerView view) {
        this.view = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // For example, with mid 2 and max 3, scale 1 becomes 2, scale 2 becomes 3, and scale 3
        // becomes the default.
        float oldScale = view.getMScaleFactor();
        float newScale = view.getMScaleFactor() < view.getMMidScaleFactor() ? view.getMMidScaleFactor() :
                (view.getMScaleFactor() < view.getMMaxScaleFactor() ? view.getMMaxScaleFactor() : view.getMDefaultScaleFactor());

        // Both zoom-in steps center on the tapped point.
        if (view.getMScaleFactor() < view.getMMidScaleFactor()) {
            view.setMScaleCenterX(e.getX());
            view.setMScaleCenterY(e.getY());
        } else if (view.getMScaleFactor() < view.getMMaxScaleFactor()) {
            view.setMScaleCenterX(e.getX());
            view.setMScaleCenterY(e.getY());
        } else {
            // back to the default scale: anchor at the point that the current translation keeps fixed
            view.setMScaleCenterX(view.getMScaleFactor() == 1.0f ? e.getX() : -view.getMTranX() / (view.getMScaleFactor() - 1.0f));
            // For example, scale 2 with translation -100 gives a center of 100, the point that x'
            // = 2x - 100 maps to itself. At scale exactly 1 the tap point is used instead, to
            // avoid dividing by zero.
            view.setMScaleCenterY(view.getMScaleFactor() == 1.0f ? e.getY() : -view.getMTranY() / (view.getMScaleFactor() - 1.0f));
        }

        view.animateScaleTo(oldScale, newScale);
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Scrolling needs a LinearLayoutManager and a listener. The first visible index can be
        // RecyclerView.NO_POSITION (-1) when nothing is visible.
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager
                ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            ScrollComicViewerListener listener = view.listener;
            if (listener != null) {
                int firstVisibleIndex = linearLayoutManager.findFirstVisibleItemPosition();
                AppHelpers.scrollToPosition(listener, false, firstVisibleIndex);
            }
        }

        ScrollComicViewerListener listener = view.listener;
        if (listener != null) {
            // The cast requires the listener to be a ScrollViewerDelegate, the type that holds the
            // fragment; any other implementation throws ClassCastException.
            ScrollViewerDelegate delegate = (ScrollViewerDelegate) listener;
            delegate.viewerComponent.getViewModel().finishViewer();
        }
        return super.onSingleTapConfirmed(e);
    }
}
