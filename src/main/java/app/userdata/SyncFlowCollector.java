/*
 * A Flow that forwards collection to a source Flow and wraps each downstream collector in a
 * UserEmitter tied to the same SyncViewModelImpl. The stored mode selects the emitter's mode.
 * collect returns COROUTINE_SUSPENDED when the source suspends, and Unit otherwise.
 */
package app.userdata;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncFlowCollector implements Flow {
    public final int mode;
    public final Flow source;
    public final SyncViewModelImpl viewModel;

    public SyncFlowCollector(Flow source, SyncViewModelImpl viewModel, int mode) {
        this.mode = mode;
        this.source = source;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect;
        Unit unit = Unit.INSTANCE;
        // The mode is passed on to the emitter that wraps the downstream collector
        switch (this.mode) {
            case 0:
                FlowCollector flowCollector2 = new UserEmitter(flowCollector, this.viewModel, 0);
                collect = this.source.collect(flowCollector2, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            // Any mode other than 0 maps to emitter mode 1, so modes 1 and 7 behave the same.
            default:
                FlowCollector flowCollector3 = new UserEmitter(flowCollector, this.viewModel, 1);
                collect = this.source.collect(flowCollector3, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
        }
    }
}
