package app.home.order

import android.view.View

/**
 * Runs when a reload asked for from a home tab title ends, with or without error: the title view
 * that asked for it is enabled again. Kind 0 comes from the recents tab, 1 from the up-subscription
 * tab.
 */
class RecentsUpdate(private val titleView: View, private val kind: Int) : () -> Unit {

    override fun invoke() {
        titleView.isEnabled = true
    }
}
