/*
 * Collects the flow from setCollectionsChanged(changed) on the IO dispatcher only for its effect,
 * and throws away any value it emits. A catch handler that returns Unit swallows errors, so the
 * calling coroutine finishes normally.
 */
package app.comic.viewer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

/**
 * After a purchase in the viewer: marks the collections changed, so the lists showing purchased
 * episodes load again. A failure is dropped.
 */
public final class RefreshTask implements Function2<Object, Object, Object> {
    public final ComicViewModelImpl viewModel;
    public final boolean changed;

    public RefreshTask(ComicViewModelImpl viewModel, Continuation continuation, boolean changed) {
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // flowOn runs the collections update off the main thread, and collect without a collector
        // ignores its values.
        return FlowKt.collect(new iq.CatchFlow(FlowKt.flowOn(viewModel.collectionsChanged.setCollectionsChanged(changed), Dispatchers.getIO()),
                new Function3<Object, Object, Object, Object>() {
                    @Override
                    public Object invoke(Object collector, Object error, Object completion) {
                        // Emitting nothing and returning Unit ends the flow quietly.
                        return Unit.INSTANCE;
                    }
                }), (Continuation) continuation);
    }
}
