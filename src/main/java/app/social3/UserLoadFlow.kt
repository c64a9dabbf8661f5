/*
 * Collects the flow that UserSessionRepository.buildCombinedFlow builds from the context into
 * PreferenceCollector.BOOLEAN_10. Any upstream failure is passed, together with the collector, to
 * a CatchSuspendLambda.
 */
package app.social3

import android.content.Context
import app.main2.CatchSuspendLambda
import app.library.PreferenceCollector
import app.auth.UserSessionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

internal class UserLoadFlow(
    private val viewModel: SocialSignInViewModelImpl,
    private val context: Context
) {
    /**
     * catch covers only the combined flow, so exceptions thrown by BOOLEAN_10 itself propagate out
     * of invoke.
     */
    suspend operator fun invoke() {
        this.modelUserFlow()
            .catch { firstContinuationToResetCoroutine(this, it) }
            .collect(PreferenceCollector.BOOLEAN_10 as FlowCollector<Any>)
    }

    /**
     * Builds a new flow on each call, so every invoke starts its own collection.
     */
    private fun modelUserFlow(): Flow<Any> {
        return UserSessionRepository.buildCombinedFlow(this.context)
    }

    /**
     * The handler receives the catch scope's collector, so it can emit replacement values before
     * the flow ends.
     */
    private suspend fun firstContinuationToResetCoroutine(collector: FlowCollector<Any>, cause: Throwable) {
        (CatchSuspendLambda(7, null) as suspend (FlowCollector<Any>, Throwable) -> Unit)(collector, cause)
    }
}
