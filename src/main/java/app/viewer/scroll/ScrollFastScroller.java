/*
 * Fast-scroll bar for the scrolling comic viewer that can be switched on and off through enabled.
 * It tells the fragment's view model when the scroll fraction enters or leaves the outer tenth at
 * either end. setState rewrites requested states to fit enabled before passing them to the base
 * class.
 */
package app.viewer.scroll;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import app.recyclerview.FadeAnimationHost;

import com.lorvarix.comics.view.comic.viewer.scroll.ScrollComicViewerView;

public final class ScrollFastScroller extends FadeAnimationHost {
    public final ScrollComicViewerFragment viewerComponent;
    public final int offsetScale;

    /**
     * When false, show does nothing and setState keeps the bar out of state 1.
     */
    public boolean enabled;
    /**
     * Last edge classification, kept so that flags are sent only when it changes.
     */
    public boolean atEdge;

    public ScrollFastScroller(ScrollComicViewerFragment viewerComponent, ScrollComicViewerView recyclerView, int defaultWidth,
                              StateListDrawable verticalThumbDrawable, Drawable verticalTrackDrawable,
                              StateListDrawable horizontalThumbDrawable, Drawable horizontalTrackDrawable,
                              int scrollBarMinimumRange, int margin, int offsetScale) {
        super(recyclerView, defaultWidth, verticalThumbDrawable, verticalTrackDrawable,
                horizontalThumbDrawable, horizontalTrackDrawable, scrollBarMinimumRange, margin);
        this.viewerComponent = viewerComponent;
        this.offsetScale = offsetScale;
    }

    @Override
    public void onFadeStart() {
    }

    @Override
    public int computeScrollPosition(int offset, int extent, int range) {
        // A val of 0.05 or 0.95 counts as an edge; 0.5 does not.
        float val = (float) offset / (extent - range);

        boolean edge = 0.0f <= val && val <= 0.1f || 0.9f <= val && val <= 1.0f;
        // The view model hears about a change only while the bar is enabled and in state 2.
        if (enabled && state == 2 && atEdge != edge) {
            viewerComponent.getViewModel().setEpisodeFlags(edge, false);
        }
        atEdge = edge;

        // With val 0 the result is offsetScale plus half the inherited baseOffset. With val 0.5,
        // remaining is 0, so the result is range / 2.
        float remaining = 0.5f - val;
        float position = baseOffset * remaining + range * val;
        return (int) (remaining * 2.0f * offsetScale + position);
    }

    @Override
    public void setState(int state, boolean accelerate) {
        // The parameter state is the requested state, while this.state still holds the current one
        // until super.setState runs.
        if (state == 0) {
            // An accelerated request for 0 disables the bar, zeroes its alpha, calls hide(100) and
            // clears the flags. Because enabled is now false, the request stays 0.
            if (accelerate) {
                enabled = false;
                FadeAnimationHost.setAlpha(this, 0);
                hide(100);
                viewerComponent.getViewModel().setEpisodeFlags(false, false);
            }
            // An enabled bar turns a request for 0 into 1.
            if (enabled) {
                state = 1;
            }
        } else if (state == 1) {
            if (!enabled) {
                state = 0;
            }
        } else if (state == 2) {
            // Moving from 1 into 2 clears the episode flags.
            if (this.state == 1) {
                viewerComponent.getViewModel().setEpisodeFlags(false, false);
            }
        }
        super.setState(state, accelerate);
    }

    @Override
    public void show() {
        if (enabled) {
            super.show();
        }
    }
}
