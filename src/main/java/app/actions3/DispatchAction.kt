package app.actions3

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.billing.ui.CoinProductGroupFragment
import app.coins.CoinProductGroup2
import app.membership.purchase.MembershipSettingsAdapter
import app.membership.purchase.MembershipSettingsFragment2
import app.membership.purchase.MembershipUiModel
import app.update.UpdateBehaviorSwitchMap
import app.update.UpdateButtonAction
import app.update.UpdateChecker
import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.library.data.core.membership.Membership
import com.lorvarix.ui.update.UpdateCheckerActivity
import membership.status.SubscriptionAction
import java.util.Locale

/**
 * Shared one-argument callback; [kind] selects what it does with the three values it holds.
 * - 2: a timed coin product group ([first] the group, [second] its CoinProductGroupFragment) gets
 *   each elapsed-time tick and shows the time left until the group's end.
 * - 5: the membership screen ([first] the fragment, [second] its list, [third] the adapter) gets a
 *   (position, membership, action) request once a membership action went through, and shows that
 *   membership in the row.
 * - 7: the update checker ([first] the presenter, [second] the screen's launch intent, [third] the
 *   screen) gets the checked AppVersion: a forced or recommended newer version shows its details and
 *   the update button (UpdateButtonAction: the store page, or the wait text with the in-house store);
 *   otherwise the screen shows "up to date".
 */
class DispatchAction(
    val first: Any?,
    val second: Any?,
    val kind: Int,
    val third: Any?,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                val group = first as CoinProductGroup2
                val fragment = second as CoinProductGroupFragment
                val elapsed = value as Long? ?: 0L
                // The server's base time plus the ticks since the shop loaded is the current time.
                val left = ((group.meta?.endedAt ?: 0L) - (group.baseTime + elapsed)).coerceAtLeast(0L) / 1000L
                fragment.binding?.descriptionView?.text =
                    String.format(Locale.ROOT, "%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val request = value as Triple<Int, Membership?, SubscriptionAction>? ?: return
                first as MembershipSettingsFragment2
                val list = second as RecyclerView
                val adapter = third as MembershipSettingsAdapter
                val position = request.first
                val membership = request.second ?: return
                // The row shows the updated membership in place of its paged item.
                adapter.itemCache[position] = MembershipUiModel(membership)
                list.post { adapter.notifyItemChanged(position) }
            }
            7 -> {
                val checker = first as UpdateChecker
                val intent = second as Intent
                val activity = third as FragmentActivity
                val version = value as AppVersion
                val offered = when (UpdateBehaviorSwitchMap.`$SwitchMap$com$lorvarix$api$common$enums$UpdateBehavior`[version.updateBehavior.ordinal]) {
                    1 -> true
                    2 -> version.isUpdateAvailable
                    else -> false
                }
                if (!offered) {
                    checker.showUpdateState(35)
                    return
                }
                checker.showUpdateState(33)
                val binding = (checker.host as? UpdateCheckerActivity)?.binding ?: return
                // The launch intent carries the details of the check that opened the screen; they
                // stand in where the answer has none.
                binding.titleText.text = version.message ?: intent.getStringExtra("update_details")
                val url = version.updateUrl.ifEmpty { intent.getStringExtra("update_url").orEmpty() }
                val button = binding.actionButton
                button.setOnClickListener {
                    UpdateButtonAction(checker, activity, button, url, null).invoke(Unit, null)
                }
            }
        }
    }
}
