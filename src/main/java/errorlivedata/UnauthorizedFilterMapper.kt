/*
 * Wraps a state in a new MutableLiveData holding its Error; errors caused by
 * HttpError.Unauthorized become null, as any non-error state does.
 */
package errorlivedata

import androidx.lifecycle.MutableLiveData
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError

object UnauthorizedFilterMapper :
    (CoroutineState) -> MutableLiveData<CoroutineState.Error?> {
    override fun invoke(from: CoroutineState): MutableLiveData<CoroutineState.Error?> =
        MutableLiveData((from as? CoroutineState.Error)
            ?.run { if (cause is HttpError.Unauthorized) null else this }
        )
}
