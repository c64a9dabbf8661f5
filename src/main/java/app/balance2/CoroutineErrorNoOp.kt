/*
 * Observer body for balance check errors; it does nothing with the value.
 */
package app.balance2

import com.lorvarix.library.core.coroutines.CoroutineState

internal object CoroutineErrorNoOp  : Function1<CoroutineState.Error, Unit> {
    override fun invoke(value: CoroutineState.Error) {
        // No-Op
    }
}
