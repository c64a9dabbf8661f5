/*
 * Animates a window's status-bar colour between two ARGB values over 250 ms. Any animation still
 * running is cancelled first, so only the latest call drives the colour.
 */
package app.binding2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.Window;

public final class StatusBarColorAnimator {

    public ObjectAnimator animator;

    public final void animateStatusBarColor(Window window, int from, int to) {
        Animator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
        // ofArgb interpolates each colour channel separately rather than treating the values as
        // plain integers.
        ObjectAnimator animator2 = ObjectAnimator.ofArgb(window, "statusBarColor", new int[] { from, to });
        animator2.setDuration(250);
        animator2.start();
        this.animator = animator2;
    }
}
