/*
 * Sets spacing for items laid out spanCount to a column, with columns running left to right. Items
 * in the first column get the outer left edge, items in the last column get the outer right edge,
 * and all others get inner spacing. Every item gets innerTop and innerBottom.
 */
package com.lorvarix.library.core.recyclerview

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class HorizontalStaggeredGridItemDecoration(
    private val spanCount: Int,
    resources: Resources,
    @DimenRes left: Int,
    @DimenRes right: Int,
    @DimenRes innerTop: Int,
    @DimenRes innerBottom: Int,
    @DimenRes innerLeft: Int,
    @DimenRes innerRight: Int
) : RecyclerView.ItemDecoration() {

    private val left = resources.getDimension(left).toInt()
    private val right = resources.getDimension(right).toInt()
    private val innerTop = resources.getDimension(innerTop).toInt()
    private val innerBottom = resources.getDimension(innerBottom).toInt()
    private val innerLeft = resources.getDimension(innerLeft).toInt()
    private val innerRight = resources.getDimension(innerRight).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Column index from adapter position; e.g. position 5 with spanCount 2 is column 2.
        val position = parent.getChildAdapterPosition(view) / spanCount
        // Last column; e.g. itemCount = 7, spanCount 2 gives 6 / 2 = 3. Without a layoutManager, -1 /
        // spanCount truncates to 0.
        val singleRowCount = ((parent.layoutManager?.itemCount ?: 0) - 1) / spanCount

        // With a single column, 0 equals singleRowCount and the first branch wins, so that column
        // gets innerRight, not right.
        when (position) {
            0 -> {
                outRect.left = left
                outRect.right = innerRight
            }
            singleRowCount -> {
                outRect.left = innerLeft
                outRect.right = right
            }
            else -> {
                outRect.left = innerLeft
                outRect.right = innerRight
            }
        }
        outRect.top = innerTop
        outRect.bottom = innerBottom
    }
}
