/*
 * Checks mergeErrorSources, which combines two LiveData of CoroutineState into one that holds the
 * error a screen should show. The errors are built with a null second argument. The merged
 * LiveData is observed forever so that its value follows the sources as they change.
 */
package errorlivedata

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.lorvarix.comics.AppTestRunner
import org.robolectric.annotation.Config

/** Which error a screen shows: only HTTP errors, falling back to another source's. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class ErrorLiveDataTest {
    private fun error(cause: Throwable) = CoroutineState.Error(cause, null)

    @Test
    fun mergedSourcesKeepHttpErrorsAndFallBackToTheOtherSource() {
        val first = MutableLiveData<CoroutineState>()
        val second = MutableLiveData<CoroutineState>()
        val merged = first.mergeErrorSources(second)
        // The empty observer keeps the merged LiveData active, so its value is computed as the
        // sources change.
        merged.observeForever { }

        second.value = error(HttpError.Forbidden("no"))
        // The HTTP 403 from the second source comes through on its own.
        assertEquals(403, (merged.value?.cause as HttpError).code)
        first.value = error(IllegalStateException("not http"))
        // A non-HTTP error from the first source does not replace it, so the merged value still
        // holds the second source's 403.
        assertEquals(403, (merged.value?.cause as HttpError).code)
        second.value = CoroutineState.Success
        // Once the second source succeeds, only the first source's non-HTTP error is left, and
        // that is not shown, so the value becomes null.
        assertNull(merged.value)
    }
}
