package com.lorvarix.ui.main.comics.tab.common

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Custom LinearLayoutManager for OnGoing Tab
 *
 * Smooth scrolls so that the requested item ends up near the center
 */
class OnGoingLinearLayoutManager(val context: Context, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        var scroller = CenterSmoothScroller(context, this, position)
        val firstItem = findFirstVisibleItemPosition()
        val lastItem = findLastVisibleItemPosition()
        // With firstItem 10 and lastItem 20, the center is 15 and moveHalf is 5. Position 30
        // targets 35 and position 12 targets 7, so the requested item lands near the middle.
        val currentCenterPosition = (firstItem + lastItem) / 2
        val moveHalf = (lastItem - firstItem) / 2

        // set position
        var targetPosition =
                when {
                    // Positions -1 and 0 always target the top, with no offset.
                    position == -1 || position == 0  -> 0
                    currentCenterPosition > position -> position - moveHalf
                    currentCenterPosition < position -> position + moveHalf
                    else                             -> position
                }

        // set target position
        when {
            // Scrolling toward the start clamps the target at 0. Scrolling toward the end clamps
            // it at itemCount - 1.
            position == -1 || position == 0  -> {
            }
            // target position move to first
            currentCenterPosition > position -> if (targetPosition < 0) targetPosition = 0
            // target position move to last
            currentCenterPosition < position -> if (targetPosition < 0 || targetPosition >= itemCount) targetPosition = itemCount - 1
            // target position not change
            else                             -> {
            }
        }
        // The scroll ends at this value, not at the position passed to the scroller.
        scroller.targetPosition = targetPosition
        startSmoothScroll(scroller)
    }
}
