/*
 * Stores a failed load as an Error on contents whose retry calls refresh.
 */
package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState

internal suspend fun StorefrontErrorHandler(it: Throwable, viewModel: HomeViewModel) {
    viewModel.contents.value = CoroutineState.Error(it, viewModel::refresh)
}
