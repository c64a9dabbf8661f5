package recents.viewmodel;

import androidx.lifecycle.ViewModel;

import app.series3.SubscriptionsViewModel;

/**
 * Flow that collects its upstream through a PagingResponseMapper bound to a view model.
 */
public final class ViewModelFlow implements iq.g_2 {
    /**
     * The variant decides which view model type model is cast to.
     */
    public final int variant;
    public final iq.g_2 upstream;
    public final int state;
    public final ViewModel model;

    public ViewModelFlow(iq.g_2 upstream, int state, ViewModel model, int variant) {
        this.variant = variant;
        this.upstream = upstream;
        this.state = state;
        this.model = model;
    }

    @Override
    public final Object collect(iq.h_2 collector, jn.e_2 continuation) {
        Object result;
        switch (this.variant) {
            case 0:
                // Variant 0 requires a RecentsViewModel and every other variant a
                // SubscriptionsViewModel. A mismatch throws ClassCastException when collect runs.
                result = upstream.collect(new PagingResponseMapper(collector, state, (RecentsViewModel) model, 0), continuation);
                break;
            default:
                result = upstream.collect(new PagingResponseMapper(collector, state, (SubscriptionsViewModel) model, 1), continuation);
                break;
        }
        // A suspended result is passed through unchanged, and any other result is replaced by
        // fn.q.a.
        return result == kn.a_2.COROUTINE_SUSPENDED ? result : fn.q.a;
    }
}
