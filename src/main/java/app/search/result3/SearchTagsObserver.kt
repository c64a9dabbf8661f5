/*
 * Handles observed values for a search result tags fragment, with kind choosing both the handler
 * and the expected value type. Kinds 0 and 1 take booleans: kind 0 reapplies the parent
 * presenter's current filter state, and kind 1 forwards the value to the refresh layout. Other
 * kinds take strings and act only when the string is non-empty: kind 2 reapplies the filter state,
 * and any higher kind sets it as the query.
 */
package app.search.result3

import com.lorvarix.comics.view.search.result.tags.SearchResultTagsFragment
import kotlin.jvm.internal.Lambda
import views.RefreshLayouts

class SearchTagsObserver(@JvmField val tagsFragment: SearchResultTagsFragment, @JvmField val kind: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            // A value of the wrong type for this kind fails with ClassCastException.
            0, 1 -> onFilterChanged(p0 as Boolean?)
            else -> invoke(p0 as String?)
        }
    }

    fun onFilterChanged(it: Boolean?) {
        when(kind) {
            // Runs for true and for false alike; only null is skipped.
            0 -> it?.apply {
                tagsFragment.presenter().setFiltering(tagsFragment.parentPresenter().filterState().value, false)
            }
            else -> tagsFragment.binding?.refreshLayout?.let { layout ->
                RefreshLayouts.setRefreshingChecked(it, "it", layout)
            }
        }
    }

    fun invoke(it: String?) {
        when(kind) {
            2 -> if (!it.isNullOrEmpty()) {
                tagsFragment.presenter().setFiltering(tagsFragment.parentPresenter().filterState().value, false)
            }
            else -> if (!it.isNullOrEmpty()) {
                tagsFragment.presenter().setQuery(it)
            }
        }
    }
}
