/*
 * A ViewPager that reports its paging and touch activity over the default EventBus and follows
 * page changes that others post. While attached, it listens to its own page changes and is
 * registered on the bus. Selecting a page posts PageChangedEvent, and receiving one jumps to that
 * item without animation. Scroll callbacks feed ScrollEventData, which is checked and reset each
 * time scrolling goes idle. Starting a drag posts ScrollEnabledEvent(false), and a confirmed
 * single tap posts SingleTapEvent.
 */
package com.lorvarix.grimm.widget

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.lorvarix.core.logging.LLog
import com.lorvarix.core.widget.ScrollPositionEvent
import com.lorvarix.core.widget.event.PageChangedEvent
import com.lorvarix.grimm.ScrollEnabledEvent
import com.lorvarix.grimm.SingleTapEvent
import de.greenrobot.event.EventBus

class GrimmPageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    val scrollEventData: ScrollEventData by lazy {
        ScrollEventData()
    }

    val gestureDetector: GestureDetector by lazy {
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                EventBus.getDefault().post(SingleTapEvent())
                return super.onSingleTapConfirmed(e)
            }
        })
    }

    init {
        // Keeps four pages on each side of the current one created, rather than the default one.
        offscreenPageLimit = 4
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnPageChangeListener(pageListener)
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        removeOnPageChangeListener(pageListener)
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    fun onEvent(event: PageChangedEvent) {
        setCurrentItem(event.currentItem, false)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // A failure in gesture detection is only logged, and the event still reaches the
        // ViewPager's own handling below.
        try {
            gestureDetector.onTouchEvent(ev)
        } catch (e: Exception) {
            LLog.e(logTag, e.message)
        }
        return super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // An IllegalArgumentException from the pager is logged, and false is returned, so this
        // event is not intercepted.
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            LLog.e(logTag, e.message)
            false
        }
    }

    val pageListener: SimpleOnPageChangeListener = object : SimpleOnPageChangeListener() {
        override fun onPageSelected(pos: Int) {
            EventBus.getDefault().post(PageChangedEvent(getCurrentItem()))
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            scrollEventData.update(position, positionOffset)
        }

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager.SCROLL_STATE_IDLE -> {
                    scrollEventData.let {
                        if (it.isSettled) {
                            EventBus.getDefault().post(SingleTapEvent())
                            EventBus.getDefault().post(ScrollPositionEvent(it.position))
                        }
                        // Runs whether or not events were posted, so the next gesture starts from
                        // position -1 with a zero offset.
                        it.reset()
                    }
                }
                ViewPager.SCROLL_STATE_DRAGGING -> {
                    EventBus.getDefault().post(ScrollEnabledEvent(false))
                }
            }
        }
    }

    /**
     * isSettled is true only if update ran since the last reset and every offset seen was exactly
     * zero. For example, update(3, 0f) then idle is settled at 3. update(3, 0.4f) then update(4,
     * 0f) is not settled, because only reset sets the flag back to true.
     */
    data class ScrollEventData(var position: Int = -1,
                               var positionOffsetIsZero: Boolean = true) {

        fun reset() {
            position = -1
            positionOffsetIsZero = true
        }

        private fun onOffsetChanged(offset: Float) {
            if (offset != 0.0f) {
                positionOffsetIsZero = false
            }
        }

        fun update(position: Int, offset: Float) {
            this.position = position
            onOffsetChanged(offset)
        }

        val isSettled: Boolean
            get() = position != -1 && positionOffsetIsZero
    }

    companion object {
        private var logTag = "GrimmPageView"
    }
}
