package explore.detail

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the parent's tag flow for the tag row: a new tag state of the parent brings the
 * filter row back in place of an error view shown before.
 */
internal class YahooLoginFallbackCoroutine(private val tagsFragment: ExploreDetailTagsFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        tagsFragment.binding?.let { binding ->
            binding.filterList.visibility = View.VISIBLE
            binding.filterContainer.visibility = View.GONE
        }
    }
}
