/*
 * Flow wrapper that, when collected, collects a source click flow through a FilteringEmitter tied
 * to a CollectionListComicFragment. The emitter mode comes from the stored index: 0 for index 0
 * and 1 for anything else. Each collect call wraps the downstream collector in a fresh emitter.
 */
package app.callanor;

import kotlin.coroutines.Continuation;

import flow.ClickFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class EpisodeListCollector implements Flow {
    public final int index;
    public final Flow source;
    /**
     * Fragment handed to every FilteringEmitter this wrapper creates.
     */
    public final CollectionListComicFragment viewModel;

    public EpisodeListCollector(ClickFlow solvaLio, CollectionListComicFragment collectionListComicFragment, int i) {
        this.index = i;
        this.source = solvaLio;
        this.viewModel = collectionListComicFragment;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int i = index;
        Flow flow = source;
        CollectionListComicFragment collectionListComicFragment = viewModel;
        switch (i) {
            case 0:
                Object collect = flow.collect(new FilteringEmitter(flowCollector, collectionListComicFragment, 0), continuation);
                // The suspended marker is returned unchanged so the caller suspends too; any
                // finished result is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            default:
                Object collect2 = flow.collect(new FilteringEmitter(flowCollector, collectionListComicFragment, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : unit;
        }
    }
}
