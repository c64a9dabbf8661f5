/*
 * Runs the membership status refresh by passing MembershipRefreshResolver and a flow built on
 * MembershipHttpErrorHandler to b0_2.flatMapLatest, then collecting into RecentStateCollector.
 */
package app.membership2

import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import app.library.RecentStateCollector
import kotlinx.coroutines.flow.FlowCollector

internal class MembershipStatusFlow(
    private val repository: MembershipViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // onStart runs before upstream collection, so refresh loading appears before the guest
        // check. catch only sees upstream failures, so errors thrown inside RecentStateCollector
        // never reach UnauthorizedErrorHandler.
        b0_2.flatMapLatest(MembershipRefreshResolver(repository), flow(MembershipHttpErrorHandler(repository)))
            .onStart { repository.showRefreshLoading(true) }
            .catch(UnauthorizedErrorHandler(repository, null) as suspend FlowCollector<Any>.(Throwable) -> Unit)
            .collect(RecentStateCollector(repository, 13))
    }
}
