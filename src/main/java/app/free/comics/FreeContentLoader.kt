/*
 * Runs the free-section start-up chain as a suspend block. A reporter step on the main dispatcher
 * emits one value, which is replaced by the flow returned from the legacy-user fetch and then by
 * the flow of the settings toggle action. The final values go to an AdultPreferenceCollector. An
 * exception from any earlier step goes to the settings error handler, which gets the collector so
 * it can emit in place of the failed flow.
 */
package app.free.comics

import com.lorvarix.api.legacy.model.UserLegacy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FreeContentLoader(
    private val viewModel: FreeMainViewModel,
    private val fetcher: suspend (Boolean, UserLegacy) -> Any?,
    private val continuation: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // True when no session is active. The same flag goes to the reporter as its check flag and
        // to the fetcher as its ignore-exception flag.
        val checkHttpError = !viewModel.userViewModel.isSessionActive()
        flow<Boolean> {
            HttpErrorReporter(
                    checkHttpError,
                    viewModel)
                    .invoke(this)
        }
                .flowOn(Dispatchers.Main)
                .flatMapLatest {
                    // If the fetcher returns something that is not a flow, the cast fails inside
                    // the chain, so the catch handler below receives it.
                    UserLegacyFetcher(
                            fetcher,
                            checkHttpError,
                            viewModel)
                            .fetch() as Flow<Boolean>
                }
                .flatMapLatest {
                    (FreeSettingsToggleAction(viewModel, null) as suspend (Boolean) -> Flow<Boolean>).invoke(it)
                }
                .catch {
                    (FreeSettingsErrorHandler(viewModel, null) as suspend (FlowCollector<Boolean>, Throwable) -> Unit).invoke(this, it)
                }
                .collect(AdultPreferenceCollector(viewModel))
    }
}
