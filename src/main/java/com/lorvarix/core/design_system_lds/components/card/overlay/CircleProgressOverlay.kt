/*
 * Draws a circular progress ring: a full track circle with a progress arc on top, fitted into the
 * largest square centred in the view. In init, colour, stroke width, start angle, cap style and
 * initial progress are read from styled attributes and applied over the paint defaults.
 * onSizeChanged computes arcBounds, which onDraw then uses. setProgress and setStrokeWidthDp
 * change state and request a redraw. maxProgress and displayedProgress are carried across
 * instance-state save and restore through SavedState.
 */
package com.lorvarix.core.design_system_lds.components.card.overlay

import com.lorvarix.comics.R

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

import kotlin.math.min

@SuppressLint("ResourceAsColor")
class CircleProgressOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs, 0) {

    /**
     * Filled in by onSizeChanged and read by every onDraw call.
     */
    private val arcBounds = RectF()

    /**
     * The 3dp default in pixels; for example, density 2.0 gives 6px.
     */
    private var strokeWidth = 3f * resources.displayMetrics.density
    /**
     * Divisor for the sweep ratio, while progress values are clamped to 0..100 independently of
     * it.
     */
    private var maxProgress: Int = 100

    private var displayedProgress: Int = 0
    /**
     * In Canvas angles, 0 points to three o'clock and angles grow clockwise, so -90 starts the arc
     * at twelve o'clock.
     */
    private var startAngle: Float = -90f

    // 기본 arc stroke color
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = 2131099760
        strokeWidth = this@CircleProgressOverlay.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = 2131099766
        strokeWidth = this@CircleProgressOverlay.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressOverlay, 0, 0)
        displayedProgress = array.getInt(0, 0).coerceIn(0, 100)
        val trackColor = array.getColor(5, context.getColor(2131099760))
        val progressColor = array.getColor(1, context.getColor(2131099766))
        // Read in pixels, falling back to the density-scaled default above.
        strokeWidth = array.getDimension(4, strokeWidth)
        startAngle = array.getFloat(3, -90f)
        val roundCap = array.getBoolean(2, true)
        array.recycle()

        // Both paints were built with the pre-attribute width, so the width and colours have to be
        // applied again here.
        trackPaint.apply {
            color = trackColor
            strokeWidth = this@CircleProgressOverlay.strokeWidth
        }

        progressPaint.apply {
            color = progressColor
            strokeWidth = this@CircleProgressOverlay.strokeWidth
        }

        // A false attribute gives flat BUTT ends, and both paints always share the same cap.
        val cap = if (roundCap) Paint.Cap.ROUND else Paint.Cap.BUTT
        trackPaint.strokeCap = cap
        progressPaint.strokeCap = cap
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The stroke is centred on the path, so it is inset by half its width to stay inside the
        // view; for example, w=200, h=100, stroke 6 gives bounds 53,3 to 147,97.
        val size = min(w, h).toFloat()
        val inset = strokeWidth / 2
        arcBounds.set(
            (w - size) / 2 + inset,
            (h - size) / 2 + inset,
            (w + size) / 2 - inset,
            (h + size) / 2 - inset
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawArc(arcBounds, 0f, 360f, false, trackPaint)

        // For example, 25 of 100 gives 0.25, which is a 90 degree sweep drawn clockwise from
        // startAngle.
        val ratio = displayedProgress.toFloat() / maxProgress
        // At zero progress only the track circle is drawn.
        if (ratio <= 0f) return
        val sweepAngle = ratio * 360f

        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, progressPaint)
    }

    fun setProgress(value: Int) {
        // Out-of-range input is clamped, and an unchanged value skips the redraw.
        val newValue = value.coerceIn(0, 100)
        if (newValue != displayedProgress) {
            displayedProgress = newValue
            invalidate()
        }
    }

    /**
     * The dp value is converted with the screen density, so 2dp at density 3.0 becomes 6px on both
     * paints.
     */
    fun setStrokeWidthDp(widthDp: Float) {
        strokeWidth = widthDp * resources.displayMetrics.density
        trackPaint.strokeWidth = strokeWidth
        progressPaint.strokeWidth = strokeWidth
        requestLayout()
        invalidate()
    }

    // region overlay_state_restore
    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only this view's own SavedState is unpacked; any other Parcelable goes to super
        // unchanged.
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            maxProgress = state.maxProgress
            displayedProgress = state.displayedProgress
            invalidate()
        } else {
            super.onRestoreInstanceState(state)
        }
    }
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(superState).apply {
            maxProgress = this@CircleProgressOverlay.maxProgress
            displayedProgress = this@CircleProgressOverlay.displayedProgress
        }
    }

    class SavedState : BaseSavedState {
        var maxProgress: Int = 0
        var displayedProgress: Int = 0

        /**
         * Reads only the superclass portion; CREATOR reads the two ints right after.
         */
        constructor(parcel: Parcel) : super(parcel)

        constructor(superState: Parcelable?) : super(superState)

        /**
         * The write order (maxProgress, then displayedProgress) must match the read order in
         * createFromParcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(maxProgress)
            out.writeInt(displayedProgress)
        }

        companion object {
            @JvmField
            val CREATOR = object : android.os.Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel).apply {
                        maxProgress = parcel.readInt()
                        displayedProgress = parcel.readInt()
                    }
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    // endregion overlay_state_restore
}
