/*
 * Steers a bottom sheet through a queued second move: when the sheet settles fully expanded or
 * hidden, it checks the owning fragment's scrollTarget and, if that names the opposite end state,
 * sends the sheet there. The target is then cleared, so each queued move fires once.
 */
package app.home3;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.di7.Intrinsics;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final FrameLayout container;
    public final HomeFragment owner;
    public final BottomSheetBehavior behavior;

    public BottomSheetStateCallback(FrameLayout container, HomeFragment owner, BottomSheetBehavior behavior) {
        super();
        this.container = container;
        this.owner = owner;
        this.behavior = behavior;
    }

    @Override
    public final void onSlide(View view, float f) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
    }

    @Override
    public final void onStateChanged(View view, int i) {
        boolean isTarget = true;
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
        FrameLayout frameLayout = this.container;
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        HomeFragment homeFragment = this.owner;
        // Only the two settled end states act; dragging, settling or collapsed states pass through
        // and leave scrollTarget pending for a later settle.
        if (i != BottomSheetBehavior.STATE_EXPANDED) {
            if (i == BottomSheetBehavior.STATE_HIDDEN) {
                Integer scrollTarget = homeFragment.scrollTarget;
                if (scrollTarget == null || scrollTarget.intValue() != BottomSheetBehavior.STATE_EXPANDED) {
                    isTarget = false;
                }
                if (isTarget) {
                    // Turning hideable off before expanding stops the sheet from being swiped back
                    // to hidden once it is open.
                    bottomSheetBehavior.setHideable(false);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                // Cleared whether or not a move was made, so a later hide never replays a stale
                // target.
                homeFragment.scrollTarget = null;
            }
        }
        else {
            frameLayout.setVisibility(View.VISIBLE);
            Integer scrollTarget = homeFragment.scrollTarget;
            if (scrollTarget != null) {
                boolean isHiddenTarget = true;
                if (scrollTarget.intValue() != BottomSheetBehavior.STATE_HIDDEN) {
                    isHiddenTarget = false;
                }
                if (isHiddenTarget) {
                    // isTarget is never reset on this branch, so this passes true;
                    // BottomSheetBehavior needs a hideable sheet before it will move to
                    // STATE_HIDDEN.
                    bottomSheetBehavior.setHideable(isTarget);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
            homeFragment.scrollTarget = null;
        }
        if (i == BottomSheetBehavior.STATE_EXPANDED) {
            frameLayout.setVisibility(View.VISIBLE);
        }
    }
}
