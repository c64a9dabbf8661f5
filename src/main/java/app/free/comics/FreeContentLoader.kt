package app.free.comics

import com.lorvarix.api.legacy.model.UserLegacy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

class FreeContentLoader(
    private val viewModel: FreeMainViewModel,
    private val fetcher: suspend (Boolean, UserLegacy) -> Any?
) {

    suspend fun load() {
        // The resource check is enforced only while the legacy resource is unchecked. The same
        // flag becomes the fetcher's ignoreException argument.
        val checkHttpError = !viewModel.userViewModel.isSessionActive()
        flow<Boolean> {
            HttpErrorReporter(
                    checkHttpError,
                    viewModel)
                    .invoke(this)
        }
                .flowOn(Dispatchers.Main)
                .mapLatest {
                    UserLegacyFetcher(
                            fetcher,
                            checkHttpError,
                            viewModel)
                            .fetch()
                }
                .mapLatest {
                    FreeSettingsToggleAction(viewModel).invoke(it)
                }
                .catch {
                    FreeSettingsErrorHandler(viewModel).invoke(it)
                }
                .collect(ErrorDialogDelegate(viewModel, 1))
    }
}
