/*
 * Builds one cold flow and collects it in the caller's coroutine. A guest check emits a single
 * true, and flatMapLatest swaps that value for the subscription update, with both running on IO.
 * onStart and the catch handler run on Main. The collector posts Success and the requested state,
 * then collects the subscriptions-changed flow before returning.
 */
package app.comic.viewer;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.remote.response.error.HttpError;

import app.support.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Sets the subscription of the comic shown to subscribe (a guest fails with Unauthorized). The
 * request's state goes to coroutineStateSource; on success isAutoPlaying holds the new
 * subscription state and the subscriptions are marked changed.
 */
public final class AutoPlayTask implements Function2<Object, Object, Object> {
    public final ComicViewModelImpl viewModel;
    /**
     * True subscribes; isBookmarked passes the opposite of the current auto-play value.
     */
    public final boolean subscribe;

    public AutoPlayTask(ComicViewModelImpl viewModel, Continuation continuation, boolean subscribe) {
        this.viewModel = viewModel;
        this.subscribe = subscribe;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        final ComicViewModelImpl vm = this.viewModel;
        Flow guestChecked = FlowKt.flow(new Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object collector, Object completion) {
                // A client token makes this throw, so nothing is emitted and the catch handler
                // posts the error.
                HttpError.Companion.checkGuest(vm.userViewModel.getAuthToken().isClient());
                return ((FlowCollector) collector).emit(Boolean.TRUE, (Continuation) completion);
            }
        });
        // flatMapLatest would cancel a running update if a new value came from upstream, but the
        // guest check emits only once.
        Flow flow = FlowKt.flowOn(FlowKt.flatMapLatest(guestChecked, new SubscriptionContinuation(vm, null, subscribe)), Dispatchers.getIO());
        flow = FlowKt.onStart(flow, new Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object collector, Object completion) {
                // While this Start is the latest value, isBookmarked returns null and launches no
                // second task.
                vm.coroutineStateSource.postValue(CoroutineState.Start.INSTANCE);
                return Unit.INSTANCE;
            }
        });
        flow = FlowKt.flowOn(new iq.CatchFlow(flow, new Function3<Object, Object, Object, Object>() {
            @Override
            public Object invoke(Object collector, Object error, Object completion) {
                AppUtils.postErrorState((Throwable) error, null, vm.coroutineStateSource);
                return Unit.INSTANCE;
            }
        }), Dispatchers.getMain());
        return flow.collect(new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation completion) {
                // Runs once for each value the update emits, and returns only after the
                // subscriptions-changed flow completes.
                vm.coroutineStateSource.postValue(CoroutineState.Success.INSTANCE);
                vm.isAutoPlaying.postValue(subscribe);
                return FlowKt.collect(vm.subscriptionsChanged.setSubscriptionsChanged(true), completion);
            }
        }, (Continuation) continuation);
    }
}
