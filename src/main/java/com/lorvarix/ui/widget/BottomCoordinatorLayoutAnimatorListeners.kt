package com.lorvarix.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Ends [BottomCoordinatorLayoutBehavior.show]: the child, now moved down by its height, turns INVISIBLE and
 * the behavior may start the next animation.
 */
class ShowAnimatorListener(
    private val behavior: BottomCoordinatorLayoutBehavior,
    private val view: View
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.INVISIBLE
        behavior.isShowing = false
    }
}

/**
 * Runs [BottomCoordinatorLayoutBehavior.hide]: the child turns VISIBLE as it slides back, and the behavior
 * may start the next animation once it is in place.
 */
class HideAnimatorListener(
    private val behavior: BottomCoordinatorLayoutBehavior,
    private val view: View
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        behavior.isHiding = false
    }
}
