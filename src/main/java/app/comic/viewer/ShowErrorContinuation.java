/*
 * A three-argument suspend block used as an error handler. invoke takes the throwable from its
 * second argument and posts it to the view model's errorState through AppUtils.postErrorState,
 * with null as the middle argument.
 */
package app.comic.viewer;

import app.push.Preconditions;
import app.support.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ShowErrorContinuation
extends SuspendLambda
implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final ComicViewModelImpl viewModel;

    public ShowErrorContinuation(ComicViewModelImpl comicViewModel2, Continuation continuation) {
        super(3, continuation);
        this.viewModel = comicViewModel2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // A new instance per call keeps each error separate. It runs synchronously and returns
        // Unit whatever the outcome of posting.
        Continuation continuation = (Continuation)object3;
        ShowErrorContinuation showErrorContinuation = new ShowErrorContinuation(this.viewModel, continuation);
        // Only the second argument is kept; the first is not read.
        showErrorContinuation.error = (Throwable)object2;
        Unit unit = Unit.INSTANCE;
        showErrorContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Preconditions.throwOnFailure(object);
        AppUtils.postErrorState(this.error, null, this.viewModel.errorState);
        return Unit.INSTANCE;
    }
}
