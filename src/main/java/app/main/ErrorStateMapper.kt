/*
 * Turns an (index, state) pair into a new MutableLiveData holding the pair for Error states and
 * null otherwise, so the return is never null.
 */
package app.main

import androidx.lifecycle.MutableLiveData
import com.lorvarix.library.core.coroutines.CoroutineState

object ErrorStateMapper : Function1<Pair<Int, CoroutineState>, MutableLiveData<*>?> {

    override fun invoke(input: Pair<Int, CoroutineState>): MutableLiveData<*>? {
        val coroutineState = input.second
        val errorPair = if (coroutineState is CoroutineState.Error) {
            Pair(input.first, coroutineState)
        } else null

        return MutableLiveData(errorPair)

    }
}
