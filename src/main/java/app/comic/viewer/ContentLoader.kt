package app.comic.viewer

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Fetches the signed URL query of an episode's images for SignedUrlViewModel: the URL state goes
 * to Start, a query that arrives is stored and runs the queued requests (SignedUrlCollector), and a
 * failure is posted and runs their fallbacks (ClearQueueLambda).
 */
class ContentLoader(
    private val viewModel: SignedUrlViewModel,
    private val comicId: Long,
    private val episodeId: Long,
    private val paid: Boolean,
    private val evaluatorCode: Long,
    private val state: String,
    private val continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val queries: Flow<Any?> =
            viewModel.signedUrlQueries.getSignedUrl(viewModel.userViewModel.getAuthToken(), comicId, episodeId, paid, evaluatorCode, state)
        queries
            .onStart { viewModel.mutableUrl.postValue(CoroutineState.Start) }
            .catch(ClearQueueLambda(viewModel, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(SignedUrlCollector(viewModel) as FlowCollector<Any?>)
    }
}
