/*
 * Sets the horizontal spacing around each item of a single-row list. The first item gets the outer
 * left edge and the last gets the outer right edge. Every gap between items is innerRight plus
 * innerLeft. Dimension resources are read once, in the constructor, and truncated to whole pixels.
 */
package com.lorvarix.library.core.recyclerview

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class HorizontalItemDecoration(
    resources: Resources,
    @DimenRes top: Int?,
    @DimenRes bottom: Int?,
    @DimenRes left: Int,
    @DimenRes right: Int,
    @DimenRes innerLeft: Int,
    @DimenRes innerRight: Int
) : RecyclerView.ItemDecoration() {

    /**
     * A null top or bottom leaves that side of outRect as the caller passed it.
     */
    private val top = top?.let { resources.getDimension(it).toInt() }
    private val bottom = bottom?.let { resources.getDimension(it).toInt() }
    private val left = resources.getDimension(left).toInt()
    private val right = resources.getDimension(right).toInt()
    private val innerLeft = resources.getDimension(innerLeft).toInt()
    private val innerRight = resources.getDimension(innerRight).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        top?.let { outRect.top = it }
        bottom?.let { outRect.bottom = it }

        when (val position = parent.getChildAdapterPosition(view)) {
            0 -> {
                outRect.left = left
                outRect.right = innerRight
            }
            else ->  when (val singleRowCount = (parent.layoutManager?.itemCount ?: 0) - 1) {
                // Matches only the last position, e.g. 4 when itemCount is 5; a lone item takes
                // the first branch instead, so it gets innerRight, not right.
                position -> {
                    outRect.left = innerLeft
                    outRect.right = right
                }
                else -> {
                    outRect.left = innerLeft
                    outRect.right = innerRight
                }
            }
        }
    }
}
