/*
 * Listener implementation that only holds the fragment and the scroll view. ScrollGestureListener
 * casts the view's listener to this type to reach the fragment's view model.
 */
package app.viewer.scroll;

import com.lorvarix.comics.view.comic.viewer.scroll.ScrollComicViewerView;

public final class ScrollViewerDelegate implements ScrollComicViewerListener {
    public final ScrollComicViewerFragment viewerComponent;
    public final ScrollComicViewerView scrollView;

    public ScrollViewerDelegate(ScrollComicViewerFragment viewerComponent, ScrollComicViewerView scrollView) {
        this.viewerComponent = viewerComponent;
        this.scrollView = scrollView;
    }
}
