/*
 * Sets the owner's balance state to an error that carries the failure and an empty callback.
 */
package app.balance

import com.lorvarix.library.core.coroutines.CoroutineState

internal class LoadBalanceErrorSuspend(private val owner: ExpirationViewModel) {

    operator fun invoke(failure: Throwable) {
        with(owner) { balanceState.value = CoroutineState.Error(failure) {} }
    }
}
