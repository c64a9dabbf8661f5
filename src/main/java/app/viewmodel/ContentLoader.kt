package app.viewmodel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Loads recents with the current token and user id; failures leave recentsLiveData and visibility
 * unchanged.
 */
suspend fun ContentLoader(viewModel: HomeRecentsViewModel) {
    viewModel.getHomeRecents(
        viewModel.userViewModel.token(),
        viewModel.userViewModel.userId()
    )
        .onStart {
        }
        .catch {
        }
        .collect {
            // Recents are posted, so observers may see visibility true before the new value
            // arrives.
            viewModel.recentsLiveData.postValue(it)
            viewModel.visibility.value = true
        }
}
