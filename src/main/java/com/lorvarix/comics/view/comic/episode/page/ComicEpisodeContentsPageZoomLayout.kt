/*
 * A FrameLayout that draws its children scaled and shifted, and lets one finger pan them while
 * zoomed in. animateScale works out a target scale and a clamped target translation from viewSize
 * (recorded in onMeasure) and pivot. A ValueAnimator then writes scale and translation on every
 * frame, and dispatchDraw applies them to the canvas. onTouchEvent follows a single active pointer
 * and adds its movement to translation, clamped by clampTranslation into the range that
 * animateScale last set. The pan limits change only inside animateScale, so they always match the
 * most recent animation's target scale.
 */
package com.lorvarix.comics.view.comic.episode.page

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import callback.Callback
import callback.TapCallback
import pagezoom.Size2
import pagezoom.Vector2

/**
 * Always passes 0 as defStyleAttr to FrameLayout.
 */
class ComicEpisodeContentsPageZoomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    var onSingleTapListener: TapCallback? = null

    var onFlingListener: Callback? = null

    /**
     * When true, finger movement stops changing translation; animateScale does not check this
     * flag.
     */
    var locked = false

    /**
     * Stays 0 by 0 until the first onMeasure, so an earlier animateScale computes limits of 0.
     */
    private val viewSize: Size2 = Size2().apply {
        width = 0f
        height = 0f
    }

    /**
     * Canvas offset in pixels applied in dispatchDraw; while zoomed in, panning keeps it between
     * translationLimit and 0.
     */
    private val translation: Vector2 = Vector2()

    /**
     * Most negative allowed offset, equal to size times (1 - target scale); for a width of 1080
     * and a target of 2 it is -1080.
     */
    private val translationLimit: Vector2 = Vector2()

    private var scale: Float = 1f

    private val pivot: Vector2 = Vector2()

    /**
     * The update listener reads holders by name, so these names must match those built in
     * animateScale. The "scale" holder takes its name from the scale property, so renaming that
     * property breaks the lookup.
     */
    private val scaleAnimator: ValueAnimator by lazy {
        ValueAnimator().apply {
            addUpdateListener { animator ->
                scale = animator.getAnimatedValue("scale") as Float
                translation.x = animator.getAnimatedValue("tranX") as Float
                translation.y = animator.getAnimatedValue("tranY") as Float
                // Redraws so that dispatchDraw uses the new frame's values.
                invalidate()
            }
        }
    }

    fun animateScale(from: Float, to: Float) {
        // A call made while an animation runs is dropped, not queued, so the running target is
        // never replaced.
        if (scaleAnimator.isRunning) {
            return
        }

        viewSize.also { size ->
            translationLimit.x = size.width - (size.width * to)
            translationLimit.y = size.height - (size.height * to)
        }

        // The target offset is translation - pivot * deltaScale; with pivot.x 200 and a scale from
        // 1 to 2, a translation.x of 0 becomes -200.
        val deltaScale = to - from
        // The clamp gets the current scale field, not `to`, so while scale is at most 1 the target
        // offset passes through unclamped.
        scaleAnimator.setValues(
            PropertyValuesHolder.ofFloat(
                ComicEpisodeContentsPageZoomLayout::scale.name, from, to
            ),
            PropertyValuesHolder.ofFloat(
                "tranX",
                translation.x,
                clampTranslation(
                    value = translation.x - pivot.x * deltaScale,
                    zoom = scale,
                    limit = translationLimit.x
                )
            ),
            PropertyValuesHolder.ofFloat(
                "tranY",
                translation.y,
                clampTranslation(
                    value = translation.y - pivot.y * deltaScale,
                    zoom = scale,
                    limit = translationLimit.y
                )
            )
        )
        // Every scale animation lasts 300 ms.
        scaleAnimator.duration = 300L
        scaleAnimator.start()
    }

    /**
     * Built with the library's no-op base listener, so only its return value is used, through
     * handled in onTouchEvent.
     */
    private val scaleDetector: ScaleGestureDetector by lazy {
        ScaleGestureDetector(context, ScaleGestureDetector.SimpleOnScaleGestureListener())
    }

    private val gestureDetector: GestureDetector by lazy {
        GestureDetector(context, GestureDetector.SimpleOnGestureListener())
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // Translating before scaling puts a child point p at translation + scale * p; with scale 2
        // and translation -300, child x 200 is drawn at 100.
        canvas.translate(translation.x, translation.y)
        canvas.scale(scale, scale)

        super.dispatchDraw(canvas)

        // Restoring keeps the transform from reaching anything drawn after the children.
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The sizes are stored before super runs and later feed the pan limits in animateScale.
        viewSize.width = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewSize.height = MeasureSpec.getSize(heightMeasureSpec).toFloat()

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * lastTouch uses -1 as "no previous touch" after an up or cancel.
     */
    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    private val lastTouch: Vector2 = Vector2()

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Each detector is called in its own statement so that both see every event; an inline ||
        // would skip the second detector whenever the first returned true.
        val scaleDetected = scaleDetector.onTouchEvent(ev)
        val gestureDetected = gestureDetector.onTouchEvent(ev)

        val handled = gestureDetected || scaleDetected
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = ev.getPointerId(0)

                lastTouch.x = ev.getX(ev.actionIndex)
                lastTouch.y = ev.getY(ev.actionIndex)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                if (activePointerId == ev.getPointerId(ev.actionIndex)) {
                    // When the tracked pointer lifts, tracking moves to the other pointer: index 1
                    // if index 0 lifted, otherwise index 0. lastTouch is reset to that pointer's
                    // position so the next move does not jump.
                    val newPointerIndex = if (ev.actionIndex == 0) 1 else 0
                    lastTouch.x = ev.getX(newPointerIndex)
                    lastTouch.y = ev.getY(newPointerIndex)
                    activePointerId = ev.getPointerId(newPointerIndex)
                }
            }
            MotionEvent.ACTION_UP -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
                lastTouch.x = -1f
                lastTouch.y = -1f
            }
            MotionEvent.ACTION_CANCEL -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
                lastTouch.x = -1f
                lastTouch.y = -1f
            }
            MotionEvent.ACTION_MOVE -> {
                try {
                    // findPointerIndex returns -1 for a missing id, such as INVALID_POINTER_ID,
                    // and getX then throws, which sends control to the catch block.
                    val pointerIndex = ev.findPointerIndex(activePointerId)
                    val x = ev.getX(pointerIndex)
                    val y = ev.getY(pointerIndex)

                    // Moves the content by the finger's motion since the last event, but only when
                    // unlocked and zoomed in.
                    if (!locked && scale > 1) {
                        translation.x = clampTranslation(
                            value = translation.x + (x - lastTouch.x),
                            zoom = scale,
                            limit = translationLimit.x
                        )
                        translation.y = clampTranslation(
                            value = translation.y + (y - lastTouch.y),
                            zoom = scale,
                            limit = translationLimit.y
                        )
                    }
                    invalidate()

                    // lastTouch is updated even when no pan happens, so motion made while locked
                    // is not applied later.
                    lastTouch.x = x
                    lastTouch.y = y
                } catch (e: Throwable) {
                    // The active pointer could not be resolved; fall back to the primary pointer.
                    val x = ev.x
                    val y = ev.y

                    // The -1 check skips a pan when no down event has set lastTouch since the last
                    // up or cancel.
                    if (!locked && scale > 1 && lastTouch.x != -1f) {
                        translation.x = clampTranslation(
                            value = translation.x + (x - lastTouch.x),
                            zoom = scale,
                            limit = translationLimit.x
                        )
                        translation.y = clampTranslation(
                            value = translation.y + (y - lastTouch.y),
                            zoom = scale,
                            limit = translationLimit.y
                        )
                    }
                    invalidate()

                    lastTouch.x = x
                    lastTouch.y = y
                }
            }
        }

        // Reports the event consumed if the superclass or either detector handled it.
        return if (super.onTouchEvent(ev) || handled) {
            true
        } else {
            false
        }
    }

    fun setOnSingleTapConfirmed(callback: TapCallback) {
        onSingleTapListener = callback
    }

    fun setOnFling(callback: Callback) {
        onFlingListener = callback
    }

    companion object Factory {
        const val DEFAULT_FLAG = 0

        // While zoomed in, keeps the translation between the given limit and zero.
        fun clampTranslation(value: Float, zoom: Float, limit: Float): Float {
            // With limit -1080 and zoom 2, 50 becomes 0, -1200 becomes -1080, and -500 stays the
            // same; at zoom 1 or below, any value is returned unchanged.
            return if (zoom > 1) {
                when {
                    value > 0f -> 0f
                    value < limit -> limit
                    else -> value
                }
            } else {
                value
            }
        }
    }
}
