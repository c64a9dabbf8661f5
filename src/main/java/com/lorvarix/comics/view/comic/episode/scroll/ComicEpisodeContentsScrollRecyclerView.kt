/*
 * A RecyclerView with the same zoom-and-pan drawing and touch handling as the page layout, plus
 * helpers for scrolling. Scale and translation are animated by animateScale and applied in
 * dispatchDraw, and onTouchEvent pans the content within limits that clampTranslation enforces.
 * While the view is attached, a ScrollListener is registered on it. startSmoothScroll drives a
 * posted frame callback toward a target value. resetZoom derives the pivot from the current
 * offset, so animating back to scale 1 ends at zero offset. A conflated channel holds only the
 * latest event and is closed when the view is detached.
 */
package com.lorvarix.comics.view.comic.episode.scroll

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.Callback
import callback.ScrollEndedCallback
import kotlinx.coroutines.channels.Channel
import scrollzoom.ScrollListener
import scrollzoom.Size2
import scrollzoom.Vector2
import smoothscroll.ScrollFrameCallback

class ComicEpisodeContentsScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs, 0) {

    /**
     * CONFLATED keeps only the newest value, so a value that was not yet received is replaced.
     * After onDetachedFromWindow closes the channel, sending to it fails.
     */
    val eventChannel: Channel<Any?> = Channel(Channel.CONFLATED)

    var onSingleTapListener: ((Any?) -> Unit)? = null

    var onScrolledToEdgeListener: Callback? = null

    var onFirstVisibleIndexListener: ((Int?) -> Unit)? = null

    /**
     * Blocks both finger panning and resetZoom; animateScale itself ignores it.
     */
    var locked = false

    private val viewSize: Size2 = Size2().apply {
        width = 0f
        height = 0f
    }

    private val translation: Vector2 = Vector2()

    private val translationLimit: Vector2 = Vector2()

    private var scale: Float = 1f

    private val pivot: Vector2 = Vector2()

    /**
     * The names read here must match the holders built in animateScale, where "scale" is taken
     * from the property's name.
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

    fun resetScrollState() {
        // Clears two flags on the shared scroll listener.
        scrollListener.scrollPending = false
        scrollListener.settled = false
    }

    fun resetZoom(): Boolean {
        // The scale != 1 check also keeps the division below from dividing by zero.
        if (!locked && scale != 1f) {
            // The pivot is chosen so that the animation back to 1 lands at offset 0. For example,
            // at scale 2 with translation.x -300, pivot.x is 300, and the target -300 - 300 * (-1)
            // becomes 0.
            pivot.x = (translation.x.unaryMinus() / (scale - 1))
            pivot.y = (translation.y.unaryMinus() / (scale - 1))
            animateScale(from = scale, to = 1f)
            // Returns true even when animateScale drops the request because an animation is
            // already running.
            return true
        }
        return false
    }

    /**
     * Set by startSmoothScroll; together with scrollFrameCallback.posted it decides whether a new
     * frame callback gets posted.
     */
    private var animatedScrollPending = false
    private var animatedScrollTarget = 1f
    private var animatedScrollSettled = false

    /**
     * Created lazily with this view on first use. It is added when the view attaches and removed
     * when it detaches.
     */
    private val scrollListener: ScrollListener by lazy { ScrollListener(this) }

    private val scrollFrameCallback = ScrollFrameCallback(this)

    /**
     * Both listeners do nothing until their setters replace them.
     */
    private var scrollStateListener: ((Int) -> Unit) = { }

    private var scrollEndedListener: ScrollEndedCallback = ScrollEndedCallback { }

    private val scaleDetector: ScaleGestureDetector by lazy {
        ScaleGestureDetector(context, ScaleGestureDetector.SimpleOnScaleGestureListener())
    }

