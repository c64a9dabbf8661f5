/*
 * Turns how far a container has scrolled through its first child into a rounded percentage. It
 * passes that percentage to the owning fragment's view model through setTabSelection, with false
 * as the second argument.
 */
package app.home3;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import app.di7.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ScrollProgressListener implements View.OnScrollChangeListener {
    public final HomeFragment owner;

    public ScrollProgressListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        HomeFragment homeFragment = owner;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        int childHeight = 0;
        // Non-ViewGroup views and empty containers leave childHeight at 0, which forces the
        // reported value to 0 below.
        ViewGroup viewGroup = (ViewGroup)(view instanceof ViewGroup ? view : null);
        if (viewGroup != null) {
            Sequence children = ViewGroupKt.getChildren(viewGroup);
            if (children != null) {
                View firstChild = (View)SequencesKt.firstOrNull(children);
                if (firstChild != null) {
                    childHeight = firstChild.getMeasuredHeight();
                }
            }
        }
        // Example: a 3000 px child in a 1000 px view scrolled to 500 gives rint(50000 / 2000) =
        // 25; content no taller than the view reports 0, which avoids a zero or negative divisor.
        int measuredHeight = view.getMeasuredHeight();
        // Scroll position as a percentage of the scrollable range
        homeFragment.getViewModel().setTabSelection(childHeight > measuredHeight ? (int)(float)(Math.rint((float)(scrollY * 100) / (float)(childHeight - measuredHeight))) : 0, false);
    }
}
