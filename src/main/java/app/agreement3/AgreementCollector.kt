/*
 * Receives each value of the agreement request's flow, marking the owner's request state Success
 * and then posting the value as its result.
 */
package app.agreement3

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

internal class AgreementCollector(
    private val owner : TransferAgreementViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        owner.stateLiveData.value = CoroutineState.Success
        owner.agreementResultLiveData.postValue(value)
    }
}
