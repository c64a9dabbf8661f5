package app.collections;

import app.common.UnitValue;
import app.continuation.SuspendBlock;
import app.coroutines.Continuation2;
import app.functions.Lambda1;
import app.functions.Lambda3;
import app.push.ResultChecks;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Three-argument error handler for the initial load. It posts the error and a retry action to
 * collectionsRequest.
 */
public final class PostErrorLoad extends SuspendBlock implements Lambda3 {
    public Throwable error;
    public final Lambda1 callback;
    public final CollectionsViewModel viewModel;
    public PostErrorLoad(CollectionsViewModel collectionsViewModel, Lambda1 function1, Continuation2 continuation) {
        super(3, continuation);
        this.viewModel = collectionsViewModel;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PostErrorLoad postErrorLoad = new PostErrorLoad(this.viewModel, this.callback, (Continuation2) obj3);
        // Set before invokeSuspend because the posted error is read from this field.
        postErrorLoad.error = (Throwable) obj2;
        UnitValue unit = UnitValue.INSTANCE;
        postErrorLoad.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // Code 0 goes to CollectionsAction here; the invisible and collections handlers use 5 and
        // 4.
        this.viewModel.collectionsRequest.postValue(new CoroutineState.Error(this.error, new CollectionsAction(0, this.viewModel, this.callback)));
        return UnitValue.INSTANCE;
    }
}
