package app.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import uk.co.senab.photoview.PhotoView;

/**
 * A PhotoView that also reports a single one-finger fling while the page is not zoomed in, so the
 * viewer can turn the page by a swipe (the served PhotoView 1.2.x has no fling listener).
 */
public class FlingPhotoView extends PhotoView {

    public interface OnSingleFlingListener {
        boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
    }

    private OnSingleFlingListener singleFlingListener;

    private final GestureDetector flingDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (singleFlingListener == null || getScale() > getMinimumScale()
                    || (e1 != null && e1.getPointerCount() > 1) || e2.getPointerCount() > 1) {
                return false;
            }
            return singleFlingListener.onFling(e1, e2, velocityX, velocityY);
        }
    });

    public FlingPhotoView(Context context) {
        super(context);
    }

    public FlingPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlingPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSingleFlingListener(OnSingleFlingListener listener) {
        singleFlingListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        flingDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
}
