package app.free.comics

import app.support.AppUtils
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * The refresh job of the daily-free top section: loads the user's recent free comics into
 * bannerInput, and the load state (Start, Success or the error) into guideInput.
 */
class FreeComicLoader(
    private val viewModel: DailyFreeViewModelImpl,
    private val continuation: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = viewModel.appPreferences
        // The use case's second argument is the user id the recent list is asked for.
        viewModel.getRecentFreeComics.fetchRecentFreeComics(session.getAuthToken(), session.getUserId())
            .onStart { viewModel.guideInput.postValue(CoroutineState.Start) }
            .catch { AppUtils.postErrorState(it, {}, viewModel.guideInput as androidx.lifecycle.MutableLiveData<CoroutineState>) }
            .collect {
                viewModel.bannerInput.postValue(it)
                viewModel.guideInput.postValue(CoroutineState.Success)
            }
    }
}
