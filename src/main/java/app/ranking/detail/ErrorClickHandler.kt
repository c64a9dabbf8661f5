/*
 * Callback that, given a non-null error, puts a dismiss click listener on the years fragment's
 * icon.
 */
package app.ranking.detail

import com.lorvarix.library.core.coroutines.CoroutineState
import explore.detail.ErrorDismissClickListener

class ErrorClickHandler(private val fragment: RankingDetailYearsFragment) :
    (CoroutineState.Error?) -> Unit {
    override fun invoke(error: CoroutineState.Error?) {
        // A null error, a cleared binding or a missing icon leaves the icon's listener unchanged.
        error ?: return
        val recyclerRefreshBinding = fragment.binding ?: return
        val icon = recyclerRefreshBinding.icon ?: return
        icon.setOnClickListener(ErrorDismissClickListener(error, 3))
    }
}
