/*
 * Handles up navigation, search menu taps or query changes for the search result fragment, one
 * case per instance.
 */
package app.search5

import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import app.menu.NavigateUpCallback
import com.lorvarix.comics.R
import com.lorvarix.comics.view.search.result.SearchResultFragment

// kind selects which fragment event this handler reacts to
class SearchResultHandler(private val fragment: SearchResultFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Clears the keyword before leaving; when the nav controller has no up
                // destination, the callback's fallback runs instead.
                val callback = value as NavigateUpCallback
                fragment.keywordViewModel.setKeyword(null)
                if (!NavHostFragment.findNavController(fragment).navigateUp()) {
                    callback.fallback()
                }
            }
            1 -> {
                // The value must have the type that kind expects, else the cast throws; only the
                // search action item triggers a back press.
                val item = value as MenuItem
                if (item.itemId == R.id.search_menu_action) {
                    fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
            else -> {
                val query = value as String?
                if (query.isNullOrEmpty().not()) {
                    fragment.tabNavigator.navigate(fragment)
                }
            }
        }
    }
}
