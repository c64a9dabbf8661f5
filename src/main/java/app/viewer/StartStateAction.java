/*
 * A two-argument suspend lambda that posts CoroutineState.Start to the view model's
 * userFreeTimerLiveData and returns Unit. EpisodePurchaseCollector posts Success and
 * ErrorHandlerAction posts error states to the same LiveData.
 */
package app.viewer;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class StartStateAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ComicViewerViewModel viewModel;

    public StartStateAction(ComicViewerViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new StartStateAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must cast to kotlinx.coroutines.flow.FlowCollector, but create ignores it.
        return ((StartStateAction) create((kotlinx.coroutines.flow.FlowCollector) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);

        // postValue delivers later on the main thread, so a Success or error posted soon after may
        // replace Start before observers see it.
        this.viewModel.userFreeTimerLiveData.postValue(CoroutineState.Start.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
