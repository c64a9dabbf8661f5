package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Loads recents with the current token and user id; recentsSource goes to Start, then Success, or
 * to an Error whose retry loads them again.
 */
class ContentLoader(private val viewModel: HomeRecentsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.getHomeRecents.getHomeRecents(
        viewModel.userViewModel.authToken,
        viewModel.userViewModel.userId
    )
        .onStart {
            viewModel.recentsSource.value = CoroutineState.Start
        }
        .catch {
            viewModel.recentsSource.value = CoroutineState.Error(it) { viewModel.clear() }
        }
        .collect {
            // The list is set before Success so observers never see Success ahead of the list.
            viewModel.recentsInput.value = it
            viewModel.recentsSource.value = CoroutineState.Success
        }
  }
}
