/*
 * Serves as one observer class whose id picks its behaviour. With ids 0 and 1 the value is a
 * Boolean refresh flag; with 2 and any other id it is a query String. A value of another type
 * makes the cast throw. Ids 0 and 2 reapply the search view model's current filter to
 * comicsViewModel with false. Id 1 drives the refresh spinner, and other ids run a search.
 */
package app.search.result2

import com.lorvarix.comics.view.search.result.comics.SearchResultComicsFragment

class SearchResultCallback(private val f: SearchResultComicsFragment, private val id: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                onRefreshChanged(value as Boolean?)
            }
            1 -> {
                onRefreshChanged(value as Boolean?)
            }
            2 -> {
                onQueryChanged(value as String?)
            }
            else -> {
                onQueryChanged(value as String?)
            }
        }
    }

    private fun onQueryChanged(query: String?) {
        when (id) {
            2 -> {
                // An empty or null query does nothing, for example "" is skipped while "a"
                // reapplies the filter.
                if (!query.isNullOrEmpty())
                    f.comicsViewModel.setFilter(
                        f.searchViewModel.filter.value,
                        false
                    )
            }
            else -> {
                if (!query.isNullOrEmpty())
                    f.comicsViewModel.search(query)
            }
        }
    }

    private fun onRefreshChanged(refreshing: Boolean?) {
        when (id) {
            0 -> {
                // Any non-null flag, true or false, reapplies the filter; null is ignored.
                refreshing?.let {
                    f.comicsViewModel.setFilter(
                        f.searchViewModel.filter.value,
                        false
                    )
                }
            }
            else -> {
                // Nothing happens when binding or refreshLayout is null; otherwise the flag must
                // be non-null.
                f.binding?.refreshLayout?.let { swipeRefreshLayout ->
                    swipeRefreshLayout.isRefreshing = refreshing!!
                }
            }
        }
    }
}
