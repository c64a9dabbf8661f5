package com.lorvarix.ui.widget

import android.animation.Animator
import android.content.Context
import android.support.design.widget.CoordinatorLayout
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator

/**
 * Hides the child once the content has scrolled forward further than the child's height, and shows
 * it again on any reverse scroll.
 */
class BottomBannerBehavior : CoordinatorLayout.Behavior<View> {

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Sum of dy since the last change of direction; its sign gives the direction.
     */
    private var scrollOffset = 0;

    private val interpolator: Interpolator = android.support.v4.view.b.b_2()

    /**
     * showing and hiding keep a running slide from being started again on every scroll event.
     */
    var showing = false

    var hiding = false

    /**
     * Called when a nested scroll starts inside the CoordinatorLayout.
     *
     * @param coordinatorLayout The CoordinatorLayout that hosts both parties of the nested scroll.
     * @param child             The child of the CoordinatorLayout participating in the current scroll.
     * @param directTargetChild The ancestor view of the nested scrolling argument within child.
     * @param target            The descendant view of CoordinatorLayout initiating the nested scroll.
     * @param axes              The set of axes that this gesture applies to.
     * @return {@code true} if the child view should respond to nested scrolls
     */
    override fun a(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int): Boolean {
        return 2 == axes;// vertical scroll
    }

    /**
     * Called before a descendant view of the CoordinatorLayout scrolls. Accumulates the scrolled
     * distance and slides the child out or back in accordingly.
     *
     * @param coordinatorLayout The CoordinatorLayout hosting the event and its registered behaviors
     * @param child             The descendant view of the CoordinatorLayout that is receiving the event
     * @param target            The view which initiated the nested scroll
     * @param dx                The horizontal component of the event
     * @param dy                The vertical component of the event
     * @param consumed          The distances consumed by this behavior
     */
    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray) {
        // When scrolling down by touch, dy will be positive, otherwise negative.
        if (dy > 0 && scrollOffset < 0 || dy < 0 && scrollOffset > 0) {
            // The direction has reversed, so the count restarts from zero. Cancelling fires
            // onAnimationCancel, which may start the opposite slide.
            child.animate().cancel()
            scrollOffset = 0
        }
        scrollOffset += dy
        // The scroll must pass the full height: a 100px banner slides out only after more than
        // 100px of forward scroll.
        if (scrollOffset > child.height && View.VISIBLE == child.visibility && !hiding) {
            slideOut(child)
        } else if (scrollOffset < 0 && View.GONE == child.visibility && !showing) {
            slideIn(child)
        }
    }

    fun slideIn(view: View) {
        // Set before start, so onNestedPreScroll cannot start a second slide-in meanwhile.
        showing = true
        val animator = view.animate().translationY(0f)
            .setInterpolator(interpolator)
            .setDuration(250)
        animator.setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                showing = false
            }

            // A cancelled show turns into a hide unless one is already running.
            override fun onAnimationCancel(animation: Animator) {
                showing = false
                if (!hiding) {
                    slideOut(view)
                }
            }

            override fun onAnimationStart(animation: Animator) {
                // Made visible at the start so the view can be seen while it slides up from its
                // offset.
                view.visibility = View.VISIBLE
            }
        });
        animator.start()
    }

    fun slideOut(view: View) {
        hiding = true
        // Translating by the full height moves the view completely below its laid-out position.
        val animator = view.animate().translationY(view.height.toFloat())
            .setInterpolator(interpolator)
            .setDuration(250)
        animator.setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                hiding = false
                // GONE only after the slide finishes; slideIn is triggered only from GONE.
                view.visibility = View.GONE
            }

            // A cancelled hide turns into a show unless one is already running.
            override fun onAnimationCancel(animation: Animator) {
                hiding = false
                if (!showing) {
                    slideIn(view)
                }
            }

            override fun onAnimationStart(animation: Animator) {
            }
        });
        animator.start()
    }
}
