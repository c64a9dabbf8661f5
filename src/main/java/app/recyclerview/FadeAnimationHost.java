/*
 * Draws vertical and horizontal scroll bars over a RecyclerView and lets the user drag the
 * vertical thumb to scroll. The constructor registers the host on the list as item decoration,
 * touch listener and scroll listener. setState drives the fades and a delayed hide runnable.
 * onDrawOver paints from the thumb geometry fields, and the touch methods move between states 1
 * and 2 while scrolling the list. A single ValueAnimator serves both fades, and subclasses supply
 * onFadeStart.
 */
package app.recyclerview;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fast-scroll bars drawn over a RecyclerView. The thumbs fade in while the list scrolls (state 1),
 * can be dragged (state 2), and fade out a while after scrolling stops (state 0). animationState:
 * 0 hidden, 1 fading in, 2 shown, 3 fading out.
 */
public abstract class FadeAnimationHost extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    /**
     * Drawable state sets for the vertical thumb: PRESSED while dragging, EMPTY once the drag
     * ends.
     */
    private static final int[] PRESSED = {android.R.attr.state_pressed};
    private static final int[] EMPTY = {};

    public final RecyclerView recyclerView;
    public View targetView;
    public final int defaultWidth;
    public final StateListDrawable verticalThumbDrawable;
    public final Drawable verticalTrackDrawable;
    public final StateListDrawable horizontalThumbDrawable;
    public final Drawable horizontalTrackDrawable;
    public final int minScrollRange;
    public final int margin;
    /** The thumb's length along the bar; thumb centers stay half of it away from the ends. */
    public int baseOffset;
    public int thumbHeight;
    public int viewWidth;
    public int viewHeight;
    public boolean needVerticalScrollbar;
    public boolean needHorizontalScrollbar;
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    public int state;
    public int animationState;
    /**
     * Its value from 0 to 1 is scaled to alpha 0 to 255 in the update listener.
     */
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    /**
     * Queued on the list by resetHideDelay; when it runs, the bars fade out over 500 ms.
     */
    private final Runnable hideRunnable = () -> hide(500);

    public FadeAnimationHost(RecyclerView recyclerView, int defaultWidth, StateListDrawable verticalThumbDrawable,
                             Drawable verticalTrackDrawable, StateListDrawable horizontalThumbDrawable,
                             Drawable horizontalTrackDrawable, int scrollBarMinimumRange, int margin) {
        this.recyclerView = recyclerView;
        this.targetView = recyclerView;
        this.defaultWidth = defaultWidth;
        this.verticalThumbDrawable = verticalThumbDrawable;
        this.verticalTrackDrawable = verticalTrackDrawable;
        this.horizontalThumbDrawable = horizontalThumbDrawable;
        this.horizontalTrackDrawable = horizontalTrackDrawable;
        this.minScrollRange = scrollBarMinimumRange;
        this.margin = margin;
        this.baseOffset = margin;
        this.thumbHeight = margin;
        // Starts fully opaque; alpha changes only once a fade runs.
        setAlpha(this, 255);
        showHideAnimator.addListener(new FadeAnimatorListener(this));
        showHideAnimator.addUpdateListener(animator -> {
            setAlpha(this, (int) ((Float) animator.getAnimatedValue() * 255));
            targetView.invalidate();
        });
        // Self-registration means constructing the host is enough to attach the bars.
        recyclerView.addItemDecoration(this);
        recyclerView.addOnItemTouchListener(this);
        recyclerView.addOnScrollListener(new ScrollIndicatorListener(this));
    }

    /** Sets the alpha (0 to 255) of every bar drawable of host. */
    public static void setAlpha(FadeAnimationHost host, int alpha) {
        host.verticalThumbDrawable.setAlpha(alpha);
        host.verticalTrackDrawable.setAlpha(alpha);
        host.horizontalThumbDrawable.setAlpha(alpha);
        host.horizontalTrackDrawable.setAlpha(alpha);
    }

    /** Called when a fade-in starts. */
    public abstract void onFadeStart();

    /** The thumb center for a scroll offset, given the scroll range and the visible extent. */
    public int computeScrollPosition(int offset, int extent, int range) {
        // Example: offset 100, extent 400, range 200 gives 200 * (100 + 100) / 400 = 100.
        return (int) (range * (offset + range / 2f) / extent);
    }

    public int computeVerticalThumbCenter(int offset, int range, int extent) {
        return computeScrollPosition(offset, range, extent);
    }

    public void setState(int state, boolean accelerate) {
        // Entering a drag presses the thumb and cancels the pending hide, so the bar stays shown
        // under the finger.
        if (state == 2 && this.state != 2) {
            verticalThumbDrawable.setState(PRESSED);
            recyclerView.removeCallbacks(hideRunnable);
        }
        // State 0 only repaints; fading out happens only through the pending hide runnable.
        if (state == 0) {
            targetView.invalidate();
        } else {
            show();
        }
        // Ending a drag hides after 1200 ms, and state 1 after 1500 ms; each call restarts the
        // delay.
        if (this.state == 2 && state != 2) {
            verticalThumbDrawable.setState(EMPTY);
            resetHideDelay(1200);
        } else if (state == 1) {
            resetHideDelay(1500);
        }
        // Stored last, so the checks above compare against the previous state.
        this.state = state;
    }

    public void updateState(int state, boolean accelerate) {
        setState(state, accelerate);
    }

    public void show() {
        // The fade-in starts from the current animated value, so reversing a fade-out midway gives
        // no jump; states 1 and 2 are left alone.
        if (animationState == 3) {
            showHideAnimator.cancel();
        }
        if (animationState == 0 || animationState == 3) {
            animationState = 1;
            onFadeStart();
            showHideAnimator.setFloatValues((Float) showHideAnimator.getAnimatedValue(), 1.0f);
            showHideAnimator.setDuration(500);
            showHideAnimator.setStartDelay(0);
            showHideAnimator.start();
        }
    }

    public void hide(int duration) {
        // Mirrors show(): a running fade-in is cancelled and the fade-out starts from the current
        // alpha; a hidden bar is left alone.
        if (animationState == 1) {
            showHideAnimator.cancel();
        }
        if (animationState == 1 || animationState == 2) {
            animationState = 3;
            showHideAnimator.setFloatValues((Float) showHideAnimator.getAnimatedValue(), 0.0f);
            showHideAnimator.setDuration(duration);
            showHideAnimator.start();
        }
    }

    private void resetHideDelay(int delay) {
        // Removing first keeps at most one hide pending.
        recyclerView.removeCallbacks(hideRunnable);
        recyclerView.postDelayed(hideRunnable, delay);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // After a size change, this frame only records the new size and resets the state; the bars
        // are drawn from the next frame on.
        if (viewWidth != recyclerView.getWidth() || viewHeight != recyclerView.getHeight()) {
            viewWidth = recyclerView.getWidth();
            viewHeight = recyclerView.getHeight();
            setState(0, false);
            return;
        }
        if (animationState == 0) {
            return;
        }
        if (needVerticalScrollbar) {
            // Example: viewWidth 1080 and defaultWidth 8 give a strip from 1072; thumb height 100
            // at center 300 spans 250 to 350.
            int left = viewWidth - defaultWidth;
            int top = verticalThumbCenterY - verticalThumbHeight / 2;
            verticalTrackDrawable.setBounds(left, 0, viewWidth, viewHeight);
            verticalTrackDrawable.draw(canvas);
            verticalThumbDrawable.setBounds(left, top, viewWidth, top + verticalThumbHeight);
            verticalThumbDrawable.draw(canvas);
        }
        if (needHorizontalScrollbar) {
            int top = viewHeight - defaultWidth;
            int left = horizontalThumbCenterX - horizontalThumbWidth / 2;
            horizontalTrackDrawable.setBounds(0, top, viewWidth, viewHeight);
            horizontalTrackDrawable.draw(canvas);
            horizontalThumbDrawable.setBounds(left, top, left + horizontalThumbWidth, viewHeight);
            horizontalThumbDrawable.draw(canvas);
        }
    }

    private boolean onVerticalThumb(MotionEvent event) {
        // A hit needs x inside the right strip and y within half the thumb height of its center.
        return needVerticalScrollbar && event.getX() >= viewWidth - defaultWidth
                && Math.abs(event.getY() - verticalThumbCenterY) <= verticalThumbHeight / 2f;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView parent, MotionEvent event) {
        // Only a down on the visible thumb starts a drag, and returning true takes the gesture
        // from the list; after that, every event is intercepted until the state leaves 2.
        if (state == 1 && event.getAction() == MotionEvent.ACTION_DOWN && onVerticalThumb(event)) {
            setState(2, false);
            return true;
        }
        return state == 2;
    }

    @Override
    public void onTouchEvent(RecyclerView parent, MotionEvent event) {
        if (state == 0) {
            return;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN && onVerticalThumb(event)) {
            setState(2, false);
        } else if (action == MotionEvent.ACTION_UP && state == 2) {
            // Releasing returns to state 1, which schedules the 1200 ms hide.
            setState(1, false);
        } else if (action == MotionEvent.ACTION_MOVE && state == 2) {
            // The thumb center travels from baseOffset / 2 to viewHeight - baseOffset / 2.
            int travel = Math.max(1, viewHeight - baseOffset);
            // Example: viewHeight 1000, baseOffset 40, y 500 gives (500 - 20) / 960 = 0.5; a
            // scroll range of 5000 gives a target of 0.5 * 4000 = 2000.
            float fraction = Math.max(0f, Math.min(1f, (event.getY() - baseOffset / 2f) / travel));
            int range = recyclerView.computeVerticalScrollRange() - viewHeight;
            int target = (int) (fraction * range);
            // Scrolling by the difference lands on the target whatever the current offset is.
            recyclerView.scrollBy(0, target - recyclerView.computeVerticalScrollOffset());
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
