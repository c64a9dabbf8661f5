/*
 * Completes a show/hide fade on FadeAnimationHost. The end of a cancelled run is skipped once. A
 * fade that ends at 0 sets state 0 and updates the host. Any other end value sets state 2 and
 * redraws the target view.
 */
package app.recyclerview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class FadeAnimatorListener(val host: FadeAnimationHost) : AnimatorListenerAdapter() {
    var canceled: Boolean = false

    override fun onAnimationCancel(animation: Animator) {
        canceled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (canceled) {
            // Resetting the flag lets the end of the next run be handled normally.
            canceled = false
            return
        }
        val animatedValue = host.showHideAnimator.getAnimatedValue()
        // An animated value of 0 means the fade ended fully hidden.
        if ((animatedValue as Float) == 0.0f) {
            host.animationState = 0
            host.updateState(0, true)
        } else {
            host.animationState = 2
            host.targetView!!.invalidate()
        }
    }
}
