/*
 * Applies a subscription action to one membership. Stop and restart send a set-membership request
 * that uses the action's value as the tier id. Retry-purchase and change-payment-method reload
 * memberships and map them with the membership id through MappedFlow. Each branch sets its own
 * loading flag before its request is collected. Each branch also hands its results, along with the
 * page number and action, to its own collector.
 */
package app.membership2

import app.comic2.MappedFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import membership.status.SubscriptionAction

internal class MembershipTierLoader(
    private val tier: SubscriptionAction,
    private val repository: MembershipViewModel,
    private val membershipId: String,
    private val pageNumber: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only stop and restart (set by tier value) and the two restore actions do any work. Any other action returns
        // without a request.
        when (tier) {
            SubscriptionAction.Stop, SubscriptionAction.Restart -> {
                // Purchase loading is set in onStart, before the request runs. The catch here
                // covers only the request, not MembershipCollector.
                repository.setMembershipUseCase
                    .setMembership(
                        authToken = repository.dispatcher.authToken,
                        membershipId = membershipId,
                        tierId = tier.value
                    )
                    .onStart { repository.showPurchaseLoading(true) }
                    .catch(SetMembershipErrorHandler(repository, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                    .collect(MembershipCollector(repository, pageNumber, tier))
            }
            SubscriptionAction.RetryPurchase, SubscriptionAction.ChangePaymentMethod -> {
                // This branch has no catch, so a failure in the request or in MappedFlow
                // propagates out of invoke to the caller's scope.
                val memberships = repository.membershipsUseCase
                    .getMemberships(repository.dispatcher.authToken, null, 0, null)
                    .onStart { repository.showRestoreLoading(true) }
                // Restore loading was already switched on in onStart. Results reach
                // NullableMembershipCollector with the page number and the action.
                MappedFlow(16, memberships, membershipId)
                    .collect(NullableMembershipCollector(repository, pageNumber, tier))
            }
            else -> Unit
        }
    }
}
