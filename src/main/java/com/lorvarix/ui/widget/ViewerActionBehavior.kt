/*
 * Docks a CoordinatorLayout child at the parent's bottom and slides it off below or back, driven
 * by vertical nested scrolls or by setVisible and toggleVisible. onLayoutChild stores the child
 * and its resting top (offset), then re-applies the current state after every layout. During
 * scrolls the child moves by the scroll delta, consuming it, until its top reaches offset plus its
 * height and it becomes INVISIBLE. Reaching either end of the list snaps it back to VISIBLE.
 */
package com.lorvarix.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

class ViewerActionBehavior(context: Context, attributeSet: AttributeSet) : CoordinatorLayout.Behavior<View>(context, attributeSet) {

    /**
     * Called on every state assignment, even an unchanged one, with true only for VISIBLE;
     * SETTLING and INVISIBLE report false.
     */
    var callbackOnVisibleChanged: ((Boolean) -> Unit)? = null

    private lateinit var child: View
    /**
     * Top of the fully shown child: parent height minus child height, clamped at 0; written only
     * in onLayoutChild.
     */
    private var offset = 0

    enum class State {
        VISIBLE, INVISIBLE, SETTLING
    }

    // Notifies the listener whenever the state changes
    private var state: State by Delegates.observable(State.VISIBLE) { _, _, newValue ->
        callbackOnVisibleChanged?.invoke(State.VISIBLE == newValue)
    }

    /**
     * When false, toggleVisible and nested scrolls do nothing, but setVisible still acts.
     */
    var enabled = true

    fun toggleVisible() {
        if (!enabled) {
            return
        }
        // From SETTLING this calls setVisible(false), which changes nothing because it acts only
        // on VISIBLE.
        setVisible(state == State.INVISIBLE)
    }

    private fun isTop(target: View): Boolean {
        val recyclerView = castTarget(target)

        // False when no RecyclerView is found, so such targets never trigger the snap back.
        return null != recyclerView && !recyclerView.canScrollVertically(-1)
    }

    private fun isBottom(target: View): Boolean {
        val recyclerView = castTarget(target)

        return null != recyclerView && !recyclerView.canScrollVertically(1)
    }


    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        this.child = child

        val oldTop = child.top

        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            child.fitsSystemWindows = true
        }

        parent.onLayoutChild(child, layoutDirection)
        // Example: parent 1000, child 150 gives offset 850; if INVISIBLE and laid out at top 850,
        // the child is pushed down 150 to top 1000. Every delta is clamped at 0, so layout only
        // ever moves the child down.
        offset = Math.max(0, parent.height - child.height)
        val offsetDy = when (state) {
            State.VISIBLE -> Math.max(0, offset - child.top)
            State.INVISIBLE -> Math.max(0, parent.height - child.top)
            State.SETTLING -> Math.max(0, oldTop - child.top)
        }
        ViewCompat.offsetTopAndBottom(child, offsetDy)

        return true
    }

    override fun onStartNestedScroll(parent: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // Infix and binds tighter than !=, so any mask that contains the vertical bit is accepted.
        return enabled && 0 != axes and View.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedPreScroll(parent: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        when {
            dy < 0 -> {
                val atTop = isTop(target)
                when {
                    atTop -> showOnScroll(child)
                    !atTop -> hideOnScrollDown(child, dy, consumed)
                }
            }
            dy > 0 -> {
                val atBottom = isBottom(target)
                when {
                    // Also stops the list's scroll so it halts as the child reappears.
                    atBottom -> showOnScroll(child, target)
                    !atBottom -> hideOnScrollUp(child, dy, consumed)
                }
            }
        }
    }

    private fun hideOnScrollDown(child: View, dy: Int, consumed: IntArray) {
        if (State.INVISIBLE == state) {
            return
        }
        val currentTop = child.top
        val hideTop = offset + child.height

        // Skips once the child is at or past hideTop.
        if (currentTop < hideTop) {
            // Example: offset 850, height 150, hideTop 1000, top 950, dy -80: nextTop 1030 reaches
            // 1000, so consumed is -50 and the child lands exactly at 1000.
            val nextTop = currentTop - dy
            when {
                hideTop <= nextTop -> {
                    state = State.INVISIBLE
                    consumed[1] = currentTop - hideTop
                }
                else -> {
                    state = State.SETTLING
                    consumed[1] = dy
                }
            }

            ViewCompat.offsetTopAndBottom(child, -consumed[1])
        }
    }

    private fun showOnScroll(child: View, stopTarget: View? = null) {
        if (State.INVISIBLE != state) {
            return
        }
        state = State.VISIBLE
        // Jumps straight to offset with no animation.
        ViewCompat.offsetTopAndBottom(child, offset - child.top)

        stopTarget?.let { castTarget(it)?.stopScroll() }
    }

    private fun hideOnScrollUp(child: View, dy: Int, consumed: IntArray) {
        if (State.INVISIBLE == state) {
            return
        }
        val currentTop = child.top
        val hideTop = offset + child.height

        if (currentTop < hideTop) {
            // Forward scrolling also pushes the child down, so dy is added and the offset is
            // +consumed, mirroring hideOnScrollDown.
            val nextTop = currentTop + dy
            when {
                hideTop <= nextTop -> {
                    state = State.INVISIBLE
                    consumed[1] = hideTop - currentTop
                }
                else -> {
                    state = State.SETTLING
                    consumed[1] = dy
                }
            }

            ViewCompat.offsetTopAndBottom(child, consumed[1])
        }
    }

    // Finds the first RecyclerView in the target's view hierarchy
    private fun castTarget(target: View): RecyclerView? {
        when (target) {
            is RecyclerView -> return target
        }

        (target as? ViewGroup)?.let {
            val childCount = it.childCount
            var i = 0
            while (i < childCount) {
                val innerTarget = it.getChildAt(i)
                val targetView = castTarget(innerTarget)
                if (null != targetView) {
                    return targetView
                }
                i++
            }
        }

        return null
    }

    fun setVisible(visible: Boolean) {
        if (visible) {
            if (State.INVISIBLE == state) {
                // child is lateinit, so calling this before the first layout throws.
                ViewCompat.offsetTopAndBottom(child, offset - child.top)

                state = State.VISIBLE
            }
        } else if (!visible) {
            if (State.VISIBLE == state) {
                // Puts the top at offset plus height, the same hidden position the scroll paths
                // use.
                ViewCompat.offsetTopAndBottom(child, offset + child.height - child.top)

                state = State.INVISIBLE
            }
        }
    }

    companion object {
        fun fromView(view: View): ViewerActionBehavior? {
            // Null when the params are not CoordinatorLayout params or hold another behavior.
            return ((view.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? ViewerActionBehavior)
        }
    }

}
