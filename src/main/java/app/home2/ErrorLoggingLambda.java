/*
 * Error handler shaped as a three-argument suspend function. invoke reads the Throwable from the
 * second argument, builds a fresh instance bound to the same HomeViewModel, stores the error and
 * runs invokeSuspend at once. The body hands the error and the view model's genreEvent to
 * AppUtils.postErrorState.
 */
package app.home2;

import app.push.Preconditions;
import app.support.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;

public final class ErrorLoggingLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final HomeViewModel viewModel;

    public ErrorLoggingLambda(HomeViewModel homeViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = homeViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is not used.
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        ErrorLoggingLambda errorLoggingLambda = new ErrorLoggingLambda(this.viewModel, continuation);
        errorLoggingLambda.error = th;
        Unit unit = Unit.INSTANCE;
        errorLoggingLambda.invokeSuspend(unit);
        // Unit is returned whatever invokeSuspend produced.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        AppUtils.postErrorState(this.error, null, this.viewModel.genreEvent);
        return Unit.INSTANCE;
    }
}
