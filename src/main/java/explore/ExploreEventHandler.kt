/*
 * Turns values from the explore screen into UI effects, picking the effect by the kind fixed at
 * construction. Kind 0 sets the header badge from a MainNavigation. Kind 1 records the adult
 * toggle. Kind 2 asks the AdultToggleMenu for adult access. Any other kind opens search.
 */
package explore

import app.collections3.NavigationTracker
import android.content.Intent
import android.view.View
import norbezo.AdultToggleMenu
import com.lorvarix.comics.view.search.SearchActivity
import com.lorvarix.library.data.core.main.MainNavigation

// kind 0: navigation badge, 1: adult toggle tracking, 2: adult access request, else: search
class ExploreEventHandler(private val fragment: ExploreFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(provider: Any?) {
        when (kind) {
            0 -> {
            provider.let { it as MainNavigation }
            .let {
                // INVISIBLE rather than GONE keeps the icon's space, so the header does not shift
                // when the count drops to zero.
                fragment.binding?.header?.icon?.visibility = if (it.notification > 0) View.VISIBLE else View.INVISIBLE
            }
        }
            1 -> {
            provider.let { it as Boolean }
            .let { enable ->
                NavigationTracker.trackToggle(enable)
            }
        }
            2 -> handleProvider(provider as AdultToggleMenu)
            else -> handleProvider(provider as AdultToggleMenu)
        }
    }

    private fun handleProvider(provider: AdultToggleMenu) {

        if (kind == 2) {
            // Passes a kind 1 handler, which records any Boolean it receives through trackToggle.
            provider.requestAdultAccess(fragment.viewModel, fragment.server, ExploreEventHandler(fragment, 1))
            return
        }

        NavigationTracker.trackSearch()
        fragment.context?.let {
            val intent = Intent(it, SearchActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
