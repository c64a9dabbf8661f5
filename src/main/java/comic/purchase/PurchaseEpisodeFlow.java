/*
 * Wraps an upstream Flow so that each value passes through a BalanceCheckCollector, built with the
 * view model, the episode and the episode list, before it reaches the downstream collector.
 */
package comic.purchase;

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class PurchaseEpisodeFlow implements Flow {
    public final Episode episode;
    public final List episodes;
    public final Flow upstream;
    public final PurchaseViewModel viewModel;

    public PurchaseEpisodeFlow(Flow flow, PurchaseViewModel purchaseViewModel, Episode episode, List list) {
        this.upstream = flow;
        this.viewModel = purchaseViewModel;
        this.episode = episode;
        this.episodes = list;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new BalanceCheckCollector(flowCollector, this.viewModel, this.episode, this.episodes), continuation);
        // When upstream collection suspends, the COROUTINE_SUSPENDED marker must be returned
        // unchanged so the caller suspends too; any other value means collection finished, and the
        // result is Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
