/*
 * A two-argument suspend block that, when run, pushes its stored episode index into the view
 * model's retryFlow. Its first argument is ignored.
 */
package app.comic.viewer;

import app.push.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EpisodeIndexContinuation
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final ComicViewModelImpl viewModel;
    public final int index;

    public EpisodeIndexContinuation(int index, ComicViewModelImpl comicViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = comicViewModel;
        this.index = index;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is dropped; only the index and view model carry over to the copy.
        return new EpisodeIndexContinuation(this.index, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a fresh copy bound to the given completion and runs it at once with Unit, so the
        // block finishes without suspending.
        return ((EpisodeIndexContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        // Boxes the index and replaces whatever retryFlow held. For example, index 4 set after 2
        // leaves 4.
        this.viewModel.retryFlow.setValue(new Integer(this.index));
        return Unit.INSTANCE;
    }
}