    private val gestureDetector: GestureDetector by lazy {
        GestureDetector(context, GestureDetector.SimpleOnGestureListener())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Adding here and removing in onDetachedFromWindow keeps one registration per attachment.
        addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        // The channel is closed before the superclass detaches, so sends fail from this point on.
        eventChannel.close()
        removeOnScrollListener(scrollListener)
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(translation.x, translation.y)
        // Same order as the page layout: translate, then scale, so a child point p is drawn at
        // translation + scale * p.
        canvas.scale(scale, scale)

        super.dispatchDraw(canvas)

        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // These sizes are the only input, besides the target scale, to translationLimit.
        viewSize.width = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewSize.height = MeasureSpec.getSize(heightMeasureSpec).toFloat()

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    private val lastTouch: Vector2 = Vector2()

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Kept as separate statements so that both detectors receive every event.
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
                    // Tracking moves to the remaining pointer, and lastTouch is reset so the pan
                    // does not jump.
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
                    // A pointer index of -1 makes getX throw, and the catch block falls back to
                    // the primary pointer.
                    val pointerIndex = ev.findPointerIndex(activePointerId)
                    val x = ev.getX(pointerIndex)
                    val y = ev.getY(pointerIndex)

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

                    lastTouch.x = x
                    lastTouch.y = y
                } catch (e: Throwable) {
                    // The active pointer could not be resolved; fall back to the primary pointer.
                    val x = ev.x
                    val y = ev.y

                    // The -1 check prevents a jump on a move that arrives with no recorded touch.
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

        // True if the RecyclerView's own scrolling or either detector consumed the event.
        return if (super.onTouchEvent(ev) || handled) {
            true
        } else {
            false
        }
    }

    fun animateScale(from: Float, to: Float) {
        // A call made while an animation runs is ignored, which can happen when resetZoom is
        // called twice quickly.
        if (scaleAnimator.isRunning) {
            return
        }

        viewSize.also { size ->
            translationLimit.x = size.width - (size.width * to)
            translationLimit.y = size.height - (size.height * to)
        }

        val deltaScale = to - from
        scaleAnimator.setValues(
            PropertyValuesHolder.ofFloat(
                ComicEpisodeContentsScrollRecyclerView::scale.name, from, to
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
        scaleAnimator.duration = 300L
        scaleAnimator.start()
    }

    // Posts the frame callback once and updates the target it works towards.
    fun startSmoothScroll(target: Float) {
        // The callback is posted only when it is not already posted, with startTime reset to 0
        // first, so repeated calls do not queue extra frames.
        if (!animatedScrollPending || !scrollFrameCallback.posted) {
            animatedScrollPending = true
            if (!scrollFrameCallback.posted) {
                scrollFrameCallback.posted = true
                scrollFrameCallback.startTime = 0L
                scrollFrameCallback.choreographer.postFrameCallback(scrollFrameCallback)
            }
        }
        // The target is written on every call, so a call made while a frame is pending only moves
        // the target.
        animatedScrollTarget = target
        scrollFrameCallback.target = target
    }

    fun getFirstVisibleItemPosition(): Int? {
        // Returns null instead of -1 (NO_POSITION), and also returns null when the layout manager
        // is not a LinearLayoutManager.
        return (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()?.takeUnless { it <= -1 }
    }

    /**
     * 일부가 부분적으로 보일 경우 해당 포지션 미포함
     */
    fun getLastCompletelyVisibleItemPosition(): Int? {
        // If no item fits fully, such as a single item taller than the viewport, this falls back
        // to the last item that is partly visible.
        return (layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()?.takeUnless { it <= -1 } ?: getLastVisibleItemPosition()
    }

    fun getLastVisibleItemPosition(): Int? {
        return (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()?.takeUnless { it <= -1 }
    }

    fun setOnScrollStateChangedListener(callback: ((Int) -> Unit)) {
        scrollStateListener = callback
    }

    fun setOnFirstVisibleIndexChanged(callback: ((Int?) -> Unit)) {
        onFirstVisibleIndexListener = callback
    }

    fun setOnScrollEndedListener(callback: ScrollEndedCallback) {
        scrollEndedListener = callback
    }

    fun setOnSingleTapConfirmed(callback: ((Any?) -> Unit)) {
        onSingleTapListener = callback
    }

    fun setOnScrolledToEdge(callback: Callback) {
        onScrolledToEdgeListener = callback
    }

    companion object Factory {
        const val DEFAULT_FLAG = 0

        // While zoomed in, keeps the translation between the given limit and zero.
        fun clampTranslation(value: Float, zoom: Float, limit: Float): Float {
            // With limit -1000 and zoom 1.5, 20 becomes 0, -1100 becomes -1000, and -400 stays the
            // same; at zoom 1 or below, values pass through unchanged.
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
