package com.lorvarix.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid layouts for lists laid out inside a scrolling parent.
 */
object MinWidthGridLayoutManager {
    /** A grid of [spanCount] columns that never scrolls vertically itself. */
    @JvmStatic
    fun createCanNotScrollVertically(context: Context, spanCount: Int): GridLayoutManager =
        object : GridLayoutManager(context, spanCount) {
            override fun canScrollVertically(): Boolean = false
        }
}
