/*
 * Reloads memberships and maps them with the given membership through MappedFlow. Loading is shown
 * when collection starts, failures go to PurchaseErrorHandler, and results go to
 * PurchaseSuccessCollector with the page and status.
 */
package app.membership2

import com.lorvarix.library.data.core.membership.Membership
import app.comic2.MappedFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import membership.status.SubscriptionAction

internal class MembershipUpdateFlow(
    private val repository: MembershipViewModel,
    private val membership: Membership,
    private val page: Int,
    private val status: SubscriptionAction
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The second argument is false here, whereas MembershipTierLoader passes null for it.
        val memberships = repository.membershipsUseCase
            .getMemberships(repository.dispatcher.authToken, false, 0, null)
            .onStart { repository.showLoading(true) }
        // catch comes after MappedFlow, so it covers both the request and the mapping, but not
        // PurchaseSuccessCollector.
        val flow = MappedFlow(15, memberships, membership)
            .catch(PurchaseErrorHandler(repository, null) as suspend FlowCollector<Any>.(Throwable) -> Unit)
        flow.collect(PurchaseSuccessCollector(repository, page, membership, status))
    }
}
