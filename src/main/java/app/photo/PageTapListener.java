package app.photo;

import android.view.MotionEvent;
import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * PageComicAdapter creates separate instances for tap and fling, each holding the same view
 * holder. A tap is handed to the holder with its position across the page.
 */
public final class PageTapListener implements PhotoViewAttacher.OnPhotoTapListener, FlingPhotoView.OnSingleFlingListener {

    public final PhotoLoadListener viewHolder;

    public PageTapListener(PhotoLoadListener viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        viewHolder.onTap(x);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        viewHolder.onFling(velocityX);
        return true;
    }
}
