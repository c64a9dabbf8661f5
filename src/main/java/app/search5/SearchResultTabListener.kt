/*
 * Maps search result tabs to navigation actions in the child nav container. Selecting a tab finds
 * its pair by title resource id, tracks the action and navigates. Reselecting refreshes the
 * current child screen instead.
 */
package app.search5

import androidx.navigation.findNavController
import app.menu.NavFragmentKt
import com.google.android.material.tabs.TabLayout
import com.lorvarix.comics.R
import com.lorvarix.comics.view.search.result.SearchResultFragment

class SearchResultTabListener(private val fragment: SearchResultFragment) : TabLayout.OnTabSelectedListener {

    /**
     * Resolved once at construction; if the lookup throws, it stays null and every later navigate
     * call is skipped.
     */
    val navController = try {
        fragment.binding?.fragmentContainer?.findNavController()
    } catch (t: Throwable) {
        null
    }

    /**
     * Each pair holds a title string resource, then a navigation action id; QueryTabsUpdater uses
     * the first as the tab id.
     */
    val tabs = listOf(
        Pair(R.string.search_result_all, R.id.action_to_searchResultAllFragment),
        Pair(R.string.search_result_comics, R.id.action_to_searchResultComicsFragment),
        Pair(R.string.search_result_artists, R.id.action_to_searchResultArtistsFragment),
        Pair(R.string.search_result_publishers, R.id.action_to_searchResultPublishersFragment),
        Pair(R.string.search_result_tags, R.id.action_to_searchResultTagsFragment))

    override fun onTabReselected(tab: TabLayout.Tab?) {
        try {
            // Only the last fragment in the search result nav host is refreshed, and only if it is
            // a SearchResultChildFragment.
            NavFragmentKt.findNavHostFragment(fragment, R.id.nav_graph_search_result)
                ?.childFragmentManager?.fragments?.lastOrNull() as? SearchResultChildFragment
        } catch (e: Throwable) {
            null
        }?.apply {
            refresh()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        try {
            tabs.find {
                tab != null && it.first == tab.id
            }?.let {
                it.second.also { id ->
                    fragment.trackSearchTab(id)
                    // For example, the tab with id search_result_comics navigates via
                    // action_to_searchResultComicsFragment; any throw is dropped, so the current
                    // child stays shown.
                    navController?.navigate(id)
                }
            }
        } catch (t: Throwable) {

        }
    }
}
