/*
 * Applies a preference update to the sheet. It binds the preference, then passes it to the
 * parent's presenter when its order or filter differs from the presenter's current value. It
 * dismisses the sheet when the pair's Boolean is true, and it ignores a null pair.
 */
package subscriptions

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import app.databinding.SubscriptionItemBinding

class SubscriptionsPreferenceObserver(
    val binding: SubscriptionItemBinding,
    val fragment: SubscriptionsPreferenceFragment
) : (Pair<SubscriptionsPreference, Boolean>?) -> Unit {

    override fun invoke(pair: Pair<SubscriptionsPreference, Boolean>?) {
        if (pair != null) {
            val subscriptionsPreference = pair.first
            val booleanValue = pair.second
            binding.setPreferences(subscriptionsPreference)
            val fragment = this.fragment
            val value = fragment.presenterViewModel.value.getNotificationState().value as SubscriptionsPreference?
            if (value != null && (value.order != subscriptionsPreference.order || value.filter != subscriptionsPreference.filter)) {
                fragment.presenterViewModel.value.updatePreference(subscriptionsPreference, false)
            }
            if (booleanValue) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
