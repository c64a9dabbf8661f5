/*
 * LinearLayoutManager, horizontal by default, that reports no horizontal scrolling, so its
 * RecyclerView ignores sideways drags and flings.
 */
package com.lorvarix.ui.main.comics

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class DisableHorizontalScrollLayoutManager(context: Context?, layoutType: Int = LinearLayoutManager.HORIZONTAL, isReverseLayout: Boolean) : LinearLayoutManager(context, layoutType, isReverseLayout) {
    override fun canScrollHorizontally() = false
}
