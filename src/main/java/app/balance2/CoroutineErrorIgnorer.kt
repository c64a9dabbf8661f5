/*
 * Observer body for schedule errors; it discards every value it gets.
 */
package app.balance2

import com.lorvarix.library.core.coroutines.CoroutineState

internal object CoroutineErrorIgnorer : (CoroutineState.Error) -> Unit {
    override fun invoke(value: CoroutineState.Error) {
        //ignored
    }
}
