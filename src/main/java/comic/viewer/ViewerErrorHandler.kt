/*
 * Forwards an emitted error's cause and retry action to handleError; a null error passes two
 * nulls.
 */
package comic.viewer

import com.lorvarix.library.core.coroutines.CoroutineState

class ViewerErrorHandler(private val owner: ComicViewerFragment) : Function1<CoroutineState.Error?, Unit> {
    @Override
    override fun invoke(error: CoroutineState.Error?) {
        owner.handleError(error?.cause, error?.retry)
    }
}
