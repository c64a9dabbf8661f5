package comic.viewer

import com.lorvarix.library.core.coroutines.CoroutineState

class ErrorLogger(private val fragment: ComicViewerFragment) :
    (CoroutineState.Error<Nothing>?) -> Unit {
    override fun invoke(error: CoroutineState.Error<Nothing>?) {
        // A null error forwards null cause and retry.
        fragment.handleError(error?.cause, error?.retry)
    }
}
