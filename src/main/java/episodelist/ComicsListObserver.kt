/*
 * Updates the episode list fragment when the list of episode detail models changes: the tag group
 * is shown only for a non-empty list, and such a list gets a new adapter. Views are reached
 * through the nullable binding, so nothing changes while it is null.
 */
package episodelist

import android.view.View
import com.lorvarix.comics.presenter.comic.episodelist.model.EpisodeListDetailUIModel

internal class ComicsListObserver(
    private val fragment: EpisodeListDetailFragment
) : Function1<List<EpisodeListDetailUIModel>, Unit> {
    override fun invoke(comics: List<EpisodeListDetailUIModel>) {
        when {
            comics.isNotEmpty() -> fragment.binding?.tagGroup?.visibility = View.VISIBLE
            else -> fragment.binding?.tagGroup?.visibility = View.GONE
        }

        when {
            comics.isNotEmpty() -> {
                // Removing before adding keeps the shared decoration from being applied twice when
                // the observer fires again.
                fragment.binding?.episodeList?.removeItemDecoration(fragment.itemDecoration)
                fragment.binding?.episodeList?.addItemDecoration(fragment.itemDecoration)
                fragment.binding?.episodeList?.run {
                    adapter = fragment.run {
                        EpisodeListDetailAdapter(
                            lifecycleOwner = viewLifecycleOwner,
                            comics = comics,
                            onClickComic = clickHandler,
                        )
                    }
                }
            }
        }
    }
}
