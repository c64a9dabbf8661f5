/*
 * Draws a circular, shadowed progress indicator that a CoordinatorLayout parent pulls up from its
 * bottom edge to trigger a refresh. The view sizes itself to a fixed circle plus a shadow margin,
 * paints a card-colored disc over a radial shadow, and shows a CircularProgressDrawable as its
 * image. Its nested Behavior parks the view below the visible area and follows the user's drag
 * once the nested RecyclerView can scroll no further down. During the drag it scales the arrow and
 * the alpha with the distance moved. Releasing at the drag limit, or flinging fast, animates the
 * view to its resting spot and then invokes callbackOnRefresh.
 */
package com.lorvarix.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import kotlin.properties.Delegates
import com.lorvarix.comics.R

class RefreshView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object;

    private val progress: CircularProgressDrawable

    init {
        // Starts fully transparent; the Behavior sets alpha as it moves the view, so the indicator
        // stays unseen until dragged or shown.
        alpha = 0f

        val density = context.resources.displayMetrics.density
        // Shadow margin in pixels, computed with the same formula as in onMeasure; at density 2 it
        // is 7 px.
        val shadowRadius = (density * 3.5f).toInt()
        val shadow = ShapeDrawable(Shadow(shadowRadius))
        // The padding keeps the progress image inside the inner disc rather than over the shadow
        // ring.
        shadow.setPadding(shadowRadius, shadowRadius, shadowRadius, shadowRadius)
        // A software layer is used because hardware-accelerated canvases on older Android versions
        // draw paint shadow layers only for text.
        setLayerType(View.LAYER_TYPE_SOFTWARE, shadow.paint)
        shadow.paint.apply {
            color = ContextCompat.getColor(context, R.color.background_card)
            // The blur radius equals the margin, and the shadow is shifted down by 1.75 dp with no
            // horizontal shift.
            setShadowLayer(shadowRadius.toFloat(), 0f * density, density * 1.75f, 0x1E000000)
        }
        ViewCompat.setBackground(this, shadow)

        progress = CircularProgressDrawable(context)
        progress.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorPrimary))
        progress.setStyle(CircularProgressDrawable.DEFAULT)
        setImageDrawable(progress)
    }

    /**
     * Draws a shadow circle and a filled disc centered in the host view, sized from the view's
     * width and height rather than from the shape's own bounds.
     */
    private inner class Shadow(private val radius: Int) : OvalShape() {

        private val shadowPaint: Paint = Paint()

        init {
            // The shader is rebuilt in onResize whenever the bounds change, so this first value
            // only covers drawing before any resize.
            updateShader(rect().width().toInt())
        }

        private fun updateShader(width: Int) {
            // Centers the gradient at half the width on both axes, which relies on the square size
            // that onMeasure produces.
            val r = (width / 2).toFloat()
            shadowPaint.shader = RadialGradient(r, r, radius.toFloat(), intArrayOf(0x3D000000, 0x00000000), null, Shader.TileMode.CLAMP)
        }

        override fun draw(canvas: Canvas, paint: Paint) {
            val viewWidth = this@RefreshView.width
            val viewHeight = this@RefreshView.height
            val r = (viewWidth / 2).toFloat()
            canvas.drawCircle(r, (viewHeight / 2).toFloat(), r, shadowPaint)
            // Worked example: at 94 px width with radius 7, the outer circle has radius 47 and the
            // disc has radius 40, so the disc is 80 px across, exactly the 40 dp content at
            // density 2.
            val innerR = (viewWidth / 2 - radius).toFloat()
            canvas.drawCircle(r, (viewHeight / 2).toFloat(), innerR, paint)
        }

        override fun onResize(width: Float, height: Float) {
            super.onResize(width, height)
            updateShader(width.toInt())
        }

    }

    /**
     * Ignores the parent's specs and forces a 40 dp square, then grows it by the shadow margin on
     * each side.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = context.resources.displayMetrics.density
        val spec = View.MeasureSpec.makeMeasureSpec((density * 40f).toInt(), View.MeasureSpec.EXACTLY)
        super.onMeasure(spec, spec)
        val shadowRadius = (density * 3.5f).toInt()
        // At density 2: 80 + 2 × 7 = 94 px in each direction.
        setMeasuredDimension(measuredWidth + shadowRadius * 2, measuredHeight + shadowRadius * 2)
    }

    /**
     * CoordinatorLayout needs this (Context, AttributeSet) constructor to create the behavior from
     * a layout_behavior attribute.
     */
    class Behavior(context: Context, attributeSet: AttributeSet) : CoordinatorLayout.Behavior<RefreshView>(context, attributeSet) {

        companion object {
            /**
             * Returns null when the view's params are not CoordinatorLayout params, or when its
             * behavior is of another type.
             */
            fun from(view: View): Behavior? {
                val layoutParams = view.layoutParams
                val layoutParamsAsCoordinator = layoutParams as? CoordinatorLayout.LayoutParams
                        ?: return null
                return layoutParamsAsCoordinator.behavior as? Behavior
            }
        }

        /**
         * Space kept between the parent's bottom and the hidden position; it is read on each
         * layout pass.
         */
        var marginBottom: Int = 0

        var callbackOnRefresh: (() -> Unit)? = null

        private var child: RefreshView? = null
        /**
         * The top positions are offset when hidden, offsetVisible when resting, and
         * offsetInvisible as the highest drag limit, three child heights above offset.
         */
        private var offsetVisible: Int = 0
        private var offsetInvisible: Int = 0
        private var offset: Int = 0
        /**
         * Finger y from the previous event; move deltas are measured from it.
         */
        private var lastTouchY: Float = 0f

        /**
         * Gates only onStartNestedScroll; touch interception keeps running when this is false.
         */
        var enabled = true

        enum class State { REFRESH, VISIBLE, INVISIBLE, SETTLING }

        /**
         * The callback runs on every assignment of REFRESH, even when the state already holds that
         * value.
         */
        private var state: State by Delegates.observable(State.INVISIBLE) { _, _, newState ->
            if (newState == State.REFRESH) callbackOnRefresh?.invoke()
        }

        override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: RefreshView, directTargetChild: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
            // Infix `and` binds tighter than `!=`, so this tests the vertical bit of the axes
            // mask.
            return enabled && nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
        }

        override fun onLayoutChild(parent: CoordinatorLayout, child: RefreshView, layoutDirection: Int): Boolean {
            this.child = child

            // Top before the parent's layout pass, restored for VISIBLE and SETTLING so a
            // re-layout mid-drag does not make the view jump.
            val curTop = child.top

            if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
                child.fitsSystemWindows = true
            }

            parent.onLayoutChild(child, layoutDirection)

            // Example: parent height 1000, marginBottom 0 and child height 100 give offset 1000,
            // offsetVisible 900 and offsetInvisible 700.
            offset = Math.max(0, parent.height - marginBottom)
            offsetVisible = Math.max(0, offset - child.height)
            offsetInvisible = Math.max(0, offset - child.height * 3)

            val offsetDelta: Int

            // Math.max keeps each delta non-negative, so this pass only ever moves the child down
            // toward its target.
            when (state) {
                State.REFRESH -> {
                    offsetDelta = Math.max(0, offsetVisible - child.top)
                }
                State.INVISIBLE -> {
                    offsetDelta = Math.max(0, offset - child.top)
                }
                State.VISIBLE, State.SETTLING -> {
                    offsetDelta = Math.max(0, curTop - child.top)
                }
            }

            ViewCompat.offsetTopAndBottom(child, offsetDelta)

            return true
        }

        override fun onTouchEvent(parent: CoordinatorLayout, child: RefreshView, ev: MotionEvent): Boolean {
            // Touch events are handled only while dragging; other states leave them to the parent.
            if (state != State.SETTLING) return false
            when (ev.action) {
                MotionEvent.ACTION_UP -> {
                    // True once the top has reached the drag limit or gone past it, which is the
                    // only release that starts a refresh.
                    val atTop = offsetInvisible >= child.top
                    when {
                        atTop -> showOnScroll(child)
                        !atTop -> hideOnScroll(child, State.INVISIBLE)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // A finger moving up gives a positive delta, which lifts the view.
                    settlingOnScroll(child, (lastTouchY - ev.y).toInt())
                    lastTouchY = ev.y
                }
                MotionEvent.ACTION_CANCEL -> {
                    hideOnScroll(child, State.INVISIBLE)
                }
            }
            return true
        }

        override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: RefreshView, ev: MotionEvent): Boolean {
            when (state) {
                State.INVISIBLE -> {
                    // Records a baseline so the first ACTION_MOVE after a drag starts has a delta
                    // to use.
                    lastTouchY = ev.y
                }
                State.VISIBLE -> {
                    // Intercepting while VISIBLE keeps touches from reaching the list during the
                    // show animation.
                    lastTouchY = 0f
                    return true
                }
                State.REFRESH -> {
                    lastTouchY = 0f
                }
                State.SETTLING -> {
                    return true
                }
            }
            return false
        }

        override fun onNestedFling(coordinatorLayout: CoordinatorLayout, child: RefreshView, target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
            if (state != State.SETTLING) return false
            when {
                // Any fling faster than 1000 toward the list's end shows the view; every slower
                // fling, or one in the other direction, hides it.
                velocityY > 1_000 -> showOnScroll(child)
                velocityY <= 1_000 -> hideOnScroll(child, State.INVISIBLE)
            }
            return true
        }

        override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: RefreshView, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
            // Only finger-driven scrolls move the view; nested scrolls from flings are ignored.
            if (type != ViewCompat.TYPE_TOUCH) return
            when (state) {
                State.REFRESH -> {

                }
                State.VISIBLE -> {

                }
                State.INVISIBLE -> {
                    when {
                        // consumed is never written, so the list still receives the full dy.
                        dy < 0 -> {
                            hideOnScroll(child, State.INVISIBLE)
                        }
                        dy > 0 -> {
                            // False both when the RecyclerView can scroll further and when no
                            // RecyclerView is found, and either case hides the view.
                            val bottom = target.castTarget()?.canScrollVertically(1) == false
                            when {
                                bottom -> {
                                    // Entering SETTLING resets the view to the hidden position
                                    // first, so the move by dy starts from offset.
                                    hideOnScroll(child, State.SETTLING)
                                    settlingOnScroll(child, dy)
                                }
                                !bottom -> {
                                    hideOnScroll(child, State.INVISIBLE)
                                }
                            }
                        }
                    }
                }
                State.SETTLING -> {

                }
            }
        }

        private fun hideOnScroll(view: RefreshView, state: State) {
            // The state is set first because resetChild reads it through getAlphaFromOffset.
            this.state = state
            resetChild(view)
            ViewCompat.offsetTopAndBottom(view, offset - view.top)
        }

        private fun settlingOnScroll(view: RefreshView, dy: Int) {
            val to = view.top - dy

            // With offsets 1000/900/700 and to = 950, alpha is 1 − (−50 / −100) = 0.5.
            view.alpha = getAlphaFromOffset(getOffsetPercent(to, offsetVisible))

            view.progress.run {
                // For the same to = 950, the arrow progress is 1 − (−250 / −300) ≈ 0.17, reaching
                // 1 only at the drag limit.
                val progressOffset = getOffsetPercent(to, offsetInvisible)

                setArrowEnabled(true)
                setArrowScale(progressOffset)
                setProgressRotation(progressOffset)
                setStartEndTrim(0f, progressOffset * 0.8f)
            }

            when {
                // Clamps the top to the range from offsetInvisible to offset.
                to < offsetInvisible -> ViewCompat.offsetTopAndBottom(view, offsetInvisible - view.top)
                to > offset -> ViewCompat.offsetTopAndBottom(view, offset - view.top)
                else -> ViewCompat.offsetTopAndBottom(view, -dy)
            }
        }

        private fun showOnScroll(view: RefreshView) {
            state = State.VISIBLE
            resetChild(view)
            // The spinner starts before the move, so it already turns while sliding into place.
            view.progress.start()
            // Moves the view from its highest drag position down to its resting visible position
            ValueAnimator.ofObject(TypeEvaluator<Int> { fraction, _, _ ->
                offsetInvisible + ((offsetVisible - offsetInvisible) * fraction).toInt()
            }, 0).run {
                duration = 100L
                interpolator = DecelerateInterpolator()
                addUpdateListener {
                    // offsetTopAndBottom shifts relative to the current position, so the target
                    // minus the current top yields an absolute placement.
                    ViewCompat.offsetTopAndBottom(view, it.animatedValue as Int - view.top)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Entering REFRESH triggers callbackOnRefresh through the observable
                        // delegate.
                        state = State.REFRESH
                    }
                })
                start()
            }
        }

        private fun resetChild(view: RefreshView) {
            // Alpha follows the state already set: 1 for VISIBLE and 0 for INVISIBLE or SETTLING.
            view.alpha = getAlphaFromOffset(0f)
            view.progress.run {
                setArrowEnabled(false)
                setArrowScale(0f)
                setProgressRotation(0f)
                setStartEndTrim(0f, 0f)
                stop()
            }
        }

        /**
         * Depth-first search returning the first RecyclerView, the view itself included.
         */
        private fun View.castTarget(): RecyclerView? {
            if (this is RecyclerView) return this
            if (this is ViewGroup) {
                for (index in 0 until childCount) {
                    getChildAt(index).castTarget()?.let { return it }
                }
            }
            return null
        }

        private fun getAlphaFromOffset(offsetPercent: Float): Float {
            return when (state) {
                State.REFRESH, State.VISIBLE -> 1.0f
                State.INVISIBLE -> 0.0f
                State.SETTLING -> offsetPercent
            }
        }

        /**
         * Returns 1 at or above the threshold, 0 at or below offset, and a linear value between;
         * that middle case needs threshold < to < offset, so its divisor is never zero.
         */
        private fun getOffsetPercent(to: Int, threshold: Int): Float {
            return when {
                to <= threshold -> 1f
                to >= offset -> 0f
                else -> 1f - (threshold - to).toFloat() / (threshold - offset)
            }
        }

    }
}
