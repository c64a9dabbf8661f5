/*
 * Flow that wraps a MappedFlow and, on collect, places a PreferenceCollector built from 0, the
 * caller's collector and eventMode in front of the caller. Values pass from the upstream flow
 * through the ComicDetailCollector inside MappedFlow, then through the PreferenceCollector, then
 * to the caller.
 */
package app.comic.purchase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow {
    public final Flow $this_unsafeFlow;
    public final boolean $eventMode;

    public FilteredFlow(MappedFlow mappedFlow, boolean bl) {
        this.$this_unsafeFlow = mappedFlow;
        this.$eventMode = bl;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        PreferenceCollector preferenceCollector = new PreferenceCollector(0, flowCollector, this.$eventMode);
        Object collect = this.$this_unsafeFlow.collect(preferenceCollector, continuation);
        // A suspended upstream collect is handed back unchanged so the caller suspends as well;
        // otherwise the result is Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
