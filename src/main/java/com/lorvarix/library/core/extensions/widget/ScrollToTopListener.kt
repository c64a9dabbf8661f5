package com.lorvarix.library.core.extensions.widget

import androidx.core.widget.NestedScrollView

// Notifies the callback whenever the view reaches or leaves the top of its content.
class ScrollToTopListener(private val callback: (Boolean) -> Unit) : NestedScrollView.OnScrollChangeListener {

    private var isTop = false

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
        // Horizontal-only scrolls leave scrollY unchanged and are ignored.
        if (scrollY != oldY) {
            // Unable to scroll up (-1) means the content is at its top.
            val isTop = !v.canScrollVertically(-1)
            if (isTop != this.isTop) {
                this.isTop = isTop
                callback.invoke(isTop)
            }
        }
    }
}
