/*
 * Error hook shaped as a three-argument suspend lambda. invoke ignores its first argument, stores
 * the Throwable from the second in a fresh instance, runs it at once and returns Unit.
 * invokeSuspend then passes that error, with the explore state live data, to
 * AppUtils.postErrorState.
 */
package explore2;

import app.push.Preconditions;

import app.support.AppUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

public final class ErrorLogCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final ExploreViewModel viewModel;

    public ErrorLogCollector(ExploreViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        ErrorLogCollector errorCollector = new ErrorLogCollector(this.viewModel, (Continuation) continuation);
        // The cause must be a Throwable or null; any other object throws ClassCastException here.
        errorCollector.error = (Throwable) cause;
        Unit unit = Unit.INSTANCE;
        errorCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        AppUtils.postErrorState(this.error, null, this.viewModel.exploreStateLiveData);
        return Unit.INSTANCE;
    }
}
