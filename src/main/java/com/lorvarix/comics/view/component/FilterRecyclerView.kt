/*
 * Horizontal, non-reversed list spaced by a TopBottomEdgeDecoration built from margin_12 and
 * margin_4 resource ids, which can jump to an item with an offset taken from the screen width.
 */
package com.lorvarix.comics.view.component

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.comics.R
import app.recyclerview.TopBottomEdgeDecoration
import app.binding3.ViewUtils

class FilterRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        val margin = R.dimen.margin_12
        addItemDecoration(
            TopBottomEdgeDecoration(
                resources,
                margin,
                margin,
                margin,
                margin,
                R.dimen.margin_4,
                R.dimen.margin_4
            )
        )
    }

    /**
     * Uses screenWidth / 2 as the offset, so a 1080 px screen gives 540 and the item's start edge,
     * not its middle, lands there; nothing happens if the width is unavailable or the layout
     * manager is not a LinearLayoutManager.
     */
    fun scrollToPositionCentered(position: Int) {
        // Places the item half a screen width from the start edge
        context
            ?.let { context -> ViewUtils.screenWidthOf(context)?.toInt() }
            ?.let { screenWidth ->
                (layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(position, screenWidth / 2)
            }
    }
}
