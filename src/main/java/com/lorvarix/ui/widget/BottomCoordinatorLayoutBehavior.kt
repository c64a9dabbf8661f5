/*
 * Slides a CoordinatorLayout child with translationY animations as vertical nested scrolls arrive.
 * onStartNestedScroll accepts only purely vertical scrolls. onNestedPreScroll adds up dy since the
 * last direction flip and, past a threshold, calls show or hide, which animate over 250 ms.
 * isShowing and isHiding are set when an animation starts and block launching another of the same
 * kind.
 */
package com.lorvarix.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class BottomCoordinatorLayoutBehavior(context: Context, attributeSet: AttributeSet) :
        CoordinatorLayout.Behavior<View>(context, attributeSet) {

    private var dySinceDirectionChange = 0
    var isHiding = false
    var isShowing = false

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Reset the accumulated distance whenever the scroll direction flips
        if (dy > 0 && dySinceDirectionChange < 0 ||
                dy < 0 && dySinceDirectionChange > 0) {
            // Stops any running slide so the count restarts from the new direction with no
            // animation in flight.
            child.animate().cancel()
            dySinceDirectionChange = 0
        }

        dySinceDirectionChange += dy

        when {
            // Example: child height 120, scrolls of dy 50, 50, 50 total 150 > 120, so show runs if
            // the view is VISIBLE and no show is under way.
            dySinceDirectionChange > child.height && child.visibility == View.VISIBLE && !isShowing -> show(child)
            dySinceDirectionChange < 0 && View.INVISIBLE == child.visibility && !isHiding -> hide(child)
        }
    }

    fun hide(view: View) {
        isHiding = true
        // Animates the view back to its laid-out position.
        val animator = view.animate()
                .translationY(0F)
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(250)

        animator.setListener(HideAnimatorListener(this, view))
        animator.start()
    }

    fun show(view: View) {
        isShowing = true

        // Moves the view down by its own height from its laid-out position.
        val animator = view.animate()
                .translationY(view.height.toFloat())
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(250)

        animator.setListener(ShowAnimatorListener(this, view))
        animator.start()
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int): Boolean {
        // Plain equality, so a mask holding the vertical bit plus any other axis bit is refused.
        return axes == View.SCROLL_AXIS_VERTICAL
    }
}
