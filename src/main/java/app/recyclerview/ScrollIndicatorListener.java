/*
 * Updates the scrollbar state of a shared FadeAnimationHost on every scroll. It decides whether a
 * vertical bar and a horizontal bar are needed, computes each thumb's position and size, and
 * switches the host's state. Scroll offsets come from the RecyclerView that scrolled, while ranges
 * come from the host's own recyclerView and extents from its stored viewWidth and viewHeight.
 */
package app.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ScrollIndicatorListener extends RecyclerView.OnScrollListener {

    public final FadeAnimationHost controller;

    public ScrollIndicatorListener(FadeAnimationHost controller) {
        this.controller = controller;
    }

    @Override
    public final void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int offsetX = recyclerView.computeHorizontalScrollOffset();
        int offsetY = recyclerView.computeVerticalScrollOffset();
        int verticalRange = controller.recyclerView.computeVerticalScrollRange();
        int verticalExtent = controller.viewHeight;
        int minScrollRange = controller.minScrollRange;
        // A bar is needed only when the content is larger than the visible extent and that extent
        // is at least minScrollRange. Example: range 3000, extent 1000 and minScrollRange 48 give
        // true.
        controller.needVerticalScrollbar = verticalRange - verticalExtent > 0 && verticalExtent >= minScrollRange;
        int horizontalRange = controller.recyclerView.computeHorizontalScrollRange();
        int horizontalExtent = controller.viewWidth;
        controller.needHorizontalScrollbar = horizontalRange - horizontalExtent > 0 && horizontalExtent >= minScrollRange;
        // When neither bar is needed, the state goes to 0 and no thumb value is updated.
        if (!controller.needVerticalScrollbar && !controller.needHorizontalScrollbar) {
            if (controller.state != 0)
                controller.setState(0, false);
            return;
        }
        if (controller.needVerticalScrollbar) {
            // The vertical thumb's center comes from the host, and its height is the host's fixed
            // thumbHeight.
            controller.verticalThumbCenterY = controller.computeVerticalThumbCenter(offsetY, verticalRange, verticalExtent);
            controller.verticalThumbHeight = controller.thumbHeight;
        }
        if (controller.needHorizontalScrollbar) {
            // Example: offset 500, extent 1000, range 4000 give a center of (500 + 500) × 1000 /
            // 4000 = 250 and a width of 1000 × 1000 / 4000 = 250; the width is then capped at the
            // extent.
            controller.horizontalThumbCenterX = (int) ((offsetX + (horizontalExtent / 2f)) * horizontalExtent / horizontalRange);
            controller.horizontalThumbWidth = (horizontalExtent * horizontalExtent / (horizontalRange));
            controller.horizontalThumbWidth = controller.horizontalThumbWidth > horizontalExtent ? horizontalExtent : controller.horizontalThumbWidth;
        }
        // The two case labels equal 0 and 1, so states 0 and 1 both move to state 1, and any other
        // state is left as it is.
        switch (controller.state) {
            case RecyclerView.SCROLL_STATE_IDLE:
            case RecyclerView.SCROLL_STATE_DRAGGING: {
                controller.setState(1, false);
                break;
            }
            default: {
                break;
            }
        }
    }
}
