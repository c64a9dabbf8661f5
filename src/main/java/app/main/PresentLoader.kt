/*
 * Coroutine body that runs the user refresh chain: a one-shot flow checks HTTP resources on the
 * main dispatcher, each emission refreshes the user, the result becomes a Boolean flow, errors are
 * handled, and results reach EventCollector with page 1.
 */
package app.main

import com.lorvarix.api.legacy.model.UserLegacy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

class PresentLoader(
    val viewModel: AdultPreferenceViewModel,
    val fn: suspend (Boolean, UserLegacy?) -> Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val loggedIn = viewModel.userRepository.isSessionActive()
        // retry is true exactly when adult content is not yet allowed for this session.
        val retry: Boolean = !loggedIn
        // The reporter and UserRefreshJob share one retry flag, the negation of isSessionActive.
        val reporter = HttpErrorReporter(retry, viewModel)
        val solvaLio = flow<Boolean> { reporter.report(this) }
        val mainDispatcher = Dispatchers.Main
        // flowOn moves only the reporter's builder to Main; later operators run in the collector's
        // context.
        val flowOn = solvaLio.flowOn(mainDispatcher)
        val userRefreshJob = UserRefreshJob(fn, retry, viewModel)
        // mapLatest cancels an unfinished refresh when a newer value arrives.
        val flow = flowOn.mapLatest { userRefreshJob.run() }
        val flowContinue = AdultPreferenceFlowContinuation(viewModel, null)
        // flatMapLatest switches to the flow built from the newest refresh result.
        val flowErrors = flow.flatMapLatest(flowContinue as suspend (Any?) -> Flow<Boolean>)
        val flowError = AdultPreferenceErrorContinuation(viewModel, null)
        // catch covers every stage above, but not EventCollector.
        val catchError = flowErrors.catch(flowError as suspend FlowCollector<Boolean>.(Throwable) -> Unit)
        catchError.collect(EventCollector(viewModel, 1))
    }
}
