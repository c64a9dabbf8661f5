package app.actions3

import androidx.recyclerview.widget.RecyclerView
import app.billing.ui.CoinProductGroupFragment
import app.coins.CoinProductGroup2
import app.membership.purchase.MembershipSettingsAdapter
import app.membership.purchase.MembershipSettingsFragment2
import app.membership.purchase.MembershipUiModel
import com.lorvarix.library.data.core.membership.Membership
import membership.status.SubscriptionAction
import java.util.Locale

/**
 * Shared one-argument callback; [kind] selects what it does with the three values it holds.
 * - 2: a timed coin product group ([first] the group, [second] its CoinProductGroupFragment) gets
 *   each elapsed-time tick and shows the time left until the group's end.
 * - 5: the membership screen ([first] the fragment, [second] its list, [third] the adapter) gets a
 *   (position, membership, action) request once a membership action went through, and shows that
 *   membership in the row.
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
        }
    }
}
