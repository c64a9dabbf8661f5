/*
 * Draws a flat divider under each visible child of the RecyclerView, inset from both sides of the
 * parent's padding, using the given height and color. A null height or inset counts as 0, and a
 * null color gives 0, which is fully transparent.
 */
package app.recyclerview

import android.graphics.Canvas
import android.graphics.Paint

import androidx.recyclerview.widget.RecyclerView

class ColoredDividerDecoration(
    private val dividerHeight: Float?,
    private val inset: Float?,
    private val color: Int?
) : RecyclerView.ItemDecoration() {
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val height = dividerHeight ?: 0f
        val inset = inset ?: 0f
        val paint = Paint().apply {
            color = this@ColoredDividerDecoration.color ?: 0
        }

        // Both edges are shared by every divider. For example, paddingStart 16 with inset 8 puts
        // left at 24, and width 400 with paddingEnd 16 and inset 8 puts right at 376.
        val left: Float = (parent.paddingStart + inset).toFloat()
        val right: Float = (parent.width - parent.paddingEnd - inset).toFloat()

        repeat(parent.childCount) {
            val child = parent.getChildAt(it)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin, so it sits in the margin's gap
            // rather than over the child. With a height of 0 the rect is empty and nothing shows.
            val top: Float = (child.bottom + params.bottomMargin).toFloat()
            val bottom: Float = top + height
            c.drawRect(left, top, right, bottom, paint) // draw a horizontal divider below the item view
        }
    }
}
