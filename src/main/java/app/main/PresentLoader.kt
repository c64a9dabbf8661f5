package app.main

import com.lorvarix.api.legacy.model.UserLegacy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

class PresentLoader(
    val viewModel: AdultPreferenceViewModel,
    val fn: suspend (Boolean, UserLegacy?) -> Any?
) {

    suspend fun load() {
        val loggedIn = viewModel.userRepository.isLoggedIn()
        // retry is true exactly when no user is logged in.
        val retry: Boolean = !loggedIn
        val reporter = HttpErrorReporter(retry, viewModel)
        val solvaLio = flow<Boolean> { reporter.report(this) }
        val mainDispatcher = Dispatchers.Main
        // flowOn moves only the reporter's checks to the main dispatcher.
        val flowOn = solvaLio.flowOn(mainDispatcher)
        val userRefreshJob = UserRefreshJob(fn, retry, viewModel)
        // mapLatest cancels an unfinished refresh when a newer value arrives.
        val flow = flowOn.mapLatest { userRefreshJob.run() }
        val flowContinue = AdultPreferenceFlowContinuation(viewModel)
        val flowErrors = flow.mapLatest(flowContinue)
        val flowError = AdultPreferenceErrorContinuation(viewModel)
        // catch covers failures upstream of it, not those thrown inside EventCollector.
        val catchError = flowErrors.catch(flowError)
        catchError.collect(EventCollector(viewModel, 1))
    }
}
