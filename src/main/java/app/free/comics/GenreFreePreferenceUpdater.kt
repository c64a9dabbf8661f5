package app.free.comics

import com.lorvarix.library.data.core.free.FreePreference
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Saves the selected genre with the current order, as LoadFreeOrder saves an order with the
 * current genre. Save errors are swallowed, so the genre source changes only after a successful
 * save.
 */
class GenreFreePreferenceUpdater(
    private val viewModel: FreeMainViewModel,
    private val genre: Genre,
    private val continuation: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setFreePreference
            .saveFreePreference(
                FreePreference(
                    genre.id,
                    FreePreference.Order.fromValue(viewModel.freePreferenceSource.value ?: "")))
            .catch { }
            .collect {
                viewModel.adultPreferenceSource.value = genre.id
            }
    }
}
