package recents.viewmodel;

import androidx.lifecycle.ViewModel;

import app.series3.SubscriptionsViewModel;

/**
 * Flow that collects its upstream through a PagingResponseMapper bound to a view model.
 */
public final class ViewModelFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * The variant decides which view model type model is cast to.
     */
    public final int variant;
    public final kotlinx.coroutines.flow.Flow upstream;
    public final int state;
    public final ViewModel model;

    public ViewModelFlow(kotlinx.coroutines.flow.Flow upstream, int state, ViewModel model, int variant) {
        this.variant = variant;
        this.upstream = upstream;
        this.state = state;
        this.model = model;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        Object result;
        switch (this.variant) {
            case 0:
                // Variant 0 requires a RecentsViewModel, 2 a CollectionsViewModel and every other
                // variant a SubscriptionsViewModel. A mismatch throws ClassCastException when
                // collect runs.
                result = upstream.collect(new PagingResponseMapper(collector, state, (RecentsViewModel) model, 0), continuation);
                break;
            case 2:
                result = upstream.collect(new PagingResponseMapper(collector, state, (app.collections.CollectionsViewModel) model, 2), continuation);
                break;
            default:
                result = upstream.collect(new PagingResponseMapper(collector, state, (SubscriptionsViewModel) model, 1), continuation);
                break;
        }
        // A suspended result is passed through unchanged, and any other result is replaced by
        // kotlin.Unit.INSTANCE.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }
}
