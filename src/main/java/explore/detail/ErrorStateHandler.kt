/*
 * On a non-null error state, hides the filter list, shows the filter container, and gives the
 * filter icon a dismiss listener carrying the state. It then reports the cause to the shared
 * parent ViewModel. A null state does nothing.
 */
package explore.detail

import android.view.View
import app.databinding.FilterListBinding4
import com.lorvarix.library.core.coroutines.CoroutineState

internal class ErrorStateHandler(
    private val binding: FilterListBinding4,
    private val tagsFragment: ExploreDetailTagsFragment
) : ((CoroutineState.Error?) -> Unit) {

    override fun invoke(state: CoroutineState.Error?) {
        state?.let {
            binding.filterList.visibility = View.GONE
            binding.filterContainer.visibility = View.VISIBLE
            binding.filterIcon.setOnClickListener(ErrorDismissClickListener(state, 0))

            tagsFragment.parentViewModel.onError(state.cause, null)
        }
    }
}
