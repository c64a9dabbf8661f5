/*
 * Updates the header views of the EpisodeListEpisodesFragment held in adapter from observed
 * values. optionKind, fixed at construction, decides whether each value is read as the list state
 * or the sort order.
 */
package episodelist

import app.episodelist.EpisodeListComicUIModel
import com.lorvarix.comics.R

/**
 * optionKind 0 expects an EpisodeListComicUIModel or null for the list state. Any other kind
 * expects an EpisodeSortOrder and sets the title.
 */
class SortOptionObserver(
    private val adapter: EpisodeListEpisodesFragment,
    private val optionKind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (optionKind) {
            0 -> {
                (p1 as EpisodeListComicUIModel?)?.let {
                    adapter.binding?.let { binding ->
                        binding.setListState(it)
                        // executePendingBindings applies the new list state at once rather than on
                        // the next frame.
                        binding.executePendingBindings()
                    }
                }
            }

            else -> {
                // ASCEND shows the by-order title and DESCEND the latest-first title. With no
                // binding, the title is left unchanged.
                val value = p1 as EpisodeSortOrder
                val titleText = adapter.binding?.titleText
                when (value) {
                    EpisodeSortOrder.ASCEND -> {
                        titleText?.text = adapter.getString(R.string.episode_list_sort_by_order)
                    }

                    EpisodeSortOrder.DESCEND -> {
                        titleText?.text = adapter.getString(R.string.episode_list_sort_by_latest)
                    }
                }
            }
        }
    }
}
