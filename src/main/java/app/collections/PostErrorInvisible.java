package app.collections;

import app.common.UnitValue;
import app.continuation.SuspendBlock;
import app.coroutines.Continuation2;
import app.functions.Lambda1;
import app.functions.Lambda3;
import app.push.ResultChecks;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Three-argument error handler for the invisible path. It posts the error with a retry action to
 * collectionsRequest.
 */
public final class PostErrorInvisible extends SuspendBlock implements Lambda3 {
    public Throwable error;
    public final Lambda1 callback;
    public final CollectionsViewModel viewModel;
    public PostErrorInvisible(CollectionsViewModel collectionsViewModel, Lambda1 function1, Continuation2 continuation) {
        super(3, continuation);
        this.viewModel = collectionsViewModel;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PostErrorInvisible postErrorInvisible = new PostErrorInvisible(this.viewModel, this.callback, (Continuation2) obj3);
        // invokeSuspend reads the error from this field, so it must be set before that call.
        postErrorInvisible.error = (Throwable) obj2;
        UnitValue unit = UnitValue.INSTANCE;
        postErrorInvisible.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // Uses code 5 for CollectionsAction; the other error blocks use 4 and 0 for their paths.
        this.viewModel.collectionsRequest.postValue(new CoroutineState.Error(this.error, new CollectionsAction(5, this.viewModel, this.callback)));
        return UnitValue.INSTANCE;
    }
}
