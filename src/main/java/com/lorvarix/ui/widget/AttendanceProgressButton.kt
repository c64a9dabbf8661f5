/*
 * Shows an 80 dp attendance reward button made of two stacked images, a progress picture and a
 * character picture, which stays GONE until Glide has loaded both. setup adds the two ImageViews
 * once and picks a reward. It uses the next reward with its current progress when the user has
 * attended since the last reward and that reward pays coins or points; otherwise it uses the
 * previous reward at progress 100. The class listens to both loads itself, and onResourceReady
 * counts successes to reveal the button. The nested Behavior only applies its overlay offset while
 * the button is visible.
 */
package com.lorvarix.ui.widget

import android.content.Context
import android.support.design.widget.CoordinatorLayout
import android.support.v4.view.ViewCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lorvarix.api.common.model.Attendance

/**
 * Attaches the nested Behavior whenever this view is a direct child of a CoordinatorLayout,
 * without naming it in the layout XML.
 */
@CoordinatorLayout.DefaultBehavior(AttendanceProgressButton.Behavior::class)
class AttendanceProgressButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), RequestListener<String, GlideDrawable> {

    /**
     * 80 dp converted to whole pixels for the current screen; at density 2.0 this is 160, and any
     * fraction is dropped by toInt. It is the width and height of the button and both images.
     */
    private val btnSizeInPx by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, resources.displayMetrics).toInt()
    }

    private val request by lazy {
        Glide.c(context.applicationContext).g()
    }

    /**
     * Bottom layer of the button, added first in setup so ivCharacter draws over it; FIT_XY
     * stretches each loaded image to the full square whatever its aspect ratio.
     */
    private val ivProgress by lazy {
        ImageView(context).apply {
            val btnSize = this@AttendanceProgressButton.btnSizeInPx
            layoutParams = ViewGroup.LayoutParams(btnSize, btnSize)
            scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    private val ivCharacter by lazy {
        ImageView(context).apply {
            val btnSize = this@AttendanceProgressButton.btnSizeInPx
            layoutParams = ViewGroup.LayoutParams(btnSize, btnSize)
            scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    /**
     * Set before any image request is made, so setup runs its body only once even when it returned
     * early for lack of a previous reward; the button then stays GONE.
     */
    private var initialized = false

    /**
     * Counts successful image loads; setup starts exactly two requests, so reaching 2 means both
     * layers are ready.
     */
    private var refreshCounter = 0

    init {
        val btnSize = this@AttendanceProgressButton.btnSizeInPx
        layoutParams = ViewGroup.LayoutParams(btnSize, btnSize)
        // Hidden until onResourceReady has counted both images, which also keeps the Behavior from
        // offsetting it early.
        visibility = android.view.View.GONE
    }

    fun setup(data: Attendance) {
        if (initialized) {
            return
        }

        addView(ivProgress)
        addView(ivCharacter)
        initialized = true

        val attendance = data
        val nextReward = data.nextReward
        // Example: additionalAttendedTimesSinceLastReward 3 with rewardCoin 0 and rewardPoint 5
        // takes this branch; a count of 0, both rewards at 0, or no next reward falls back to the
        // previous reward.
        if (null != nextReward
                && 0 < attendance.additionalAttendedTimesSinceLastReward
                && (0 < nextReward.rewardCoin || 0 < nextReward.rewardPoint)) {

            val progress = data.progress
            request.load(attendance.getProgressImageUrl(nextReward, progress)).d()
                    .listener(this).into(ivProgress)
            request.load(attendance.getCharacterImageUrl(nextReward)).d()
                    .listener(this).into(ivCharacter)
        } else {

            // The previous reward is drawn as fully complete at progress 100; with no previous
            // reward nothing is loaded.
            val reward = data.previousReward ?: return
            request.load(attendance.getProgressImageUrl(reward, 100)).d()
                    .listener(this).into(ivProgress)
            request.load(attendance.getCharacterImageUrl(reward)).d()
                    .listener(this).into(ivCharacter)
        }
    }

    override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
        // Returning true marks the failure as handled for Glide; the counter does not advance, so
        // one failed image leaves the button hidden.
        return true
    }

    override fun onResourceReady(resource: GlideDrawable, model: String, target: Target<GlideDrawable>, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
        refreshCounter ++ // show the button only once both images have loaded
        if (2 == refreshCounter) {
            visibility = android.view.View.VISIBLE
        }
        // Returning false lets Glide go on to put the drawable into the target ImageView.
        return false
    }

    class Behavior() : CoordinatorLayout.Behavior<AttendanceProgressButton>() {

        override fun b(parent: CoordinatorLayout, child: AttendanceProgressButton, dependency: View): Boolean {
            // Only BottomOverlayView siblings count as dependencies; any other view is ignored.
            return dependency is BottomOverlayView
        }

        override fun c(parent: CoordinatorLayout, child: AttendanceProgressButton, dependency: View): Boolean {
            if (dependency is BottomOverlayView) {
                // Returns false whether or not an offset was applied.
                updateTranslation(parent, child)
            }
            return false
        }

        override fun d(parent: CoordinatorLayout, child: AttendanceProgressButton, dependency: View) {
            if (dependency is BottomOverlayView) {
                // Passes 0 to ViewCompat.b for an overlay dependency, resetting whatever offset
                // updateTranslation gave.
                ViewCompat.b(child, 0.0f);
            }
        }

        private fun updateTranslation(parent: CoordinatorLayout, child: AttendanceProgressButton) {
            // A hidden button keeps whatever offset it already has.
            if (android.view.View.VISIBLE == child.visibility) {
                val offset = computeDependencyOffset(parent, child)
                ViewCompat.b(child, offset)
            }
        }

        /**
         * Starts at 0 and keeps the smallest ViewCompat.n(view) minus height over all overlay
         * dependencies, so the result is never positive. Example: 30 and 80 with heights of 100
         * give -70 and -20, so -70 is returned; 120 with height 100 gives 20 and leaves 0.
         */
        private fun computeDependencyOffset(parent: CoordinatorLayout, child: AttendanceProgressButton): Float {
            val dependencies = parent.c(child)
            var offset = 0.0f
            for (view in dependencies) {
                if (view is BottomOverlayView) {
                    offset = Math.min(offset, ViewCompat.n(view) - view.height);
                }
            }
            return offset;
        }
    }
}
