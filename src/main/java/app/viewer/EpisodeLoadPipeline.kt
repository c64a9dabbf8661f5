/*
 * Collects a flow that posts a start state, runs the subscription notification flow for episodeId,
 * hands any failure to LoadErrorHandler and reports emissions through SuccessCollector.
 */
package app.viewer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class EpisodeLoadPipeline(
    private val viewModel: ComicSubscriptionViewModel,
    private val episodeId: String,
    private val forceRefresh: Boolean
) {
    suspend fun invokeSuspend() {
        flow {
            // Because of flowOn, this single true is emitted on the IO dispatcher.
            TrueEmitter().invoke(this)
        }.flowOn(Dispatchers.IO)
            .onStart {
                // Runs before upstream collection, in the collector's context rather than on IO.
                StartPendingStateContinuation(viewModel).invoke(this)
            }
            .transformLatest {
                // transformLatest would cancel this inner flow on a newer upstream value; the
                // single true runs it once.
                emitAll(flow {
                    SubscriptionNotificationLambda(viewModel, episodeId).invoke(this)
                })
            }
            .catch {
                LoadErrorHandler(viewModel, forceRefresh).invoke(this, it)
            }
            .collect(SuccessCollector(viewModel))
    }
}
