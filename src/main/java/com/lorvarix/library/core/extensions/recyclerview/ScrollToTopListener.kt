/*
 * Tells callback only when the list's at-top status flips, judged by whether it can still scroll
 * upward.
 */
package com.lorvarix.library.core.extensions.recyclerview

import androidx.recyclerview.widget.RecyclerView

class ScrollToTopListener(private val callback: ((Boolean) -> Unit)) : RecyclerView.OnScrollListener() {

    /**
     * Starts false, so the first scroll event while at the top fires callback(true).
     */
    private var isTop = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val canScroll: Boolean = recyclerView.canScrollVertically(-1)
        if (!canScroll != isTop) {
            isTop = !canScroll
            callback.invoke(isTop)
        }
    }
}
