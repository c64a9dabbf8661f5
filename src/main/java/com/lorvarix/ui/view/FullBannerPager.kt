/*
 * A banner pager whose height follows its width at a fixed ratio, and which advances itself one
 * page at a time while attached to a window. The auto-advance subscription is built in
 * onAttachedToWindow and released in onDetachedFromWindow, and both steps are skipped in the
 * layout editor. The nested function objects are the steps of that Rx chain.
 */
package com.lorvarix.ui.view

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import com.lorvarix.core.rxbinding.support.v4.view.ViewPagerPageObservable
import com.lorvarix.core.view.BaseViewPager
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.c.g
import rx.functions.Action1
import rx.functions.Func1
import java.util.concurrent.TimeUnit

@Suppress("unused")
class FullBannerPager(context: Context, attrs: AttributeSet?): BaseViewPager(context, attrs) {

    /**
     * Stays null in edit mode, so the detach code uses a safe call.
     */
    private var autoSlideSubscription: Subscription? = null

    init {
        // Keeps two pages on each side of the current one alive off screen.
        offscreenPageLimit = 2
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Reads measuredWidth only after super has set it. Truncation applies, so a width of 1000
        // px gives a height of 1075 px.
        val height = (measuredWidth * 1.075f).toInt()
        setMeasuredDimension(measuredWidth, height)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            // Advances the page on a 2500 ms timer, gated by the current page state
            autoSlideSubscription = Observable.a(2500, TimeUnit.MILLISECONDS)
                    .a(
                            ViewPagerPageObservable.pageSelections(this as ViewPager)
                                    .b(SecondPageFilter)
                                    .f().e(false),

                            VisibilityCombiner
                    )
                    .c(Inverter)
                    .f(EmptyOnErrorFunc)
                    .k()
                    .a(AndroidSchedulers.mainThread())
                    .d(object: Action1<Boolean> {
                        override fun call(t: Boolean) = advancePage(t)

                        // Each value that reaches this point moves the pager forward one page,
                        // whatever the Boolean holds.
                        fun advancePage(b: Boolean) {
                            currentItem += 1
                        }
                    })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            // Ends the chain so that no page change fires after the view leaves the window.
            autoSlideSubscription?.unsubscribe()
        }
    }

    private object SecondPageFilter: Func1<Int?, Boolean> {
        override fun call(t: Int?) = isSecondPage(t)

        /**
         * True only for index 1; a null index gives false.
         */
        fun isSecondPage(t: Int?) = 1 == t
    }

    private object VisibilityCombiner : g<Long?, Boolean, Boolean> {
        /**
         * Drops the Long from the first source and passes on the Boolean from the second.
         */
        override fun a(first: Long?, second: Boolean) = second
    }

    private object Inverter : Func1<Boolean, Boolean> {
        override fun call(t: Boolean) = invert(t)

        fun invert(b: Boolean) = !b
    }

    private object EmptyOnErrorFunc : Func1<Throwable, Observable<Boolean?>> {
        override fun call(e: Throwable) = emptyOnError(e)

        fun emptyOnError(e: Throwable): Observable<Boolean?> = Observable.c()
    }
}
