package app.free.comics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Reads the saved free preference into the genre and order sources, whose pair the screen's
 * genre list follows. A missing preference leaves both as they are; a failure is posted as the
 * result error.
 */
class FreeCollectionLoader(
    private val viewModel: FreeMainViewModel,
    private val continuation: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.freePreference()
            .catch { app.support.AppUtils.postErrorState(it, {}, viewModel.resultSource as androidx.lifecycle.MutableLiveData<com.lorvarix.library.core.coroutines.CoroutineState>) }
            .collect { preference ->
                if (preference != null) {
                    viewModel.adultPreferenceSource.value = preference.genreId
                    viewModel.freePreferenceSource.value = preference.order.value
                }
            }
    }
}
