/*
 * Flow that wraps another flow and, on collect, inserts a ComicDetailCollector between that flow
 * and the caller. The collector is built from the stored key, eventMode, and a mode of 0 or 1
 * chosen by kind.
 */
package app.comic.purchase;

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final int kind;
    public final Flow $this_unsafeFlow;
    public final boolean $eventMode;
    public final Object $key;

    /**
     * The parameters come in a different order from the fields: the flow, the key, eventMode, then
     * kind.
     */
    public MappedFlow(Flow flow, Object key, boolean eventMode, int kind) {
        this.kind = kind;
        this.$this_unsafeFlow = flow;
        this.$key = key;
        this.$eventMode = eventMode;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Flow flow = this.$this_unsafeFlow;
        Object collect;
        switch (kind) {
            case 0:
                // Kind 0 casts the key to ComicAndEpisodesResponse, so any other key type throws
                // ClassCastException here.
                collect = flow.collect(new ComicDetailCollector(flowCollector, (ComicAndEpisodesResponse) this.$key, this.$eventMode, 0), continuation);
                // COROUTINE_SUSPENDED is returned as is so the caller suspends; a collect that
                // finishes returns Unit.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return unit;
            default:
                // Any kind other than 0 hands $key to ComicDetailCollector case 1, which takes it as the
                // ComicViewModelImpl of the viewer.
                collect = flow.collect(new ComicDetailCollector(flowCollector, this.$key, this.$eventMode, 1), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return unit;
        }
    }
}
