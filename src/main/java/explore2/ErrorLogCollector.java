package explore2;

import app.push.Preconditions;

import app.support.AppUtils;

import base.UnitValue;

import continuations.Continuation2;

import suspending.SuspendBlock;

import functions.Invokable3;

/**
 * Posts a caught flow error to exploreStateLiveData as an error state.
 */
public final class ErrorLogCollector extends SuspendBlock implements Invokable3 {
    public Throwable error;
    public final ExploreViewModel viewModel;

    public ErrorLogCollector(ExploreViewModel viewModel, Continuation2 continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        ErrorLogCollector errorCollector = new ErrorLogCollector(this.viewModel, (Continuation2) continuation);
        // cause must be a Throwable or null, or this throws ClassCastException.
        errorCollector.error = (Throwable) cause;
        UnitValue unit = UnitValue.INSTANCE;
        // The body runs at once on the new instance, and Unit is returned.
        errorCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        AppUtils.postErrorState(this.error, null, this.viewModel.exploreStateLiveData);
        return UnitValue.INSTANCE;
    }
}
