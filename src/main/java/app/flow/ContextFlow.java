/*
 * Wraps a source Flow so that collecting it collects the source through a LogoutCollector built
 * from the downstream collector, the stored Context and a mode number. Mode 0 passes 0, and any
 * other mode collapses to 1.
 */
package app.flow;

import android.content.Context;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContextFlow implements Flow {
    public final int mode;
    public final Flow source;
    public final Context provider;

    public ContextFlow(Flow flow, Context context, int i) {
        this.mode = i;
        this.source = flow;
        this.provider = context;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The mode is handed on to the collector.
        switch (this.mode) {
            case 0:
                Object collect = this.source.collect(new LogoutCollector(collector, this.provider, 0), continuation);
                // The suspension marker is returned unchanged so the caller suspends too; once the
                // source finishes without suspending, Unit signals completion.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            default:
                Object collect2 = this.source.collect(new LogoutCollector(collector, this.provider, 1), continuation);
                if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return Unit.INSTANCE;
        }
    }
}
