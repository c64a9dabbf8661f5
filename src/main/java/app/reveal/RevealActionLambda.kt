/*
 * Runs one of several reveal actions, chosen by the integer given at construction, as a
 * no-argument function. Kind 0 starts a circular reveal on the view. Kinds 1 and 2 clear the view.
 * Kind 3 computes the presenter's available height, image size, centre and radius from the screen
 * metrics and settings, then posts a delayed task. Any other kind registers a global layout
 * listener that later runs a fresh kind-0 instance.
 */
package app.reveal

import android.animation.TimeInterpolator
import android.view.ViewAnimationUtils
import android.view.animation.AnimationUtils
import app.callback.RevealCallback
import app.revealanim.GlobalLayoutRevealListener
import app.revealanim.RevealAnimatorListener
import app.util.DisplayUtils
import com.airbnb.lottie.b0_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RevealActionLambda(private val view: RevealView, private val kind: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (this.kind) {
            0 -> {
                val startRadius: Int
                // The end radius is the view's diagonal, so the circle covers the whole view from
                // any origin inside it; a 300 by 400 view gives 500.
                val endRadius = Math.hypot(view.getWidth().toDouble(), view.getHeight().toDouble()).toInt()
                val imageSize = view.viewerSettings.imageSize
                if (imageSize != null) {
                    // With a known image size the reveal starts as a circle half the image width,
                    // so a 240-pixel-wide image gives a start radius of 120.
                    startRadius = imageSize.width / 2
                } else {
                    val viewerSettings = view.viewerSettings
                    // Without an image size, a positive left, top or right margin moves the reveal
                    // origin to the settings' centre; otherwise the existing reveal coordinates
                    // stay and the circle grows from radius 0.
                    if (viewerSettings.marginLeft > 0 || viewerSettings.marginTop > 0 || viewerSettings.marginRight > 0) {
                        view.revealX = viewerSettings.centerX
                        view.revealY = viewerSettings.centerY
                    }
                    startRadius = 0
                }
                val activity = view.activity
                val revealAnimator = ViewAnimationUtils.createCircularReveal(view, view.revealX, view.revealY, startRadius.toFloat(), endRadius.toFloat())
                val duration = view.duration
                revealAnimator.setDuration(duration.toLong())
                // The listener receives the same duration, a callback built from this lambda, and
                // the activity.
                revealAnimator.addListener(RevealAnimatorListener(duration, RevealCallback(this, 13), activity))
                revealAnimator.setInterpolator(AnimationUtils.loadInterpolator(activity, android.R.interpolator.accelerate_cubic) as TimeInterpolator)
                revealAnimator.start()
            }
            1 -> {
                view.clear()
            }
            2 -> {
                view.clear()
            }
            3 -> {
                val presenter = view.presenter
                val screen = presenter.screenInfo.displayMetrics
                val screenWidth = screen.widthPixels
                val screenHeight = screen.heightPixels
                val settings = presenter.settings
                // The status bar height is subtracted unless the settings hide it, so a 1920-pixel
                // screen with a 72-pixel bar leaves 1848.
                presenter.availableHeight = screenHeight - (if (settings.statusBarHidden) 0 else DisplayUtils.statusBarHeight(presenter.screenInfo.context))
                val imageSize2 = settings.imageSize
                if (imageSize2 != null) {
                    // Scaled sizes are truncated toward zero, so a width of 101 with scale 1.5
                    // becomes 151.
                    presenter.imageWidth = ((imageSize2.width * settings.scale).toInt())
                    presenter.imageHeight = (imageSize2.height * settings.scale).toInt()
                    if (imageSize2 != null) {
                        val center = presenter.centerOf(imageSize2)
                        presenter.centerX = center.x
                        presenter.centerY = center.y
                    }
                    // The radius is half the image diagonal, truncated before radiusScale is
                    // applied and truncated again; 300 by 400 with radiusScale 1.2 gives 250, then
                    // 300.
                    presenter.imageRadius = ((Math.hypot(imageSize2.width.toDouble(), imageSize2.height.toDouble()) / 2).toInt() * settings.radiusScale).toInt()
                    presenter.hasImage = true
                } else {
                    presenter.hasImage = false
                }
                val delayHandler = kotlin.jvm.internal.b0_2.u1(view.activity)
                // The handler is stored on the view before posting, so the view holds the handler
                // that carries the pending task.
                view.delayHandler = delayHandler
                // The delay comes from the view's viewer settings, not from the presenter settings
                // read above.
                delayHandler.postDelayed(b0_2(view, 5), view.viewerSettings.delay)
            }
            else -> {
                // Any other kind defers the reveal: a new kind-0 lambda runs from the layout
                // listener, after a layout pass rather than immediately.
                val globalLayoutListener = GlobalLayoutRevealListener(view, RevealActionLambda(view, 0))
                view.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener)
            }
        }
    }
}
