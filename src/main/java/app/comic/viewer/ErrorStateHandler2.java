/*
 * Handles a failure in a flow. invoke receives the collector, the throwable and a continuation,
 * builds a fresh instance holding only the throwable and runs it at once. invokeSuspend hands that
 * throwable, with a null second argument, to AppUtils.postErrorState for the view model's
 * comicExtraSource. Nothing is emitted to the collector, and Unit is returned.
 */
package app.comic.viewer;

import app.push.Preconditions;
import app.support.AppUtils;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ErrorStateHandler2 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final ComicViewModelImpl viewModel;

    public ErrorStateHandler2(ComicViewModelImpl comicViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = comicViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per failure keeps one error from carrying over into another; the
        // collector is dropped.
        ErrorStateHandler2 comicViewModel = new ErrorStateHandler2(this.viewModel, continuation);
        comicViewModel.error = th;
        return comicViewModel.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        AppUtils.postErrorState(this.error, null, this.viewModel.comicExtraSource);
        return Unit.INSTANCE;
    }

}
