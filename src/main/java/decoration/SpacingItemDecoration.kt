package decoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal list, each side given as a dimension resource id (null for none): [top] and
 * [bottom] around every item, [left] before the first item and [right] after the last, [innerLeft] and
 * [innerRight] on the sides that face a neighbouring item.
 */
class SpacingItemDecoration(
    resources: Resources,
    top: Int?,
    bottom: Int?,
    left: Int?,
    right: Int?,
    innerLeft: Int?,
    innerRight: Int?
) : RecyclerView.ItemDecoration() {

    private val top = top?.let(resources::getDimensionPixelSize) ?: 0
    private val bottom = bottom?.let(resources::getDimensionPixelSize) ?: 0
    private val left = left?.let(resources::getDimensionPixelSize) ?: 0
    private val right = right?.let(resources::getDimensionPixelSize) ?: 0
    private val innerLeft = innerLeft?.let(resources::getDimensionPixelSize) ?: 0
    private val innerRight = innerRight?.let(resources::getDimensionPixelSize) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.top = top
        outRect.bottom = bottom
        outRect.left = if (position == 0) left else innerLeft
        outRect.right = if (position == last) right else innerRight
    }
}
