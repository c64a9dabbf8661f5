/*
 * Draws a RecyclerView's children through a canvas translation and scale, adding pinch zoom and
 * panning to a scrolling comic viewer. Each touch goes to a lazily created scale detector and
 * gesture detector. The view then pans the content itself while zoomed in, and the RecyclerView's
 * normal scrolling runs after that. animateScaleTo recomputes the pan limits for the target scale
 * and animates scale and translation together. clampTranslation keeps the zoomed content covering
 * the view. The bookmark scroll listener is registered only while the view is attached.
 */
package com.lorvarix.comics.view.comic.viewer.scroll

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animator.ScrollAnimatorListener
import app.viewer.scroll.ComicViewerTarget
import app.viewer.scroll.DetectorFactory
import app.viewer.scroll.EpisodeScrollListener
import app.viewer.scroll.ScrollComicViewerListener

class ScrollComicViewerView(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : RecyclerView(context, attributeSet, 0),
    ComicViewerTarget {

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    lateinit var listener: ScrollComicViewerListener

    /**
     * The setter stores the distance and scrolls item 0 up by that many pixels, so 500 places the
     * top of the first item 500 px above the view's top.
     */
    var bookmarkOffset: Int
        get() = bookmarkScrollListener.scrolledDistance
        set(value) {
            bookmarkScrollListener.scrolledDistance = value
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                0,
                -bookmarkScrollListener.scrolledDistance
            )
        }

    private val isZoomEnabled = true
    var mMaxScaleFactor = 3f
    var mMidScaleFactor = 1.75f
    var mMinScaleFactor = 0.5f
    var mDefaultScaleFactor = 1f

    var mViewWidth: Float = 0f
    var mViewHeight: Float = 0f

    /**
     * Applied in dispatchDraw; while zoomed in, each value is kept between its mMaxTran limit
     * (zero or negative) and 0.
     */
    var mTranX: Float = 0f
    var mTranY: Float = 0f
    /**
     * Panning is enabled only while this is above 1.
     */
    var mScaleFactor = mDefaultScaleFactor

    /**
     * -1 means no pointer is being tracked.
     */
    private var activePointerId: Int = -1

    /**
     * Both values are set to -1f after up or cancel; the fallback move path uses that to skip its
     * first delta.
     */
    private var lastTouchX: Float = 0f
    private var lastTouchY: Float = 0f

    /**
     * Panning is suppressed while this is true.
     */
    var isScaling: Boolean = false

    private var scaleAnimator: ValueAnimator? = null
    private val animationDuration: Int = 300

    var mScaleCenterX: Float = 0f
    var mScaleCenterY: Float = 0f
    /**
     * The limit is the view size minus the scaled size: width 1080 at scale 2 gives -1080, so
     * mTranX ranges from -1080 to 0.
     */
    var mMaxTranX: Float = 0f
    var mMaxTranY: Float = 0f

    /**
     * Both detectors are built on their first use, which is the first touch event.
     */
    private val scaleDetectorLazy = lazy(DetectorFactory(this, 1))
    private val gestureDetectorLazy = lazy(DetectorFactory(this, 0))
    private val bookmarkScrollListener: EpisodeScrollListener = EpisodeScrollListener(this)

    private val gestureDetector: GestureDetector
        get() = gestureDetectorLazy.value as GestureDetector

    private val scaleDetector: ScaleGestureDetector
        get() = scaleDetectorLazy.value as ScaleGestureDetector

    fun setScrollComicViewerListener(listener: ScrollComicViewerListener) {
        this.listener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnScrollListener(bookmarkScrollListener)
    }

    override fun onDetachedFromWindow() {
        removeOnScrollListener(bookmarkScrollListener)
        super.onDetachedFromWindow()
    }

    /**
     * Translate comes before scale, so a child point x is drawn at mTranX + mScaleFactor * x.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvas?.save()
        canvas?.translate(mTranX, mTranY)
        canvas?.scale(mScaleFactor, mScaleFactor)
        super.dispatchDraw(canvas)
        canvas?.restore()
    }

    /**
     * Sizes are stored before measuring; animateScaleTo derives the pan limits from them.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mViewWidth = View.MeasureSpec.getSize(widthMeasureSpec).toFloat()
        mViewHeight = View.MeasureSpec.getSize(heightMeasureSpec).toFloat()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {

        if (!isZoomEnabled) return super.onTouchEvent(ev)

        var handled = scaleDetector.onTouchEvent(ev)
        // The infix or evaluates both operands, so both detectors always receive the event.
        handled = gestureDetector.onTouchEvent(ev) or handled

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                ev.actionIndex.also { pointerIndex ->
                    ev.getX(pointerIndex).also { x ->
                        ev.getY(pointerIndex).also { y ->
                            lastTouchX = x
                            lastTouchY = y
                        }
                    }
                    activePointerId = ev.getPointerId(0)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // If reading the active pointer throws, the catch branch falls back to the event's
                // first pointer.
                try {
                    ev.findPointerIndex(activePointerId).let { pointerIndex ->
                        ev.getX(pointerIndex) to ev.getY(pointerIndex)
                    }.let { (x, y) ->
                        if (!isScaling && mScaleFactor > 1f) {
                            val dx = x - lastTouchX
                            val dy = y - lastTouchY

                            mTranX += dx
                            mTranY += dy

                            clampTranslation(mTranX, mTranY).also { (x, y) ->
                                mTranX = x
                                mTranY = y
                            }
                        }

                        invalidate()

                        lastTouchX = x
                        lastTouchY = y
                    }
                } catch (e: Exception) {
                    val x = ev.x
                    val y = ev.y

                    if (!isScaling && mScaleFactor > 1f) {
                        if (lastTouchX != -1f) {
                            val dx = x - lastTouchX
                            val dy = y - lastTouchY

                            mTranX += dx
                            mTranY += dy

                            clampTranslation(mTranX, mTranY).also { (x, y) ->
                                mTranX = x
                                mTranY = y
                            }
                        }
                    }
                    invalidate()

                    lastTouchX = x
                    lastTouchY = y
                }
            }

            MotionEvent.ACTION_UP -> {
                activePointerId = -1
                lastTouchX = -1f
                lastTouchY = -1f
            }

            MotionEvent.ACTION_CANCEL -> {
                activePointerId = -1
                lastTouchX = -1f
                lastTouchY = -1f
            }

            // When the tracked pointer lifts, tracking moves to the other of the first two
            // pointers and resets the last point so the content does not jump.
            MotionEvent.ACTION_POINTER_UP -> {
                ev.actionIndex.also { pointerIndex ->
                    ev.getPointerId(pointerIndex)
                        .takeIf { it == activePointerId }
                        ?.let {
                            val newPointerIndex = if (pointerIndex == 0) 1 else 0
                            lastTouchX = ev.getX(newPointerIndex)
                            lastTouchY = ev.getY(newPointerIndex)
                            ev.getPointerId(newPointerIndex).let { newPointerId ->
                                activePointerId = newPointerId
                            }
                        }
                }
            }
        }

        // The RecyclerView still gets every event so it can scroll; the event counts as handled if
        // either it or a detector handled it.
        return super.onTouchEvent(ev) || handled
    }

    /**
     * Each value is forced into its [mMaxTran, 0] range when zoomed in: with mMaxTranX -1080, 50
     * becomes 0 and -1200 becomes -1080; at scale 1 or below values pass through.
     */
    fun clampTranslation(tx: Float, ty: Float): FloatArray {
        if (mScaleFactor <= 1f) return floatArrayOf(tx, ty)
        return floatArrayOf(
            when {
                (tx > 0f) -> 0f
                (tx < mMaxTranX) -> mMaxTranX
                else -> tx
            },
            when {
                (ty > 0f) -> 0f
                (ty < mMaxTranY) -> mMaxTranY
                else -> ty
            }
        )
    }

    /**
     * The animator is created once and reused; a call made while it runs is ignored. Going from 1
     * to 2 with mScaleCenterX 300 and mTranX 0, the target translation is -300, which keeps screen
     * point 300 fixed.
     */
    fun animateScaleTo(fromScale: Float, toScale: Float) {
        (scaleAnimator ?: ValueAnimator()
            .also { scaleAnimator = it }
            .apply {
                interpolator = DecelerateInterpolator()
                addUpdateListener { animator ->
                    mScaleFactor = animator.getAnimatedValue("scale") as Float
                    mTranX = animator.getAnimatedValue("tranX") as Float
                    mTranY = animator.getAnimatedValue("tranY") as Float
                    invalidate()
                }
                addListener(ScrollAnimatorListener(this@ScrollComicViewerView, 1))
            })
            .let { animator ->
                if (animator.isRunning) return
                // The limits are set for the target scale before clamping, so the end translation
                // fits the zoomed size.
                mMaxTranX = mViewWidth - mViewWidth * toScale
                mMaxTranY = mViewHeight - mViewHeight * toScale
                (mTranX to mTranY).let { (fromTranX, fromTranY) ->
                    clampTranslation(
                        (fromTranX - (toScale - fromScale) * mScaleCenterX),
                        (fromTranY - (toScale - fromScale) * mScaleCenterY)
                    ).let { (fromTransX, fromTransY) ->
                        animator.setValues(
                            PropertyValuesHolder.ofFloat("scale", fromScale, toScale),
                            PropertyValuesHolder.ofFloat("tranX", fromTranX, fromTransX),
                            PropertyValuesHolder.ofFloat("tranY", fromTranY, fromTransY)
                        )
                        animator.duration = animationDuration.toLong()
                        animator.start()
                    }
                }
            }
    }

    companion object {
        const val INITIAL_OFFSET = 0
    }
}
