/*
 * Rebuilds the search result tab strip for a new query and selects the tab that fits it. Tabs come
 * from the tab listener's list, each using its title string resource as both id and text, which is
 * what the listener matches on later. The listener is registered after the tabs are added, then
 * the chosen tab is tracked and selected.
 */
package app.search5

import com.google.android.material.tabs.TabLayout
import com.lorvarix.comics.R
import com.lorvarix.comics.view.search.result.SearchResultFragment

class QueryTabsUpdater(private val fragment: SearchResultFragment) : (String?) -> Unit {
    override fun invoke(query: String?) {
        // Null or empty queries leave the existing tabs untouched.
        if (query.isNullOrEmpty()) {
            return
        }
        fragment.binding?.let {
            it.tabLayout?.let { tabLayout ->
                tabLayout.removeAllTabs()

                val tabs = fragment.tabListener.tabs

                tabs.map { tab ->
                    tab.first.let { titleRes ->
                        tabLayout.newTab()
                            .setId(titleRes)
                            .setText(titleRes)
                            .also(tabLayout::addTab)
                    }
                }

                tabLayout.addOnTabSelectedListener(fragment.tabListener)

                val targetIndex =
                    if (query.indexOf("#") == 0)
                        R.string.search_result_tags
                    else
                        R.string.search_result_all

                tabs.indexOfFirst { tab ->
                    (tab.first == targetIndex).also { matched -> if (matched) fragment.trackSearchTab(tab.second) }
                }.takeIf {
                    it >= 0
                }?.run {
                    tabLayout.getTabAt(this)?.run(tabLayout::selectTab)
                }
            }
        }
    }
}
