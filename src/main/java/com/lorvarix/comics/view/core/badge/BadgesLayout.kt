/*
 * Lays out its children as a LinearLayout and clips their drawing to a rounded rectangle the size
 * of the view. onSizeChanged rebuilds the shared path with the lazily read corner radius, and
 * dispatchDraw clips to that path, so the outline follows every resize.
 */
package com.lorvarix.comics.view.core.badge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import dimension.ContextDimensions

class BadgesLayout : LinearLayout {

    private val corner: Float by lazy(ContextDimensions(context, 0))

    private val path: Path by lazy { Path() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0)

    // Clips the children to the rounded outline.
    override fun dispatchDraw(canvas: Canvas) {
        // Saving first and restoring to that count keeps the clip from reaching drawing done after
        // the children.
        val save = canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Reset drops the old outline so each resize holds one rounded rectangle, not several
        // stacked ones.
        path.reset()
        path.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), corner, corner, Path.Direction.CW)
        path.close()
    }

    companion object {

        const val DEFAULT_FLAG = 0
    }
}
