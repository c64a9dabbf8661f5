/*
 * RecyclerView that posts scroll and tap events on an event bus. While attached, it subscribes to
 * its own scroll-state changes through lambdas that check for the settling state and negate
 * canScrollMore, and each resulting flag goes to postScrollEvents; detaching cancels the
 * subscription. Confirmed single taps post the layout manager's l() value in a ScrollEvent,
 * followed by a SingleTapEvent.
 */
package com.lorvarix.grimm.widget

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.lorvarix.core.widget.ScrollEvent
import com.lorvarix.grimm.ScrollEnabledEvent
import com.lorvarix.grimm.SingleTapEvent
import de.a.a.c_2
import rx.Subscription

class GrimmScrollView(context: Context,
                      attrs: AttributeSet?,
                      defStyle: Int) : RecyclerView(context, attrs, defStyle) {

  constructor(context: Context) : this(context, null, 0)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  /**
   * Off by default; while it is false, canScrollMore returns true, so the end flag derived from it
   * is false.
   */
  var notifyScrollEndEnabled: Boolean = false

  private var subscription: Subscription? = null

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    subscription = com.jakewharton.rxbinding.support.v7.a.c_2.a(this)
        // 2 is RecyclerView's settling scroll state
        .c { event -> event.a() != 2 }
        .e { !canScrollMore() }
        .l()
        .k()
        .a(rx.a.b.a_2.a())
        .d { scrolledToEnd -> postScrollEvents(scrolledToEnd) }
  }

  override fun onDetachedFromWindow() {
    // The safe call is needed because subscription is only assigned in onAttachedToWindow.
    subscription?.unsubscribe()

    super.onDetachedFromWindow()
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // The detector sees every touch for tap detection, but its result is ignored, so RecyclerView
    // still handles scrolling.
    gestureDetector.onTouchEvent(event)
    return super.onTouchEvent(event)
  }

  private fun canScrollMore(): Boolean {
    // With this enabled, 10 items and n() returning 9 give 9 < 9, which is false, so the end flag
    // becomes true; a non-linear layout manager also gives an end flag of true.
    return if (notifyScrollEndEnabled) {
      if (layoutManager is LinearLayoutManager) {
        (layoutManager as LinearLayoutManager).n() < adapter.itemCount - 1
      } else {
        false
      }
    } else {
      true
    }
  }

  private fun postScrollEvents(scrolledToEnd: Boolean) {
    c_2.a().d(ScrollEvent(canScrollVertically = scrolledToEnd))
    c_2.a().d(ScrollEnabledEvent(scrolledToEnd))
  }

  private val gestureDetector by lazy {
    GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
      override fun onSingleTapConfirmed(event: MotionEvent?): Boolean {
        // Assumes a LinearLayoutManager; any other manager makes this cast throw.
        c_2.a().d(ScrollEvent(position = (layoutManager as LinearLayoutManager).l()))
        c_2.a().d(SingleTapEvent())

        return super.onSingleTapConfirmed(event)
      }
    })
  }
}
