package com.lorvarix.ui.main.explore.ongoing

import android.content.Context
import android.util.DisplayMetrics
import m0.z.b.u

class PerPixelSmoothScroller(context: Context) : u(context) {

    override fun h(displayMetrics: DisplayMetrics): Float {
        // Falls as screen density rises, e.g. 480 dpi gives 0.3125.
        return 150f / displayMetrics.densityDpi
    }
}
