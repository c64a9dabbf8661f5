/*
 * Passes an error state's cause and retry, or nulls for a null state, to fragment.handleError.
 */
package comic.viewer

import com.lorvarix.library.core.coroutines.CoroutineState

class ErrorHandler(private val fragment: ComicViewerFragment) :
    (CoroutineState.Error?) -> Unit {
    override fun invoke(error: CoroutineState.Error?) {
        fragment.handleError(error?.cause, error?.retry)
    }
}
