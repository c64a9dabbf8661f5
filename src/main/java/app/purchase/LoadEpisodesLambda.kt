/*
 * Runs one episode purchase. It sends the session's token and user id with the offset, book id and
 * episodes. It then moves loadState to Start, and on to either Error with a retry or Success.
 */
package app.purchase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class LoadEpisodesLambda(
    private val offset: Int,
    private val count: Int,
    private val bookId: Long,
    private val viewModel: PurchaseAllEpisodesViewModel2,
    private val episodes: List<Any>,
) {
    suspend operator fun invoke() {
        val scope = viewModel.purchaseAllEpisodes
        val sess = viewModel.session
        scope.purchaseAllEpisodes(sess.getAuthToken(), sess.getUserId(), offset, bookId, episodes)
            .flowOn(Dispatchers.Main)
            .onStart {
                StartLoadingLambda(viewModel).invoke()
            }
            .catch {
                LoadEpisodesErrorLambda(viewModel, bookId, episodes, offset, count).invoke(it)
            }
            .collect {
                // count is not sent with the request; it only reaches the book id and count pair
                // posted as the result.
                LoadEpisodesResultCollector(viewModel, bookId, count).emit(it as Boolean)
            }
    }
}
