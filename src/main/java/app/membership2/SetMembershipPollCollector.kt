/*
 * Sends one poll answer for a membership through setMembershipPollUseCase. Request errors go to
 * CatchSuspendLambda and the result goes to PreferenceCollector.ANY_VALUE.
 */
package app.membership2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import app.library.PreferenceCollector
import app.main2.CatchSuspendLambda

internal class SetMembershipPollCollector(
    private val repository: MembershipViewModel,
    private val membershipId: String,
    private val pollItem: String,
    private val pollAnswer: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Unlike the other membership actions, no loading flag is set, and the view model supplies
        // only the use case and auth token. The result is not handed to a view-model collector.
        repository.setMembershipPollUseCase
            .setMembershipPoll(
                authToken = repository.dispatcher.authToken,
                membershipId = membershipId,
                pollItem = pollItem,
                pollAnswer = pollAnswer
            )
            .catch(CatchSuspendLambda(14, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(PreferenceCollector.ANY_VALUE as FlowCollector<Any?>)
    }
}
