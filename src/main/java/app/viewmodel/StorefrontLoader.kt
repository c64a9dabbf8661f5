/*
 * Loads home storefront data with the repository's auth token, so contents moves to Start, then to
 * Success after each result is posted to selected, or to an Error that retries via refresh.
 */
package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal suspend fun StorefrontLoader(viewModel: HomeViewModel) {
    viewModel.getHomeStorefarms(viewModel.repository.authToken)
        .onStart {
            viewModel.contents.value = CoroutineState.Start
        }
        .catch {
            viewModel.run { contents.value = CoroutineState.Error(it, ::refresh) }
        }
        .collect {
            viewModel.run {
                selected.postValue(it)
                contents.value = CoroutineState.Success
            }
        }
}
