/*
 * Turns list events from the membership settings screen into UI actions, with the constructor's
 * action code choosing how the untyped payload is read. Code 0 expects a triple of row position,
 * membership and SubscriptionAction, and opens a stop or restart dialog or the payment-method
 * picker on the fragment. Any other code expects a Boolean and drives the swipe-refresh spinner.
 * The payload must match the code, since both branches cast without checking first.
 */
package app.membership.purchase

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.support.AppUtils
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.membership.Membership
import membership.status.SubscriptionAction
import feedback.MembershipRestartDialog
import feedback.MembershipStopDialog

class MembershipActionHandler(
        private val fragment: MembershipSettingsFragment2,
        private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (action) {
            0 -> {
                // Only the Triple class is checked by this cast; a wrong element type throws
                // ClassCastException once that element is read below.
                @Suppress("UNCHECKED_CAST")
                val item = it as Triple<Int, Membership, SubscriptionAction>
                val position = item.first
                val target = item.second
                when (item.third) {
                    SubscriptionAction.Stop -> {
                        val dialog = MembershipStopDialog()
                        dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Material3_Dialog)
                        // The stop dialog gets a full snapshot of the membership in its arguments,
                        // which the fragment framework restores after recreation; these key
                        // strings are what the dialog side has to read.
                        val bundle = Bundle()
                        bundle.putString("key_membership_id", target.id)
                        bundle.putInt("key_streak", target.streak)
                        bundle.putInt("key_point", target.point)
                        bundle.putInt("key_bonus_coin", target.bonusCoin)
                        bundle.putInt("key_coin", target.coin)
                        bundle.putString("key_status", target.status)
                        bundle.putLong("key_ended_at", target.endedAt)
                        bundle.putLong("key_next_payment_at", target.nextPayment)
                        bundle.putInt("key_position", position)
                        dialog.arguments = bundle
                        fragment.replaceDialogFragment(dialog, "MembershipStopDialog")
                    }
                    SubscriptionAction.Restart -> {
                        val dialog = MembershipRestartDialog()
                        dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Material3_Dialog)
                        // Restarting needs only the id, the next payment time and the row
                        // position.
                        val bundle = Bundle()
                        bundle.putString("key_membership_id", target.id)
                        bundle.putLong("key_next_payment_at", target.nextPayment)
                        bundle.putInt("key_position", position)
                        dialog.arguments = bundle
                        fragment.replaceDialogFragment(dialog, "MembershipRestartDialog")
                    }
                    SubscriptionAction.RetryPurchase -> {
                        // Retrying a purchase and changing the payment method open the same picker and pass the action along to
                        // tell them apart.
                        MembershipSettingsFragment2.showPaymentMethodPicker(fragment, position, target, item.third)
                    }
                    SubscriptionAction.ChangePaymentMethod -> {
                        MembershipSettingsFragment2.showPaymentMethodPicker(fragment, position, target, item.third)
                    }
                    else -> {}
                }
            }
            else -> {
                // Any code other than 0 must carry a Boolean; null or another type throws here.
                val loading = it as Boolean
                // When the view is gone and binding is null, the spinner update is skipped.
                fragment.binding?.refreshLayout?.run { AppUtils.setRefreshingChecked(loading, "it", this) }
            }
        }
    }
}
