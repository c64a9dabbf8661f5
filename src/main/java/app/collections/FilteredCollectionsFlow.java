/*
 * Wraps a source AsyncStream so that collecting it sends every source value through a
 * PagingCollector. That collector is built from the downstream collector, the stored position, the
 * view model and the mode. The three branches differ only in the mode number passed on, and any
 * mode other than 0 or 1 acts like 2.
 */
package app.collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.flow.AsyncStream;
import kotlinx.coroutines.flow.FlowCollector;
import app.suspension.SuspendMarker;

public final class FilteredCollectionsFlow implements AsyncStream {
    public final int mode;
    public final AsyncStream source;
    public final int position;
    public final CollectionsViewModel viewModel;

    /**
     * Parameters come as source, position, view model, mode, with mode last although it is the
     * first field.
     */
    public FilteredCollectionsFlow(AsyncStream flow, int i, CollectionsViewModel collectionsViewModel, int i2) {
        this.mode = i2;
        this.source = flow;
        this.position = i;
        this.viewModel = collectionsViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        Object obj = Unit.INSTANCE;
        int i = this.position;
        AsyncStream flow = this.source;
        CollectionsViewModel collectionsViewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                Object collect = flow.collect(new PagingCollector(flowCollector, i, collectionsViewModel, 0), continuation2);
                // If the source returns COROUTINE_SUSPENDED, that marker is passed up so the
                // caller suspends too; any other result is dropped and Unit is returned.
                return collect == SuspendMarker.COROUTINE_SUSPENDED ? collect : obj;
            case 1:
                Object collect2 = flow.collect(new PagingCollector(flowCollector, i, collectionsViewModel, 1), continuation2);
                return collect2 == SuspendMarker.COROUTINE_SUSPENDED ? collect2 : obj;
            default:
                Object collect3 = flow.collect(new PagingCollector(flowCollector, i, collectionsViewModel, 2), continuation2);
                return collect3 == SuspendMarker.COROUTINE_SUSPENDED ? collect3 : obj;
        }
    }
}
