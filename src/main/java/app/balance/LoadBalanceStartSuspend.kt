/*
 * Marks the holder's balance load as started by setting its state to Start.
 */
package app.balance

import com.lorvarix.library.core.coroutines.CoroutineState

internal class LoadBalanceStartSuspend(private val holder: ExpirationViewModel) {

    operator fun invoke() {
        holder.balanceState.value = CoroutineState.Start
    }
}
