package iq;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The source flow with the action run on the collector before the first value (onStart).
 */
public final class OnStartFlow<T> implements Flow<T> {
    public final Function2 action;
    public final Flow<T> source;

    public OnStartFlow(Function2 action, Flow<T> source) {
        this.action = action;
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return FlowKt.onStart(source, action).collect(collector, continuation);
    }
}
