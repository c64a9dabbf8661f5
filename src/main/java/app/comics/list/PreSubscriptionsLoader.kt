package app.comics.list

import app.explore3.MappingFunction
import com.lorvarix.api.common.model.AdultKind
import com.lorvarix.api.common.model.event.EventMedia
import com.lorvarix.api.common.model.obnerex.SoltaBex
import com.lorvarix.api.common.service.ISoltaBexApi
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import soltabex.SoltaBexItem

/**
 * GenreViewModel.fetchPreSubscriptions: loads the pre-subscriptions for the user's adult kind and
 * the known genres, turns them into the list rows (MappingFunction.PRE_SUBSCRIPTION_ITEMS) and
 * posts them to genres; a failure goes to the view model's error. Loading is shown meanwhile.
 */
@Suppress("UNCHECKED_CAST")
fun loadPreSubscriptions(viewModel: GenreViewModel) {
    viewModel.launch {
        viewModel.setLoading(true)
        try {
            val adultKind = if (viewModel.userSession.isAdult()) AdultKind.ALL else AdultKind.KID
            val subscriptions: List<SoltaBex> = withContext(viewModel.io) {
                (viewModel.soltaBexApi.service as ISoltaBexApi).getPreSubscriptions(adultKind.value).blockingGet().data
            }
            val allGenres = viewModel.getGenres.invoke().first() as List<Genre>
            // No event media is fetched here, so the list has no header row.
            val media: EventMedia? = null
            viewModel.genres.value =
                MappingFunction.PRE_SUBSCRIPTION_ITEMS.invoke(Triple(media, subscriptions, allGenres)) as List<SoltaBexItem>
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            viewModel.setError(e)
        } finally {
            viewModel.setLoading(false)
        }
    }
}
