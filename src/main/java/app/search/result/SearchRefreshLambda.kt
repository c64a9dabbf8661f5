/*
 * Feeds observed values into the search-result fragment's view models, chosen by mode. Modes 0 and
 * 1 expect a nullable Boolean and the other modes a nullable String. Mode 0 reapplies flags on any
 * non-null Boolean, and mode 1 drives the refresh indicator. For a non-empty string, mode 2
 * reapplies flags and any other mode sets the query.
 */
package app.search.result

import app.support.AppUtils
import com.lorvarix.comics.view.search.result.all.SearchResultAllFragment
import kotlin.jvm.internal.Lambda

internal class SearchRefreshLambda(
    private val fragment: SearchResultAllFragment,
    private val mode: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) = when (mode) {
        0, 1 -> handleRefresh(p1 as Boolean?)
        else -> invoke(p1 as String?)
    }

    fun invoke(it: String?) {
        // A null or empty string changes nothing, so the previous query stays in place.
        if (!it.isNullOrEmpty()) {
            if (mode == 2) {
                // The first flag is resultViewModel's uiState at call time and the second is
                // always false. The string itself is not passed on.
                fragment.pageViewModel.setFlags(
                    fragment.resultViewModel.uiState.value as Boolean?,
                    false
                )
            } else {
                fragment.pageViewModel.setQuery(it)
            }
        }
    }

    private fun handleRefresh(it: Boolean?) {
        if (mode == 0) {
            it?.let {
                fragment.pageViewModel.setFlags(
                    fragment.resultViewModel.uiState.value as Boolean?,
                    false
                )
            }
        } else {
            // Skipped when the binding or its refreshLayout is null.
            fragment.binding?.refreshLayout?.let { refreshLayout ->
                AppUtils.setRefreshingChecked(it!!, "it", refreshLayout)
            }
        }
    }
}
