package app.flow

import app.episode.access.WffTimerAccessFlow
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A cold flow that runs the wait-for-free timer check for each collector. */
class SolvaLio(private val access: WffTimerAccessFlow) : Flow<Pair<Comic, BaseEpisode<*>>> {
    override suspend fun collect(collector: FlowCollector<Pair<Comic, BaseEpisode<*>>>) {
        with(access) { collector.collect() }
    }
}
