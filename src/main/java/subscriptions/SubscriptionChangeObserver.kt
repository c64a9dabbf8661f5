/*
 * Reacts to a subscription change given as a Triple of comic id, subscribed flag and requested
 * flag. A requested change may show the subscription agreement dialog, whose two buttons are both
 * handled by ConfirmDialogClickListener with different codes. Any other change flips the matching
 * row's notification flag in the list adapter.
 */
package subscriptions

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.user.UserAgreements

class SubscriptionChangeObserver(val fragment: SubscriptionsFragment) : (Triple<String, Boolean, Boolean>) -> Unit {

    override fun invoke(change: Triple<String, Boolean, Boolean>) {
        val comicId = change.first
        val subscribed = change.second
        val requested = change.third
        val fragment = this.fragment
        if (requested) {
            val context = fragment.context
            if (context != null) {
                // A missing agreements value counts as agreed. The shown-flag check passes only on
                // an explicit false, so a null flag also suppresses the dialog.
                val agreements: UserAgreements? = fragment.viewModel.agreements.value as UserAgreements?
                val agreed = agreements?.subscription ?: true
                // Ask once for the subscription agreement before subscribing.
                if (subscribed && !agreed && fragment.viewModel.isAgreementDialogShown().value == false) {
                    // The flag is set before the dialog is built, so later changes that read it
                    // back as true skip the dialog.
                    fragment.viewModel.setAgreementDialogShown()
                    MaterialAlertDialogBuilder(context)
                        .setTitle(R.string.subscriptions_fragment_user_subscription_agreements_title)
                        .setMessage(R.string.subscriptions_fragment_user_subscription_agreements_description)
                        .setPositiveButton(R.string.action_ok, ConfirmDialogClickListener(fragment, context, 0))
                        .setNegativeButton(R.string.action_cancel, ConfirmDialogClickListener(fragment, context, 1))
                        .create()
                        .show()
                }
            }
        } else {
            // The adapter receives the inverse of subscribed. For example, ("c1", true, false)
            // sets that row's notification to false.
            val adapter = fragment.binding?.list?.adapter as? SubscriptionsAdapter
            adapter?.updateSubscription(comicId, !subscribed)
        }
    }
}
