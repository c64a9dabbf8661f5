/*
 * A FrameLayout that draws its children shifted by a translation and scaled by a zoom factor, and
 * pans that translation with one tracked finger while zoomed in. Each touch event goes first to
 * the pinch and gesture detectors, then to local handlers that track one pointer's id and last
 * position, and the view then redraws with the new offset. animateScale is the only code here that
 * changes scale: it derives translation limits from the measured size and animates scale and
 * translation together through scaleAnimator's update listener. Pan clamps use the
 * translationLimit left by the last animateScale call.
 */
package com.lorvarix.comics.view.comic.episode

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_POINTER_UP
import android.view.MotionEvent.ACTION_UP
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import ed.Size2
import ed.Vec2
import nq.TapListener
import nq.ViewListener

class ComicEpisodeContentsPageZoomLayout(
  context: Context,
  attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

  /**
   * Canvas offset applied before scaling, so it is in view pixels; while zoomed in it is held
   * between translationLimit and 0 on each axis.
   */
  private val translation = Vec2()
  private val pivot = Vec2()
  /**
   * Size taken from the last measure specs; animateScale reads it to derive translationLimit.
   */
  private val viewSize = Size2().apply { width = 0f; height = 0f }
  /**
   * Most negative translation allowed per axis, size minus size times target scale: a 1000 px
   * width zoomed to 2 gives -1000, which puts the scaled content's right edge exactly on the
   * view's right edge.
   */
  private val translationLimit = Vec2()
  private var scale: Float = 1f

  /**
   * The holder names read here must match the three names that animateScale sets; each frame
   * copies the values into the fields and redraws.
   */
  private val scaleAnimator: ValueAnimator by lazy {
    ValueAnimator().apply {
      addUpdateListener { animator ->
        scale = animator.getAnimatedValue("scale") as Float
        translation.x = animator.getAnimatedValue("tranX") as Float
        translation.y = animator.getAnimatedValue("tranY") as Float
        invalidate()
      }
    }
  }

  /** Pinch Detector **/
  private val scaleDetector: ScaleGestureDetector by lazy {
    // Uses the default listener, so a pinch never changes scale here; its result only feeds the
    // value that onTouchEvent returns.
    ScaleGestureDetector(context, ScaleGestureDetector.SimpleOnScaleGestureListener())
  }

  /** Fling Detector **/
  private val gestureDetector: GestureDetector by lazy {
    GestureDetector(context, GestureDetector.SimpleOnGestureListener())
  }

  /**
   * Id of the pointer whose movement pans the content; -1 means no pointer is tracked.
   */
  private var activePointerId = -1
  /**
   * Previous position of the tracked pointer; it is set to -1,-1 after up or cancel, which the
   * fallback move path reads as no previous point.
   */
  private val lastTouch = Vec2()

  /**
   * When true, drags still update lastTouch and redraw but never move the content.
   */
  var translationLocked: Boolean = false
  private var onFlingListener: ViewListener? = null
  private var onSingleTapListener: TapListener? = null

  /**
   * save and restore confine the translate-then-scale transform to child drawing; because
   * translation is applied first, it is not multiplied by the zoom.
   */
  override fun dispatchDraw(canvas: Canvas) = with(canvas) {
    save()

    translate(translation.x, translation.y)
    scale(scale, scale)

    super.dispatchDraw(this)
    restore()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Records the raw spec sizes before super measures, whatever the spec mode.
    viewSize.width = MeasureSpec.getSize(widthMeasureSpec).toFloat()
    viewSize.height = MeasureSpec.getSize(heightMeasureSpec).toFloat()
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    // Both detectors see every event before the pan logic, and either one reporting handling makes
    // this view claim the event.
    val isTouched = with(event) {
      val scaleTouched = scaleDetector.onTouchEvent(this)
      val gestureTouched = gestureDetector.onTouchEvent(this)
      gestureTouched or scaleTouched
    }

    // Pans by the tracked pointer's change since the last event: lastTouch.x 100, x 130 and
    // translation -50 give -20 before clamping. If reading the tracked pointer throws, the catch
    // block uses the event's primary coordinates instead.
    fun MotionEvent.onTouchedPositionMove() {
      try {
        findPointerIndex(activePointerId).run {
          val x = getX(this)
          val y = getY(this)
          if (!translationLocked && scale > 1f) {
            translation.x = clampTranslation(x - lastTouch.x + translation.x, scale, translationLimit.x)
            translation.y = clampTranslation(y - lastTouch.y + translation.y, scale, translationLimit.y)
          }
          // lastTouch updates even when locked or not zoomed, so a drag that starts panning later
          // does not jump.
          invalidate(); lastTouch.x = x; lastTouch.y = y
        }
      } catch (e: Throwable) {
        val x = event.x
        val y = event.y

        if (!translationLocked && scale > 1f) {
          // Skips the pan when there is no previous point, so the raw coordinate is never taken as
          // a delta.
          if (lastTouch.x != -1f) {
            translation.x = clampTranslation(x - lastTouch.x + translation.x, scale, translationLimit.x)
            translation.y = clampTranslation(y - lastTouch.y + translation.y, scale, translationLimit.y)
          }
        }
        invalidate()
        lastTouch.x = x
        lastTouch.y = y
      }
    }

    // Clears tracking so the next gesture starts with no stale pointer or previous point.
    fun MotionEvent.onTouchedPositionClear() {
      activePointerId = -1
      lastTouch.x = -1f
      lastTouch.y = -1f
    }

    fun MotionEvent.onTouchedPositionUp() = with(this) {
      onTouchedPositionClear()
    }

    // On ACTION_DOWN the action index is 0, so the id and the position come from the same pointer.
    fun MotionEvent.onTouchedPositionDown() {
      activePointerId = getPointerId(0)
      lastTouch.x = getX(actionIndex)
      lastTouch.y = getY(actionIndex)
    }

    // When the tracked pointer lifts, tracking moves to pointer index 0, or to index 1 if index 0
    // lifted, and lastTouch resets to that pointer so the switch causes no jump.
    fun MotionEvent.onTouchedPositionPointerUp() {
      if (activePointerId == getPointerId(actionIndex)) {
        val newPointerIdx = if (actionIndex == 0) 1 else 0
        lastTouch.x = getX(newPointerIdx)
        lastTouch.y = getY(newPointerIdx)
        activePointerId = getPointerId(newPointerIdx)
      }
    }

    when (event.actionMasked) {
      ACTION_DOWN -> event.onTouchedPositionDown()
      ACTION_MOVE -> event.onTouchedPositionMove()
      ACTION_UP, ACTION_CANCEL -> event.onTouchedPositionUp()
      ACTION_POINTER_UP -> event.onTouchedPositionPointerUp()
      else -> {}
    }

    // Super is asked first; the detectors have already run above whatever it returns.
    return super.onTouchEvent(event) || isTouched
  }

  fun setOnFling(callback: ViewListener) {
    onFlingListener = callback
  }

  fun setOnSingleTapConfirmed(callback: TapListener) {
    onSingleTapListener = callback
  }

  /**
   * Calls made while an animation runs are ignored. Translation moves by pivot times the scale
   * change so the pivot stays in place: pivot.x 200 from 1 to 2 takes tranX 0 to -200. The clamp
   * tests the current scale rather than scaleTo, so it applies only when the view is already
   * zoomed in.
   */
  fun animateScale(scaleFrom: Float, scaleTo: Float) {
    if (!scaleAnimator.isRunning) {
      val scaleDiff = scaleTo - scaleFrom
      translationLimit.x = viewSize.width - viewSize.width * scaleTo
      translationLimit.y = viewSize.height - viewSize.height * scaleTo

      val tranX = translation.x
      val newTranX = tranX - (pivot.x * scaleDiff)
      val clampedTranX = clampTranslation(newTranX, scale, translationLimit.x)
      val tranXHolder = PropertyValuesHolder.ofFloat("tranX", tranX, clampedTranX)

      val tranY = translation.y
      val newTranY = tranY - (pivot.y * scaleDiff)
      val clampedTranY = clampTranslation(newTranY, scale, translationLimit.y)
      val tranYHolder = PropertyValuesHolder.ofFloat("tranY", tranY, clampedTranY)

      val scaleHolder = PropertyValuesHolder.ofFloat("scale", scaleFrom, scaleTo)

      scaleAnimator.setValues(scaleHolder, tranXHolder, tranYHolder)
      scaleAnimator.duration = 300L
      scaleAnimator.start()
    }
  }

  companion object {
    const val DEFAULT_VALUE = 0
    /**
     * Above scale 1 it keeps the value in [limit, 0]: with limit -1000, 50 becomes 0 and -1200
     * becomes -1000. At scale 1 or below the value passes through unchanged.
     */
    private fun clampTranslation(newTranslation: Float, newScale: Float, limit: Float): Float =
      when {
        newScale > 1f -> {
          when {
            newTranslation > 0f -> 0f
            newTranslation < limit -> limit
            else -> newTranslation
          }
        }
        else -> newTranslation
      }
  }
}
