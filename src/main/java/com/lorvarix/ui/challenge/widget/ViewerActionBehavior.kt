/*
 * Keeps a CoordinatorLayout child resting against the bottom of its parent and slides it down past
 * the bottom edge as a nested view scrolls vertically. onLayoutChild recomputes minTop, the
 * resting top, and places the child according to state. onNestedPreScroll then takes part of each
 * scroll to move the child toward the hidden top, minTop plus the child's height, setting state to
 * SETTLING or INVISIBLE on the way. When the found RecyclerView can scroll no further in the
 * scroll direction, showChild snaps an INVISIBLE child back to minTop. Assigning VISIBLE or
 * INVISIBLE to state is reported through visibilityListener.
 */
package com.lorvarix.ui.challenge.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ViewerActionBehavior(context: Context, attributeSet: AttributeSet): CoordinatorLayout.Behavior<View>(context, attributeSet) {
    enum class State {
        VISIBLE,
        INVISIBLE,
        SETTLING
    }

    /**
     * listen [View] state changed.
     */
    @JvmField
    var visibilityListener: ((visible: Boolean) -> Unit)? = null

    /**
     * Property delegate behind state: ObservableProperty calls afterChange on every assignment,
     * even when the value does not change, so the listener can get the same flag twice; SETTLING
     * never reaches the listener.
     */
    class StateObserver(private val initialState: State,
                        initial: State,
                        private val behavior: ViewerActionBehavior):
        ObservableProperty<State>(initial) {
        override fun afterChange(property: KProperty<*>, oldValue: State, newValue: State) {
            when (newValue) {
                State.VISIBLE -> behavior.visibilityListener?.invoke(true)
                State.INVISIBLE -> behavior.visibilityListener?.invoke(false)
                else -> { }
            }
        }
    }

    /**
     * 현재 [View]의 상태를 반환합니다.
     */
    val stateDelegate = StateObserver(State.VISIBLE, State.VISIBLE, this)
    /**
     * Starts as VISIBLE; every write goes through stateDelegate and so can notify
     * visibilityListener.
     */
    var state by stateDelegate

    /**
     * Holds the child most recently passed to onLayoutChild.
     */
    var childView: View? = null

    /**
     * [View.getTop] 값의 최소값.
     */
    var minTop: Int = 0

    /**
     * Nested Scroll 사용 여부
     */
    var nestedScrollEnabled = true

    /**
     * Depth-first search: returns target itself if it is a RecyclerView, otherwise the first
     * RecyclerView among its descendants in child-index order, or null for a non-ViewGroup or a
     * group with none.
     */
    fun findRecyclerView(target: View): RecyclerView? {
        if (target is RecyclerView) {
            return target
        }

        if (target !is ViewGroup) {
            return null
        }

        val childCount = target.childCount
        if (childCount > 0) {
            var i = 0

            // The do-while runs only behind the childCount > 0 check, so getChildAt is never
            // called on an empty group.
            do {
                val result = findRecyclerView(target.getChildAt(i))
                if (null != result) {
                    return result
                }
            } while (++i < childCount)
        }

        return null
    }

    /**
     * {@link State#INVISIBLE} 상태인 경우 child 를 다시 {@link State#VISIBLE}으로
     * 변경하고 바닥에 붙어있어야 하는 위치로 이동합니다.
     *
     * @param child 이동할 {@link View}
     * @param stopTarget 스크롤하고 있는 {@link View}
     */
    fun showChild(child: View, stopTarget: View?) {
        // Acts only on an INVISIBLE child; a SETTLING child stays where it is.
        if (State.INVISIBLE != state) {
            return
        }

        state = State.VISIBLE
        // Moves the child by the distance back to its resting top, e.g. top 1000 with minTop 900
        // gives an offset of -100.
        child.offsetTopAndBottom(minTop - child.top)

        if (null != stopTarget) {
            // Stops any scroll still running on the first RecyclerView found within stopTarget.
            findRecyclerView(stopTarget)?.stopScroll()
        }
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        childView = child

        // Read before the parent lays the child out again, because the SETTLING case puts the
        // child back at this top.
        val savedTop = child.top

        // Make sure we account for window insets
        if (parent.fitsSystemWindows && !child.fitsSystemWindows) {
            child.fitsSystemWindows = true
        }

        // Now lay out the child
        parent.onLayoutChild(child, layoutDirection)
        // A 1000px parent and a 100px child give minTop 900; a child taller than its parent gives
        // 0.
        minTop = Math.max(0, parent.height - child.height)

        // parent.onLayoutChild has just placed the child at its default top, and each offset is
        // measured from there: VISIBLE goes to minTop, INVISIBLE to the parent's bottom edge,
        // SETTLING back to savedTop. The max(0, …) means the child is only ever moved down, never
        // up.
        val offset: Int = when (state) {
            State.VISIBLE -> {
                Math.max(0, minTop - child.top)
            }
            State.INVISIBLE -> {
                Math.max(0, parent.height - child.top)
            }
            State.SETTLING -> {
                Math.max(0, savedTop - child.top)
            }
        }

        child.offsetTopAndBottom(offset)
        return true
    }

    override fun onStartNestedScroll(parent: CoordinatorLayout,
                                     child: View,
                                     directTargetChild: View,
                                     target: View,
                                     axes: Int,
                                     type: Int): Boolean {
        // Accepts a nested scroll only while nestedScrollEnabled is true and the bit with value 2
        // is set in axes.
        return nestedScrollEnabled && 0 != axes and 2
    }

    override fun onNestedPreScroll(parent: CoordinatorLayout,
                                   child: View,
                                   target: View,
                                   dx: Int,
                                   dy: Int,
                                   consumed: IntArray,
                                   type: Int) {
        if (dy > 0) {
            // Scrolling down

            if (findRecyclerView(target)?.canScrollVertically(1) == false) { // target 가 맨 아래에 닿았을 때
                showChild(child, target)
                return
            }

            if (State.INVISIBLE != state) { // target 이 일정부분 스크롤됨
                val top = child.top
                val offsetMinTop = minTop + child.height
                if (top < offsetMinTop) { // child 가 아직 완전히 숨겨지지 않은 경우
                    // With minTop 900 and height 100, offsetMinTop is 1000. From top 950 and dy
                    // 80, 1030 reaches the limit, so only 50 is consumed and the child ends at
                    // exactly 1000 as INVISIBLE; with dy 20 all 20 is consumed and state becomes
                    // SETTLING.
                    val maxDy: Int = if (offsetMinTop <= top + dy) {
                        state = State.INVISIBLE
                        offsetMinTop - top
                    } else {
                        state = State.SETTLING
                        dy
                    }

                    // The consumed[1] value is what this behavior reports as taken from the scroll
                    // before it is passed on.
                    consumed[1] = maxDy
                    child.offsetTopAndBottom(consumed[1])
                }
            }
        } else if (dy < 0) {
            // Scrolling up

            val canScrollVertically = findRecyclerView(target)?.canScrollVertically(-1)
            // Unlike the downward case, no stopTarget is passed, so no RecyclerView scroll is
            // stopped.
            if (canScrollVertically == false) { // target 이 맨 위에 닿았을 때
                // target 이 맨 위에 도달한 경우, 다시 보여야 하는 상태인 경우 자식 View 를 바닥에
                // 딱 붙게 따라오도록 offset 변경
                showChild(child, null)
                return
            }

            if (State.INVISIBLE == state) {
                // target 이 일정부분 스크롤됨
                return
            }

            val top = child.top
            val offsetMinTop = minTop + child.height
            if (top >= offsetMinTop) {
                // child 가 이미 완전히 숨겨진 경우
                return
            }

            // dy is negative here, so top - dy is top plus the scroll distance, and the child
            // still moves down toward offsetMinTop. From top 950 and dy -80, 1030 >= 1000, so
            // state becomes INVISIBLE and consumed is -50; with dy -20 state becomes SETTLING and
            // consumed is -20.
            val minDy: Int = if (offsetMinTop <= top - dy) {
                state = State.INVISIBLE
                top - offsetMinTop
            } else {
                state = State.SETTLING
                dy
            }

            consumed[1] = minDy
            // Negating the negative consumed value gives a positive offset, so the child moves
            // down by 50 or 20 in those examples.
            child.offsetTopAndBottom(-consumed[1])
        }
    }

    companion object {
        /**
         * Returns null when the view's layout params are not CoordinatorLayout.LayoutParams or its
         * behavior is of another type.
         */
        fun findBehavior(view: View): ViewerActionBehavior? {
            val lp = view.layoutParams as? CoordinatorLayout.LayoutParams ?: return null
            return lp.behavior as? ViewerActionBehavior
        }
    }
}
