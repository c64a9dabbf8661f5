/*
 * Calls callback when scrolling goes idle and the dy summed since the last drag start or idle is
 * zero or positive. For example, dy 30 then -10 gives 20 and fires, while -50 does not.
 */
package com.lorvarix.library.core.extensions.recyclerview

import androidx.recyclerview.widget.RecyclerView

class ScrollUpListener(private val callback: (() -> Unit)) : RecyclerView.OnScrollListener() {

    private var down = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (down >= 0) callback.invoke()
                down = 0
            }
            // Dragging restarts the sum. Settling keeps it, so fling distance counts toward the
            // next idle check.
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                down = 0
            }
            else -> {}
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        down += dy
    }
}
