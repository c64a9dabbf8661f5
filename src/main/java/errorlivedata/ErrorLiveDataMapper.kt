/*
 * Wraps a state in a new MutableLiveData that holds it when it is an Error and null otherwise.
 */
package errorlivedata

import androidx.lifecycle.MutableLiveData
import com.lorvarix.library.core.coroutines.CoroutineState

object ErrorLiveDataMapper : (CoroutineState) -> MutableLiveData<CoroutineState.Error?> {
    override fun invoke(from: CoroutineState): MutableLiveData<CoroutineState.Error?> = MutableLiveData(from as? CoroutineState.Error)
}
