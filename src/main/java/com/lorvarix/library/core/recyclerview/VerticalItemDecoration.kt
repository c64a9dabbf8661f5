/*
 * Sets the vertical spacing around each item of a single-column list. The first item gets the
 * outer top edge and the last gets the outer bottom edge. Every gap between items is innerBottom
 * plus innerTop. Dimension resources are read once, in the constructor, and truncated to whole
 * pixels.
 */
package com.lorvarix.library.core.recyclerview

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class VerticalItemDecoration(
    resources: Resources,
    @DimenRes left: Int?,
    @DimenRes right: Int?,
    @DimenRes top: Int,
    @DimenRes bottom: Int,
    @DimenRes innerTop: Int,
    @DimenRes innerBottom: Int
) : RecyclerView.ItemDecoration() {

    /**
     * A null left or right leaves that side of outRect as the caller passed it.
     */
    private val left = left?.let { resources.getDimension(it).toInt() }
    private val right = right?.let { resources.getDimension(it).toInt() }
    private val top = resources.getDimension(top).toInt()
    private val bottom = resources.getDimension(bottom).toInt()
    private val innerTop = resources.getDimension(innerTop).toInt()
    private val innerBottom = resources.getDimension(innerBottom).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        left?.let { outRect.left = it }
        right?.let { outRect.right = it }

        when (val position = parent.getChildAdapterPosition(view)) {
            0 -> {
                outRect.top = top
                outRect.bottom = innerBottom
            }
            else ->  when (val singleRowCount = (parent.layoutManager?.itemCount ?: 0) - 1) {
                // Matches only the last position, e.g. 4 when itemCount is 5; a lone item takes
                // the first branch instead, so it gets innerBottom, not bottom.
                position -> {
                    outRect.top = innerTop
                    outRect.bottom = bottom
                }
                else -> {
                    outRect.top = innerTop
                    outRect.bottom = innerBottom
                }
            }
        }
    }
}
