package subscriptions

import androidx.fragment.app.FragmentActivity
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import app.pushsettings.hideKeyboard

/**
 * One handler serves several observers. kind picks the behaviour: 0 edit mode, 1 search query, 2
 * preference, 3 scroll to top, anything else the refresh indicator.
 */
class SubscriptionsFragmentHandler(val fragment: SubscriptionsFragment, val kind: Int) : (Any?) -> Unit {

    fun onChanged(bool: Boolean) {
        when (kind) {
            0 -> {
                // Only true enters edit mode and reloads, and false is ignored.
                if (bool) {
                    fragment.getViewModel().setEditMode(true)
                    fragment.getViewModel().loadSubscriptions()
                }
            }
            3 -> fragment.binding?.list?.smoothScrollToPosition(0)
            else -> fragment.binding?.refreshLayout?.isRefreshing = bool
        }
    }

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> onChanged(o as Boolean)
            1 -> {
                // A null query is ignored. Otherwise the keyboard is hidden, the text shown, and
                // search mode left.
                val query = o as String?
                if (query != null) {
                    val fragmentActivity = fragment.context as? FragmentActivity
                    fragmentActivity?.hideKeyboard()
                    fragment.binding?.searchButton?.setText(query)
                    fragment.binding?.searchButton?.clearFocus()
                    fragment.getViewModel().setSearching(false)
                }
            }
            2 -> {
                // With no active query the list refreshes, but with one, search mode is only
                // closed. While detached, nothing refreshes.
                if (o as SubscriptionsPreference? != null) {
                    if (fragment.getViewModel().getQuery().value == null) {
                        val applicationContext = fragment.context?.applicationContext
                        if (applicationContext != null) {
                            fragment.getViewModel().refresh(applicationContext.hashCode())
                        }
                    } else {
                        fragment.getViewModel().setSearching(false)
                    }
                }
            }
            3 -> onChanged(o as Boolean)
            else -> onChanged(o as Boolean)
        }
    }
}
