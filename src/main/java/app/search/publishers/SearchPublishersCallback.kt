/*
 * Sends one observed value to the publishers search presenter, choosing the action by kind. Kinds
 * 0 and 1 read the value as a Boolean refresh flag. Kind 0 reapplies the parent presenter's filter
 * value when the flag is non-null, and kind 1 copies the flag onto the swipe-refresh indicator.
 * Every other kind reads the value as a query string: kind 2 reapplies the filter for a non-empty
 * query, and the rest pass the query to search.
 */
package app.search.publishers

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorvarix.comics.view.search.result.publishers.SearchResultPublishersFragment

class SearchPublishersCallback(
    private val fragment: SearchResultPublishersFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0, 1 -> onRefresh(value as Boolean?)
            else -> onQueryChanged(value as String?)
        }
    }

    fun onQueryChanged(query: String?) {
        when (kind) {
            2 -> if (query.orEmpty().isNotEmpty()) {
                fragment.presenter().setFilter(fragment.parentPresenter().filter().value as Boolean?, false)
            }
            else -> { if (!query.isNullOrEmpty()) fragment.presenter().search(query) }
        }
    }

    fun onRefresh(isRefreshing: Boolean?) {
        when (kind) {
            0 -> { if (isRefreshing != null) fragment.presenter().setFilter(fragment.parentPresenter().filter().value as Boolean?, false) }
            else -> {
                val refreshLayout: SwipeRefreshLayout? = fragment.binding?.refreshLayout
                refreshLayout?.let { it.isRefreshing = isRefreshing!! }
            }
        }
    }
}
