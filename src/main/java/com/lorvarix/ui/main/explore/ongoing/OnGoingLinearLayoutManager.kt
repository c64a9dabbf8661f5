/*
 * Overrides smooth scrolling so the list goes about half a visible page past the requested
 * position in the direction of travel, then PerPixelSmoothScroller animates it there. A request
 * for position 0 or NO_POSITION goes straight to the top.
 */
package com.lorvarix.ui.main.explore.ongoing

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OnGoingLinearLayoutManager(private val context: Context, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {

        val linearSmoothScroller = PerPixelSmoothScroller(context)
        val firstVisibleItemIndex = findFirstVisibleItemPosition()
        val lastVisibleItemIndex = findLastVisibleItemPosition()
        val visibleCenterPositon = (firstVisibleItemIndex + lastVisibleItemIndex) / 2
        val itemPerPage = (lastVisibleItemIndex - firstVisibleItemIndex) / 2

        val targetScrollPosition = when (position) {
            0, RecyclerView.NO_POSITION -> 0
            else ->
                when {
                    // Example: with items 10..20 visible, the center is 15 and itemPerPage is 5. A
                    // request for 4 gives -1, which is clamped to 0. A request for 30 gives 35, or
                    // itemCount - 1 if 35 is past the end.
                    visibleCenterPositon > position -> (position - itemPerPage).takeIf { target -> target >= 0 } ?: 0
                    visibleCenterPositon < position -> (position + itemPerPage).takeIf { target -> target in 0 until itemCount } ?: itemCount - 1
                    else -> position
                }
        }

        linearSmoothScroller.targetPosition = targetScrollPosition
        startSmoothScroll(linearSmoothScroller)
    }

}
