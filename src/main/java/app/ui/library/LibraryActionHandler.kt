/*
 * Routes library-screen callbacks by the kind fixed at construction. Kind 0 shows or hides the
 * header icon from a navigation notification count, and kind 1 reports a toggle state. Through
 * invoke, any other kind passes the menu to setupMenuProvider: kind 2 asks it for adult access,
 * and kinds 3 and above report a search, refresh the visible page and open search. Kind 2 passes a
 * kind-1 handler as the callback, so the toggle result ends up in tracking.
 */
package app.ui.library

import android.content.Intent
import android.view.View
import norbezo.AdultToggleMenu
import app.collections3.NavigationTracker
import com.lorvarix.comics.view.search.SearchActivity
import com.lorvarix.library.data.core.main.MainNavigation

class LibraryActionHandler(
    private val kind: Int,
    private val fragment: LibraryFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the observed value is not a
                // MainNavigation.
                val data = value as MainNavigation
                // A count of 3 shows the icon, while 0 or less hides it. INVISIBLE keeps the
                // icon's layout space, so the header does not shift.
                fragment.binding?.header?.icon?.visibility =
                    if (data.notification > 0) View.VISIBLE else View.INVISIBLE
            }
            1 -> {
                val checked = value as Boolean
                NavigationTracker.trackToggle(checked)
            }
            else -> setupMenuProvider(value as AdultToggleMenu)
        }
    }

    internal fun setupMenuProvider(provider: AdultToggleMenu) {
        when (kind) {
            2 ->     provider.requestAdultAccess(
                presenter = fragment.libraryViewModel,
                server = fragment.server,
                callback = LibraryActionHandler(1,fragment)
            )
            else -> {
                NavigationTracker.trackSearch()

                // If the view has been destroyed, binding is null and the refresh is skipped.
                fragment.binding?.pager?.currentItem?.let {
                    // The pager position indexes the fragment's tab list, so item 1 gives
                    // Subscriptions.
                    val tabName = fragment.tabs[it]
                    // ViewPager2 tags its page fragments with "f" followed by the item id
                    val fragmentName = "f" + tabName.layoutId

                    // A refresh happens only when the page fragment exists and implements
                    // RefreshableFragment.
                    fragment.childFragmentManager.findFragmentByTag(fragmentName)?.run {
                        this as? RefreshableFragment
                    }?.refresh()
                }

                // When the fragment is detached its context is null and no activity is launched.
                fragment.context?.let {
                    fragment.startActivity(Intent(it, SearchActivity::class.java))
                }
            }
        }

    }
}
