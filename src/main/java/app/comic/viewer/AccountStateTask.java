package app.comic.viewer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Reads whether the signed-in user subscribes to the comic shown (the server answers with the comic
 * only when subscribed) and keeps it in isAutoPlaying. A
 * failed read leaves the state as it is.
 */
public final class AccountStateTask implements Function2<Object, Object, Object> {
    public final ComicViewModelImpl viewModel;

    public AccountStateTask(ComicViewModelImpl viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        final ComicViewModelImpl vm = this.viewModel;
        Flow flow = FlowKt.flowOn(vm.subscription.getSubscription(vm.userViewModel.getAuthToken(), vm.userViewModel.getUserId(),
                vm.getCurrentExtra().getComicId()), Dispatchers.getIO());
        flow = new iq.CatchFlow(flow, new Function3<Object, Object, Object, Object>() {
            @Override
            public Object invoke(Object collector, Object error, Object completion) {
                return Unit.INSTANCE;
            }
        });
        return flow.collect(new FlowCollector() {
            @Override
            public Object emit(Object subscribed, Continuation completion) {
                vm.isAutoPlaying.postValue(subscribed != null);
                return Unit.INSTANCE;
            }
        }, (Continuation) continuation);
    }
}
