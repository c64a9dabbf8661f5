package app.membership2

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * The flatMapLatest step of [MembershipStatusFlow]: once the guest check has let a value through, it turns to the
 * membership payment methods of the signed-in user. The use case returns its flow at once, so nothing suspends.
 */
internal class MembershipRefreshResolver(
    private val repository: MembershipViewModel
) : Function2<Boolean, Continuation<Flow<Any>>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(ready: Boolean, completion: Continuation<Flow<Any>>): Any? =
        repository.paymentMethodsUseCase.getPaymentMethods(repository.dispatcher.authToken, true) as Flow<Any>
}
