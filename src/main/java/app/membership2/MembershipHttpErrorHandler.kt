/*
 * Checks the client flag of the view model's auth token with HttpError.checkGuest, then emits true
 * as the body of a flow.
 */
package app.membership2

import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

internal class MembershipHttpErrorHandler(
    private val repository: MembershipViewModel
) : suspend (FlowCollector<Boolean>) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Boolean>) {
        // If checkGuest throws, true is never emitted and the exception goes to the enclosing
        // flow's catch.
        HttpError.checkGuest(repository.dispatcher.authToken.isClient)
        flowCollector.emit(true)
    }
}
