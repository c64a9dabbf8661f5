package app.comic.viewer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Hands the page index set through setPageIndex on to eventSource once it has stayed unchanged for
 * throttleDelay milliseconds. The initial null is skipped.
 */
public final class RetryCollector implements Function2<Object, Object, Object> {
    public final ComicViewModelImpl viewModel;

    public RetryCollector(ComicViewModelImpl viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        final ComicViewModelImpl vm = this.viewModel;
        Flow flow = FlowKt.debounce(FlowKt.filterNotNull(vm.retryFlow), vm.throttleDelay);
        return flow.collect(new FlowCollector() {
            @Override
            public Object emit(Object index, Continuation completion) {
                vm.eventSource.postValue(index);
                return Unit.INSTANCE;
            }
        }, (Continuation) continuation);
    }
}
