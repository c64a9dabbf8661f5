/*
 * Takes an emitted episode list and, when both the list and the fragment's binding exist, builds a
 * new adapter over it. It then attaches the adapter to the recycler view through k_2.setUpList and
 * schedules a scroll to the first selected episode. A null list or a cleared binding does nothing.
 */
package episodelist

import app.billing3.DispatchLambda
import app.episodelist.EpisodeItem

class EpisodeListObserver(
    val fragment: EpisodeListEpisodesFragment
) : Function1<List<EpisodeItem>?, Unit> {

    override fun invoke(episodeItems: List<EpisodeItem>?) {
        episodeItems
            ?.let { episodeItems ->
                fragment.binding?.let { binding ->
                    val adapter = EpisodeListEpisodesAdapter(
                        fragment.sharedPreference,
                        fragment.viewLifecycleOwner,
                        SortOptionObserver(fragment, 1),
                        DispatchLambda(fragment, 11)
                    ).apply {
                        episodes = episodeItems
                        notifyDataSetChanged()
                    }

                    // indexOfFirst returns -1 when nothing is selected, which skips the scroll; a
                    // selection at position 4 posts a scroll to 4.
                    val selectedIndex = episodeItems.indexOfFirst { it.isSelected }

                    binding.recyclerView.apply {
                        if (selectedIndex >= 0) {
                            // Posting defers the scroll until after the adapter assignment below
                            // has taken effect.
                            post(
                                ScrollToSelectedEpisode(binding.recyclerView, adapter, selectedIndex)
                            )
                        }
                        this.adapter = adapter
                        kotlin.jvm.internal.k_2.setUpList(this, fragment.resources)
                    }
                }
            }
    }
}
