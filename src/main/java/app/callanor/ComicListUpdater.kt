/*
 * Observer callback that builds a new CollectionListEpisodesAdapter for each non-null item list
 * and sets it on the fragment's recycler view. Null data or a missing episodesBinding ends the
 * call without changing the list.
 */
package app.callanor

import app.billing3.DispatchLambda
import app.episode.EpisodeListItem as CollectionListEpisodesItem
import app.actions.MultiActionLambda

/**
 * Rebuilds the episodes adapter from an observed item list.
 */
internal class ComicListUpdater(
    private val fragment: CollectionListEpisodesFragment
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {

        // Unchecked cast: the elements are not checked here, so a wrong element type only fails
        // later, where an element is read as a header or episode.
        @Suppress("UNCHECKED_CAST")
        val item = data as List<CollectionListEpisodesItem>? ?: return
        val binding = fragment.episodesBinding ?: return

        binding.run {
            val parentPresenter = fragment.viewModel
            val preferences = fragment.sharedPreferences
            val locale = fragment.appSessionStore
            // A new adapter each time means its init re-reads the stored sort order.
            CollectionListEpisodesAdapter(
                parentPresenter = parentPresenter,
                preferences = preferences,
                appSessionStore = locale,
                lifecycleOwner = fragment.viewLifecycleOwner,
                onSortChanged = { MultiActionLambda(fragment, 17)(it) },
                onEpisodeClick = { episode, position -> DispatchLambda(fragment, 9)(episode, position) }
            ).apply {
                // Items are set before the adapter is attached, so the first layout pass sees the
                // full list.
                items = item
            }.also { adapter ->
                adapter.notifyDataSetChanged()
                // The fragment adds the list's GridSpacingDecoration itself, once
                recyclerView.adapter = adapter
            }
        }
    }
}
