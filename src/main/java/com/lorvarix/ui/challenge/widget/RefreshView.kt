/*
 * Shows a circular, shadowed progress spinner that a CoordinatorLayout Behavior slides up from
 * below the parent's bottom edge when a vertical drag continues past the end of a scrolling list.
 * RefreshView only draws: its background is an oval with a radial shadow ring, and its image is a
 * CircularProgressDrawable. Behavior owns all of the motion. A nested pre-scroll starts a drag in
 * SETTLING, intercepted touches keep moving it through dragBy, and release or fling then runs
 * either animateRefresh or hide. The state goes INVISIBLE → SETTLING → VISIBLE → REFRESH, and
 * reaching REFRESH calls onSettled; only hide sets INVISIBLE or SETTLING.
 */
package com.lorvarix.ui.challenge.widget

import android.animation.Animator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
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
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.lorvarix.comics.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class RefreshView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs, 0) {

    /**
     * The spinner drawn as the image; Behavior resets, starts and stops it and sets its arrow,
     * rotation and trim directly.
     */
    lateinit var progress: CircularProgressDrawable

    init {
        // Starts fully transparent; the Behavior raises alpha only during a SETTLING drag or once
        // the refresh is VISIBLE.
        alpha = 0f
        val density = context.resources.displayMetrics.density
        // Shadow width is 3.5dp truncated to whole pixels, e.g. 7 px at density 2; onMeasure
        // recomputes the same value so the padding and the extra measured size match.
        val shadowSize = (density * 3.5f).toInt()
        val shadowDrawable = ShapeDrawable(ShadowOvalShape(shadowSize))
        shadowDrawable.setPadding(shadowSize, shadowSize, shadowSize, shadowSize)
        // Software layer type so that the shadow layer set on this paint below is rendered for the
        // oval.
        setLayerType(View.LAYER_TYPE_SOFTWARE, shadowDrawable.paint)
        shadowDrawable.paint.run {
            color = ContextCompat.getColor(context, R.color.lzc_colorBackground)
            // Blur radius equals the shadow width and the shadow is offset downward by 1.75dp, so
            // it is heavier below the circle.
            setShadowLayer(shadowSize.toFloat(), 0f, 0.50f * 3.5f * density, 0x1e000000)
        }
        background = shadowDrawable
        progress = CircularProgressDrawable(context).apply {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.lzc_colorAccent))
            setStyle(CircularProgressDrawable.DEFAULT)
        }
        setImageDrawable(progress)
    }

    /**
     * Ignores the parent's specs: the content is measured at exactly 40dp and then grown by the
     * shadow width on every side. At density 2 that is 80 + 2 × 7 = 94 px square.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = context.resources.displayMetrics.density
        val size = (40 * density).toInt()
        val spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        super.onMeasure(spec, spec)
        val shadowSize = (density * 3.5f).toInt()
        setMeasuredDimension(measuredWidth + shadowSize * 2, measuredHeight + shadowSize * 2)
    }

    /**
     * Oval background that paints a radial gradient disc and then, inset by shadowRadius, a filled
     * circle in the drawable's paint colour, so the gradient shows only as a ring around the face.
     */
    private inner class ShadowOvalShape(val shadowRadius: Int) : OvalShape() {

        private val shadowPaint = Paint()

        init {
            // Builds an initial shader from the current shape rect; onResize rebuilds it whenever
            // the drawable bounds change.
            updateShader(rect().width().toInt())
        }

        private fun updateShader(width: Int) {
            val radius = (width / 2).toFloat()
            // Gradient is centred at half the given width on both axes and fades from the dark
            // colour to transparent over shadowRadius pixels, clamped beyond that.
            shadowPaint.shader = RadialGradient(radius,
                            /* centerY = */ radius,
                            /* radius = */ shadowRadius.toFloat(),
                            /* colors = */ intArrayOf(0x3d000000, Color.TRANSPARENT),
                            /* stops = */ null,
                            /* tileMode = */ Shader.TileMode.CLAMP)
        }

        override fun draw(canvas: Canvas, paint: Paint) {
            // Uses the hosting view's size rather than the shape's rect, so both circles are
            // centred in the view and the outer one spans its full width.
            val viewWidth = this@RefreshView.width
            val viewHeight = this@RefreshView.height

            val cx = viewWidth / 2
            val cy = viewHeight / 2

            canvas.drawCircle(cx.toFloat(), cy.toFloat(), cx.toFloat(), shadowPaint)
            // Inner face radius is cx minus shadowRadius, leaving a ring of shadowRadius pixels of
            // gradient visible.
            canvas.drawCircle(cx.toFloat(), cy.toFloat(), (cx - shadowRadius).toFloat(), paint)
        }

        override fun onResize(width: Float, height: Float) {
            super.onResize(width, height)
            updateShader(width.toInt())
        }
    }

    /**
     * Must be attached to a RefreshView child, since every callback casts the child to
     * RefreshView.
     */
    class Behavior(context: Context, attributeSet: AttributeSet) : CoordinatorLayout.Behavior<View>(context, attributeSet) {

        companion object {
            /**
             * Returns the Behavior set on the view's CoordinatorLayout params, or null when the
             * params are of another type or carry another behavior.
             */
            fun findBehavior(view: View): Behavior? =
                    (view.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? Behavior
        }

        /**
         * INVISIBLE: parked at settleOffset; SETTLING: following a drag; VISIBLE: animating toward
         * startOffset with the spinner running; REFRESH: parked at startOffset.
         */
        enum class State {
            REFRESH, VISIBLE, INVISIBLE, SETTLING
        }

        private inner class StateListener : ObservableProperty<State>(State.INVISIBLE) {

            /**
             * afterChange runs on every assignment, so onSettled fires each time REFRESH is
             * assigned, which in this class happens only at the end of the animateRefresh
             * animation.
             */
            override fun afterChange(property: KProperty<*>, oldValue: State, newValue: State) {
                if (newValue == State.REFRESH) {
                    onSettled?.invoke()
                }
            }
        }

        var onSettled: (() -> Unit)? = null

        /**
         * Subtracted from the parent height to get settleOffset; a change takes effect on the next
         * layout.
         */
        var bottomInset = 0

        /**
         * Child top positions in pixels, recomputed on each layout, with settleOffset ≥
         * startOffset ≥ triggerOffset ≥ 0. For a parent 1000 px high, no inset and a 94 px child:
         * settle 1000, start 906, trigger 718.
         */
        var startOffset = 0
        var triggerOffset = 0
        var settleOffset = 0

        /**
         * Last pointer Y used for drag deltas; recorded while INVISIBLE in onInterceptTouchEvent
         * and advanced on each ACTION_MOVE.
         */
        var lastTouchY = 0f

        /**
         * When false, onStartNestedScroll declines, so list scrolling cannot start a drag.
         */
        var nestedScrollEnabled = true

        private var state by StateListener()

        /**
         * Recomputes the three offsets from the parent height after the standard layout, then
         * places the child for its state. currentTop is read before parent.onLayoutChild so
         * VISIBLE and SETTLING can keep their pre-layout position. Each shift is clamped at zero,
         * so here the child is only ever moved downward.
         */
        override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
            child as RefreshView
            val currentTop = child.top

            // Copies the parent's fitsSystemWindows to the child before it is laid out; this only
            // ever turns it on.
            if (parent.fitsSystemWindows && !child.fitsSystemWindows) {
                child.fitsSystemWindows = true
            }
            parent.onLayoutChild(child, layoutDirection)

            settleOffset = Math.max(0, parent.height - bottomInset)

            startOffset = Math.max(0, settleOffset - child.height)

            // A drag must raise the top to three child heights above settleOffset to trigger the
            // refresh.
            triggerOffset = Math.max(0, settleOffset - child.height * 3)

            when (state) {
                State.REFRESH -> ViewCompat.offsetTopAndBottom(child, Math.max(0, startOffset - child.top))
                State.VISIBLE -> ViewCompat.offsetTopAndBottom(child, Math.max(0, currentTop - child.top))
                State.INVISIBLE -> ViewCompat.offsetTopAndBottom(child, Math.max(0, settleOffset - child.top))
                State.SETTLING -> ViewCompat.offsetTopAndBottom(child, Math.max(0, currentTop - child.top))
            }

            return true
        }

        /**
         * Consumes touches while SETTLING or VISIBLE so that they reach onTouchEvent. While
         * INVISIBLE it only records the Y from which the first ACTION_MOVE delta is measured, and
         * in REFRESH it clears that Y.
         */
        override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent): Boolean {
            child as RefreshView
            when (state) {
                State.REFRESH -> {
                    lastTouchY = 0f
                }
                State.VISIBLE -> {
                    lastTouchY = 0f
                    return true
                }
                State.INVISIBLE -> {
                    lastTouchY = ev.y
                }
                State.SETTLING -> {
                    return true
                }
            }
            return false
        }

        override fun onTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent): Boolean {
            child as RefreshView
            if (state != State.SETTLING) {
                return false
            }
            when (ev.action) {
                MotionEvent.ACTION_MOVE -> {
                    // Positive when the finger moves up, which raises the view by the same amount
                    // through dragBy.
                    val dy = lastTouchY - ev.y
                    dragBy(child, dy.toInt())
                    lastTouchY = ev.y
                }
                MotionEvent.ACTION_UP -> {
                    // A smaller top is higher on screen, so the refresh triggers only when the
                    // view was dragged up to triggerOffset, which is also the highest top that
                    // dragBy allows.
                    val shouldTrigger = triggerOffset >= child.top

                    if (shouldTrigger) {
                        animateRefresh(child)
                    }

                    if (!shouldTrigger) {
                        hide(child, State.INVISIBLE)
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    hide(child, State.INVISIBLE)
                }
            }
            return true
        }

        override fun onStartNestedScroll(parent: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
            child as RefreshView
            // Accepts any vertical nested scroll while enabled; the state checks happen in the
            // pre-scroll and fling callbacks.
            return nestedScrollEnabled && axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
        }

        override fun onNestedFling(parent: CoordinatorLayout, child: View, target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
            child as RefreshView

            if (state != State.SETTLING) {
                return false
            }

            // A positive fling faster than 1000 triggers the refresh however far the view was
            // dragged; a slower or opposite fling hides it.
            val shouldTrigger = velocityY > 1000f
            if (shouldTrigger) {
                animateRefresh(child)
            }
            if (!shouldTrigger) {
                hide(child, State.INVISIBLE)
            }
            return true
        }

        override fun onNestedPreScroll(parent: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
            child as RefreshView

            // Handles only finger-driven scrolls while INVISIBLE; nothing is written to consumed,
            // so the target still scrolls by the full dy.
            if (type != ViewCompat.TYPE_TOUCH || state != State.INVISIBLE) {
                return
            }

            if (dy < 0) {
                hide(child, State.INVISIBLE)

            } else if (dy > 0) {
                // Starts a drag only when the nested RecyclerView cannot scroll further toward its
                // end. When no RecyclerView is found under the target, it counts as scrollable and
                // no drag starts.
                val scrollable = findRecyclerView(target)?.canScrollVertically(1) ?: true
                if (!scrollable) {
                    // hide with SETTLING parks the view at settleOffset with alpha 0 before the
                    // first drag step, so dragBy measures from the hidden position.
                    hide(child, State.SETTLING)
                    dragBy(child, dy)

                } else {
                    hide(child, State.INVISIBLE)
                }
            }
        }

        /**
         * Maps a top to 1 at or above offset and to 0 at or below settleOffset, linearly in
         * between. With settleOffset 1000 and offset 880, a top of 940 gives 1 - (880 - 940) /
         * (880 - 1000) = 0.5.
         */
        private fun computeProgress(top: Int, offset: Int): Float {
            if (top <= offset) {
                return 1f
            }

            if (top >= settleOffset) {
                return 0f
            }

            val max = offset.toFloat()
            return 1f - (max - top) / (offset - settleOffset)
        }

        /**
         * Alpha for the current state: the drag fraction only while SETTLING, otherwise fully
         * shown or fully hidden.
         */
        private fun stateAlpha(alpha: Float): Float =
                when (state) {
                    State.REFRESH, State.VISIBLE -> 1f
                    State.INVISIBLE -> 0f
                    State.SETTLING -> alpha
                }

        /**
         * Switches to VISIBLE first so that touches are consumed and resetProgress leaves alpha at
         * 1, then starts the spinner and slides the view to startOffset.
         */
        private fun animateRefresh(view: RefreshView) {
            state = State.VISIBLE

            resetProgress(view)

            view.progress.start()

            // Moves the view from the trigger offset down to the start offset.
            ValueAnimator.ofObject(TypeEvaluator<Int> { fraction, _, _ ->
                triggerOffset + ((startOffset - triggerOffset) * fraction).toInt()
            }, 0).apply {
                // The evaluator ignores its start and end values and computes the top from the
                // fraction alone, so the 100 ms slide always begins at triggerOffset, including
                // after a fling from lower down.
                duration = 100

                interpolator = DecelerateInterpolator()

                // Each frame shifts the view by the difference from its current top, so it lands
                // exactly on the animated value.
                addUpdateListener { animation ->
                    ViewCompat.offsetTopAndBottom(view, animation.animatedValue as Int - view.top)
                }

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        // Assigning REFRESH fires onSettled through the state delegate.
                        state = State.REFRESH
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })

            }.start()
        }

        /**
         * Sets the state before resetProgress, so alpha becomes 0 for both INVISIBLE and SETTLING,
         * then moves the top back to settleOffset.
         */
        private fun hide(view: RefreshView, state: State) {
            this.state = state
            resetProgress(view)
            ViewCompat.offsetTopAndBottom(view, settleOffset - view.top)
        }

        /**
         * Clears the arrow and trim and stops the spinner; alpha follows the state with a zero
         * drag fraction, so it is 1 only in VISIBLE or REFRESH.
         */
        private fun resetProgress(view: RefreshView) {
            view.alpha = stateAlpha(0f)
            view.progress.run {
                arrowEnabled = false
                arrowScale = 0f
                progressRotation = 0f
                setStartEndTrim(0f, 0f)
                stop()
            }
        }

        /**
         * Moves the view up by dy (down when negative) and updates alpha and the arrow. Alpha
         * grows from 0 at settleOffset to 1 at startOffset, while the arrow's size, rotation and
         * trim (up to 0.8) keep growing until triggerOffset. The new top is clamped to
         * triggerOffset..settleOffset; the fractions use the unclamped top, which computeProgress
         * already limits to 0..1.
         */
        private fun dragBy(view: RefreshView, dy: Int) {
            val top = view.top - dy
            val stage = computeProgress(top, startOffset)
            view.alpha = stateAlpha(stage)
            view.progress.run {
                arrowEnabled = true
                val triggerProgress = computeProgress(top, triggerOffset)
                arrowScale = triggerProgress
                progressRotation = triggerProgress
                setStartEndTrim(0f, triggerProgress * 0.8f)
            }

            if (top < triggerOffset) {
                ViewCompat.offsetTopAndBottom(view, triggerOffset - view.top)

            } else if (top > settleOffset) {
                ViewCompat.offsetTopAndBottom(view, settleOffset - view.top)

            } else {
                ViewCompat.offsetTopAndBottom(view, -dy)
            }
        }

        /**
         * Depth-first search that returns the view itself if it is a RecyclerView, otherwise the
         * first match among its descendants in child order, or null.
         */
        private fun findRecyclerView(view: View) : RecyclerView? {
            if (view is RecyclerView) {
                return view
            }

            if (view is ViewGroup) {
                var count = view.childCount

                if (count <= 0) {
                    return null
                }

                var index = 0
                do {
                    findRecyclerView(view.getChildAt(index))?.let { return it }
                } while(++index < count)
            }

            return null
        }
    }
}
