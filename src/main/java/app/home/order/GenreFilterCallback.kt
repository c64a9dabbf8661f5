/*
 * Applies an emitted genre selection to the excluded-genres dialog, with the mode picked by tag.
 * Tag 0 rebuilds the adapter rows from the view model's full genre list and then reports the load
 * to the view model. Any other tag syncs the existing rows and the submit button with the
 * selection.
 */
package app.home.order

import com.lorvarix.library.data.core.genre.Genre
import app.tracking.events.ElementEvent
import app.screen.ViewerSettingsKey
import app.listitem.PreferenceItem

class GenreFilterCallback(private val presenter: ExcludedGenresDialogFragment, private val adapter: ExcludedGenresAdapter, private val tag: Int)
    : (List<Genre>) -> Unit {

    override fun invoke(genres: List<Genre>) {
        when (tag) {
            0 -> {
                // If the full list is still null, the rows stay as they were, but
                // onExcludedGenresLoaded still runs.
                presenter.viewModel.genres().value?.let { excludedGenres ->
                    adapter.items.let { items ->
                        items.clear()
                        excludedGenres.forEach { genre ->
                            genres.firstOrNull { it.id == genre.id }
                                    .run { GenreExcludeModel(genre, this != null) }
                                    .let(items::add)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
                presenter.viewModel.onExcludedGenresLoaded()
            }
            else -> {
                presenter.tracker.trackEvent(presenter.context, ViewerSettingsKey, ElementEvent.Impression, PreferenceItem.instance)
                // Only rows whose flag actually flips are redrawn.
                adapter.items.forEachIndexed { index, model ->
                    val isSelected = genres.firstOrNull { it.id == model.genre.id } != null
                    if (model.excluded != isSelected) {
                        model.excluded = isSelected
                        adapter.notifyItemChanged(index)
                    }
                }
                presenter.binding?.primaryButton?.let { submit ->
                    val ex = ArrayList<Genre>()
                    // Example: with excluded {A, B} and selection {A, C}, the sizes match and
                    // removing A leaves {B}, so submit is enabled. Selection {B, A} empties the
                    // copy and disables submit. Genres are compared by id.
                    presenter.viewModel.excludedGenres().value?.also { ex.addAll(it) }
                    // Submit is enabled only when the selection differs from the current excluded genres.
                    submit.isEnabled =
                            if (genres.size != ex.size) true
                            else genres.forEach { excluded -> ex.removeAll { excluded.id == it.id } }.run { ex.isNotEmpty() }
                }
            }
        }
    }

}
