/*
 * Pinch-zoom handler for the scrolling comic view. Each scale step multiplies and clamps the zoom,
 * recomputes the translation limits and shifts the translation so the pinch focus stays put. A
 * pinch that ends at or below the default scale animates back to the default around the point the
 * translation keeps fixed.
 */
package app.viewer.scroll;

import android.view.ScaleGestureDetector;

import com.lorvarix.comics.view.comic.viewer.scroll.ScrollComicViewerView;

public final class ScrollScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final ScrollComicViewerView view;

    public ScrollScaleListener(ScrollComicViewerView view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float oldScale = view.getMScaleFactor();
        view.setMScaleFactor(view.getMScaleFactor() * detector.getScaleFactor());
        // Clamped to [min, max]. For example, scale 2.8 times a pinch factor 1.2 is 3.36, which is
        // cut to a max of 3.
        view.setMScaleFactor(Math.max(view.getMMinScaleFactor(), Math.min(view.getMScaleFactor(), view.getMMaxScaleFactor())));

        // For example, width 1000 at scale 2 gives 1000 - 2000 = -1000.
        view.setMMaxTranX(view.getMViewWidth() - (view.getMScaleFactor() * view.getMViewWidth()));
        view.setMMaxTranY(view.getMViewHeight() - (view.getMScaleFactor() * view.getMViewHeight()));

        view.setMScaleCenterX(detector.getFocusX());
        view.setMScaleCenterY(detector.getFocusY());

        // Keeps the focus fixed by adding focus * (old - new) to the translation. A focus of 200
        // going from scale 1 to 1.5 moves tranX by -100.
        float translateX = view.getMScaleCenterX() * (oldScale - view.getMScaleFactor()) + view.getMTranX();
        float translateY = view.getMScaleCenterY() * (oldScale - view.getMScaleFactor()) + view.getMTranY();

        view.setMTranX(translateX);
        view.setMTranY(translateY);

        view.setScaling(true);
        view.invalidate();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true accepts the gesture, so onScale events follow.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        if (view.getMScaleFactor() <= view.getMDefaultScaleFactor()) {
            // This is the fixed point of the current transform, the same formula the double-tap
            // reset uses.
            view.setMScaleCenterX(-view.getMTranX() / (view.getMScaleFactor() - 1.0f));
            view.setMScaleCenterY(-view.getMTranY() / (view.getMScaleFactor() - 1.0f));

            // At scale 1 with zero translation the division is 0/0, which gives NaN and is
            // replaced by 0.
            view.setMScaleCenterX(Float.isNaN(view.getMScaleCenterX()) ? 0.0f : view.getMScaleCenterX());
            view.setMScaleCenterY(Float.isNaN(view.getMScaleCenterY()) ? 0.0f : view.getMScaleCenterY());
            view.animateScaleTo(view.getMScaleFactor(), view.getMDefaultScaleFactor());
        }
        view.setScaling(false);
    }
}
