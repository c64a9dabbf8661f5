/*
 * Animator listener whose only action is at the end of an animation, where it sets the
 * ConstraintLayout it was built with to GONE. The start, repeat and cancel callbacks only check
 * their argument. MenuCloseAnimation attaches it to a scale-out, so the panel leaves the layout
 * once the scale finishes.
 */
package app.home5;

import android.animation.Animator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.di7.Intrinsics;

public final class HideOnAnimationEndListener implements Animator.AnimatorListener {
    /**
     * Fixed at construction and the listener's only state, so one instance serves exactly one
     * layout.
     */
    public final ConstraintLayout layout;

    public HideOnAnimationEndListener(ConstraintLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // View.GONE, so the layout also stops taking space in its parent.
        this.layout.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
