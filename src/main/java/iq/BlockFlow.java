package iq;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The flow of a block (flow { ... }): each collection runs the block, a suspend lambda on the
 * collector, again.
 */
public final class BlockFlow<T> implements Flow<T> {
    public final Function2 block;

    public BlockFlow(Function2 block) {
        this.block = block;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return FlowKt.flow(block).collect(collector, continuation);
    }
}
