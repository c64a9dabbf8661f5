/*
 * A RecyclerView that draws its rows through a pan-and-zoom canvas transform and, while zoomed in,
 * pans with one tracked pointer, while RecyclerView still handles normal scrolling. Each touch
 * event goes first to the pinch and gesture detectors, where only a confirmed single tap reaches a
 * caller callback, then to the pan tracking, then to super. resetZoom derives a pivot from the
 * current translation and hands it to animateScale, which animates scale and translation together
 * through scaleAnimator's update listener. A ScrollListener is registered only while the view is
 * attached, and resetScrollState clears two of its flags.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ed.Extent2
import ed.Offset2
import ed.ScrollListener
import nq.ViewListener

class ComicEpisodeContentsScrollRecyclerView(
  context: Context,
  attrs: AttributeSet?,
) : RecyclerView(context, attrs, 0) {

  private val translation = Offset2()
  private val pivot = Offset2()
  /**
   * Spec size from the last onMeasure; animateScale derives translationLimit from it, so a 1080 px
   * width zoomed to 2 lets translation.x go down to -1080.
   */
  private val viewSize = Extent2().apply { width = 0f; height = 0f }
  private val translationLimit = Offset2()
  private var scale: Float = 1f

  /**
   * Reads the three holder names set in animateScale; each frame copies them into scale and
   * translation and redraws.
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
    // Uses the default listener, so a pinch never changes scale here; it only affects what
    // onTouchEvent returns.
    ScaleGestureDetector(context, ScaleGestureDetector.SimpleOnScaleGestureListener())
  }

  /** Fling Detector **/
  private val gestureDetector: GestureDetector by lazy {
    GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
      // Fires only once the detector has ruled out a double tap, and reports the tap as handled
      // even with no callback set.
      override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        onSingleTapListener?.invoke(e)
        return true
      }
    })
  }

  /**
   * Created on first attach; the same instance is removed on detach, so each registration is
   * balanced.
   */
  private val scrollListener: ScrollListener by lazy { ScrollListener(this) }

  /**
   * Id of the pointer that pans; -1 means none is tracked.
   */
  private var activePointerId = -1
  /**
   * Previous position of the tracked pointer, or -1,-1 after up or cancel.
   */
  private val lastTouch = Offset2()

  /**
   * When true, drags redraw and update lastTouch but never move the content.
   */
  var translationLocked: Boolean = false
  private var onScrolledListener: ViewListener? = null
  private var onSingleTapListener: ((MotionEvent?) -> Unit)? = null

  /**
   * Only drawing is transformed; RecyclerView still lays out, scrolls and dispatches touches to
   * rows in their untransformed positions.
   */
  override fun dispatchDraw(canvas: Canvas) = with(canvas) {
    save()

    translate(translation.x, translation.y)
    scale(scale, scale)

    super.dispatchDraw(this)
    restore()
  }

  /**
   * Registered after super so the listener is added only once the view is attached.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    addOnScrollListener(scrollListener)
  }

  override fun onDetachedFromWindow() {
    removeOnScrollListener(scrollListener)
    super.onDetachedFromWindow()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    viewSize.width = MeasureSpec.getSize(widthMeasureSpec).toFloat()
    viewSize.height = MeasureSpec.getSize(heightMeasureSpec).toFloat()
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    val isTouched = with(event) {
      // Every event feeds both detectors before the pan tracking, and either reporting handling
      // makes the event count as consumed.
      val scaleTouched = scaleDetector.onTouchEvent(this)
      val gestureTouched = gestureDetector.onTouchEvent(this)
      gestureTouched or scaleTouched
    }

    // Pans by the tracked pointer's delta: lastTouch.y 400, y 350 and translation -100 give -150
    // before clamping. If reading the tracked pointer throws, the primary coordinates are used
    // instead.
    fun MotionEvent.onTouchedPositionMove() {
      try {
        findPointerIndex(activePointerId).run {
          val x = getX(this)
          val y = getY(this)
          if (!translationLocked && scale > 1f) {
            translation.x = clampTranslation(x - lastTouch.x + translation.x, scale, translationLimit.x)
            translation.y = clampTranslation(y - lastTouch.y + translation.y, scale, translationLimit.y)
          }
          invalidate(); lastTouch.x = x; lastTouch.y = y
        }
      } catch (e: Throwable) {
        val x = event.x
        val y = event.y

        if (!translationLocked && scale > 1f) {
          // With no previous point recorded, it records the position without panning.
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

    // Drops the tracked pointer at the end of a gesture.
    fun MotionEvent.onTouchedPositionClear() {
      activePointerId = -1
      lastTouch.x = -1f
      lastTouch.y = -1f
    }

    fun MotionEvent.onTouchedPositionUp() = with(this) {
      onTouchedPositionClear()
    }

    // The action index is 0 on ACTION_DOWN, so id and position match.
    fun MotionEvent.onTouchedPositionDown() {
      activePointerId = getPointerId(0)
      lastTouch.x = getX(actionIndex)
      lastTouch.y = getY(actionIndex)
    }

    // If the tracked pointer lifts, tracking moves to the other of pointer indexes 0 and 1, and
    // lastTouch resets to it to avoid a jump.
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

    // RecyclerView's own scrolling runs here, after the pan state is updated.
    return super.onTouchEvent(event) || isTouched
  }

  fun setOnScrolled(callback: ViewListener) {
    onScrolledListener = callback
  }

  fun setOnSingleTapConfirmed(callback: (MotionEvent?) -> Unit) {
    onSingleTapListener = callback
  }

  /**
   * Null when the layout manager is not a LinearLayoutManager or it reports -1 because nothing is
   * visible.
   */
  fun getFirstVisibleItemPosition(): Int? = with(layoutManager) {
    (this as? LinearLayoutManager)?.findFirstVisibleItemPosition()?.takeIf { it > -1 }
  }

  /**
   * Falls back to the last partly visible item when none is fully visible, for example when one
   * row is taller than the screen.
   */
  fun getLastCompletelyVisibleItemPosition(): Int? = with(layoutManager) {
    (this as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()
      ?.takeIf { it > -1 } ?: getLastVisibleItemPosition()
  }

  /**
   * Clears the listener's selected and scrolling flags without changing the scroll position.
   */
  fun resetScrollState() {
    scrollListener.let {
      it.isSelected = false
      it.isScrolling = false
    }
  }

  private fun getLastVisibleItemPosition(): Int? = with(layoutManager) {
    (this as? LinearLayoutManager)?.findLastVisibleItemPosition()?.takeIf { it > -1 }
  }

  /**
   * Chooses a pivot so that animating to scale 1 ends at translation 0: at scale 2 with
   * translation.x -300, pivot.x is 300 and animateScale targets -300 - 300 * (1 - 2) = 0. The
   * scale != 1 test keeps scale - 1 nonzero. It returns true even when an animation is already
   * running and animateScale ignores the call.
   */
  fun resetZoom(): Boolean = with(translationLocked.not() && scale != 1f) {
    if (this@with) {
      pivot.x = -translation.x / (scale - 1)
      pivot.y = -translation.y / (scale - 1)
      animateScale(scale, 1f)
    }
    this@with
  }

  /**
   * Ignored while an animation runs. The limit is computed for scaleTo, but the clamp tests the
   * current scale, so when zooming in from 1 the target translation is not clamped.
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
     * Above scale 1 it keeps the value in [limit, 0]: with limit -1080, 20 becomes 0 and -2000
     * becomes -1080. Otherwise the value passes through unchanged.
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
