/*
 * A function object that the present box adapter calls for one of its two extra actions, chosen by
 * the index given at construction. Index 0 logs a click and opens the coin expiration schedule
 * screen. Index 1 logs a click and adds the point info dialog to the activity's fragment manager.
 * Any other index does nothing. Both branches send the same label to the PRIMARY and SECONDARY
 * trackers before acting.
 */
package com.lorvarix.ui.presentbox

import androidx.fragment.app.DialogFragment
import com.lorvarix.comics.R
import com.lorvarix.comics.view.coin.expiration.CoinExpirationSchedulesActivity
import app.main.presentation.presentbox.dialog.PointInfoDialogFragment
import app.main.analytics.TrackingEvents
import app.main.analytics.action.TrackingAction
import app.main.analytics.category.TrackingCategory
import app.util.android.ext.common.CommonUtils

/**
 * Implements () -> Unit, so the adapter can call it like a lambda. The index is fixed for the life
 * of the object.
 */
class PresentBoxClickAction (private val index: Int, private val activity: PresentBoxActivity): () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                val label = "\ubc84\ud2bc_" + "\ubcf4\ub108\uc2a4\ucf54\uc778"
                CommonUtils.trackEvent(
                    TrackingEvents.PRIMARY,
                    activity,
                    TrackingCategory.PRESENT_BOX.label(),
                    TrackingAction.CLICK.label(),
                    label
                )
                CommonUtils.trackEvent(
                    TrackingEvents.SECONDARY,
                    activity,
                    TrackingCategory.PRESENT_BOX.label(),
                    TrackingAction.CLICK.label(),
                    label
                )

                // Opens a screen with startActivity, so no result comes back to
                // PresentBoxActivity.
                activity.startActivity(CoinExpirationSchedulesActivity.createIntent(activity))
            }

            1 -> {
                val label = "\ubc84\ud2bc_" + "\ud3ec\uc778\ud2b8"
                CommonUtils.trackEvent(
                    TrackingEvents.PRIMARY,
                    activity,
                    TrackingCategory.PRESENT_BOX.label(),
                    TrackingAction.CLICK.label(),
                    label
                )
                CommonUtils.trackEvent(
                    TrackingEvents.SECONDARY,
                    activity,
                    TrackingCategory.PRESENT_BOX.label(),
                    TrackingAction.CLICK.label(),
                    label
                )

                // The dialog uses STYLE_NO_FRAME with PointInfoDialogStyle. It is added through a
                // fragment transaction under the tag "PointInfoDialog", and commit only schedules
                // that transaction.
                PointInfoDialogFragment().apply {
                    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.PointInfoDialogStyle)
                }.also {
                    activity.supportFragmentManager.beginTransaction().apply {
                        add(it, "PointInfoDialog")
                        commit()
                    }
                }
            }
        }
    }
}
