/*
 * Makes each smooth scroll take 150 ms per inch of travel on any screen density, for
 * OnGoingLinearLayoutManager.
 */
package com.lorvarix.ui.main.explore.ongoing

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class PerPixelSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return 150f / displayMetrics.densityDpi
    }
}
