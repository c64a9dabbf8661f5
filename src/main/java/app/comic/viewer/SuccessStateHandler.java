/*
 * Posts Success to the view model's loadingSource whenever it runs, ignoring its first two
 * arguments; invoke builds a fresh instance and runs it at once. Because postValue is used, this
 * can run off the main thread: the value reaches observers later on the main thread, and several
 * quick posts can collapse into the last one.
 */
package app.comic.viewer;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.push.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class SuccessStateHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ComicViewModelImpl viewModel;

    public SuccessStateHandler(ComicViewModelImpl comicViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = comicViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object completion) {
        return new SuccessStateHandler(this.viewModel, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        this.viewModel.loadingSource.postValue(CoroutineState.Success.INSTANCE);
        return Unit.INSTANCE;
    }
}
