package app.comic.viewer;

import app.push.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Pushes a fixed episode index when invoked. The incoming value is ignored.
 */
public final class EpisodeIndexContinuation
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final ComicViewModelImpl viewModel;
    public final int index;

    public EpisodeIndexContinuation(int n2, ComicViewModelImpl comicViewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = comicViewModel2;
        this.index = n2;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ComicViewModelImpl comicViewModel2 = this.viewModel;
        // The index must be passed on here, or the new instance would carry 0.
        return new EpisodeIndexContinuation(this.index, comicViewModel2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((EpisodeIndexContinuation)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Preconditions.throwOnFailure(object);
        // The index is boxed before it is handed to retryFlow.
        this.viewModel.retryFlow.setValue(new Integer(this.index));
        return Unit.INSTANCE;
    }
}
