package app.photo;

/**
 * PageComicAdapter creates separate instances for tap and fling, each holding the same view
 * holder.
 */
public final class PageTapListener implements f2.e_2, f2.g_2 {

    public final PhotoLoadListener viewHolder;

    public PageTapListener(PhotoLoadListener viewHolder) {
        this.viewHolder = viewHolder;
    }
}
