/*
 * One handler class serves several fragment observers, and kind picks the behaviour. Kind 0 turns
 * on edit mode and loads subscriptions when given true. Kind 1 puts a non-null query into the
 * search input, hides the keyboard and ends searching. Kind 2 reacts to a non-null preference.
 * Kind 3 scrolls the list to the top, and any other kind sets the refresh indicator.
 */
package subscriptions

import androidx.fragment.app.FragmentActivity
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import kotlin.jvm.internal.b0_2

class SubscriptionsFragmentHandler(val fragment: SubscriptionsFragment, val kind: Int) : (Any?) -> Unit {

    fun onChanged(bool: Boolean) {
        when (kind) {
            0 -> {
                if (bool) {
                    fragment.viewModel.setEditMode(true)
                    fragment.viewModel.loadSubscriptions()
                }
            }
            3 -> fragment.binding?.list?.smoothScrollToPosition(0)
            else -> fragment.binding?.refreshLayout?.isRefreshing = bool
        }
    }

    /**
     * Each branch casts o to the type its kind expects, so a value of the wrong type for that kind
     * throws ClassCastException.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> onChanged(o as Boolean)
            1 -> {
                val query = o as String?
                if (query != null) {
                    val fragmentActivity = fragment.context as? FragmentActivity
                    fragmentActivity?.let { b0_2.hideKeyboard(it.window.decorView) }
                    fragment.binding?.searchInput?.setText(query)
                    fragment.binding?.searchInput?.clearFocus()
                    fragment.viewModel.setSearching(false)
                }
            }
            2 -> {
                if (o as SubscriptionsPreference? != null) {
                    // With no selection yet, selectTab receives the application context's
                    // hashCode; otherwise searching is ended. Without a context, nothing happens.
                    if (fragment.viewModel.selectionState.value == null) {
                        val applicationContext = fragment.context?.applicationContext
                        if (applicationContext != null) {
                            fragment.viewModel.selectTab(applicationContext.hashCode())
                        }
                    } else {
                        fragment.viewModel.setSearching(false)
                    }
                }
            }
            3 -> onChanged(o as Boolean)
            else -> onChanged(o as Boolean)
        }
    }
}
