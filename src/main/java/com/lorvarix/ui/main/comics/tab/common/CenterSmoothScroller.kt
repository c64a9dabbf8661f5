/*
 * Smooth scroller whose time per pixel is 150 divided by the screen density, e.g. 150 / 480 dpi
 * gives 0.3125 ms per pixel.
 */
package com.lorvarix.ui.main.comics.tab.common

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * LinearSmoothScroller with a speed per pixel of 150 / densityDpi
 **/
class CenterSmoothScroller(context: Context, manager: OnGoingLinearLayoutManager, position: Int) : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // Null metrics fall back to 1, giving 150 ms per pixel.
        val densityDpi = displayMetrics?.densityDpi ?: 1
        super.calculateSpeedPerPixel(displayMetrics)
        return 150f / densityDpi
    }
}
