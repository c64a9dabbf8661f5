/*
 * Suspend function of three arguments whose kind selects one of two resets on
 * ComicEpisodesViewModel. Kind 0 posts an empty list to loadingLive, and any other kind sets
 * comicViewExtra to null. invoke forwards to handleError, which ignores the collector and the
 * throwable, builds a fresh instance and runs its invokeSuspend at once.
 */
package app.comic.purchase;

import app.push.Preconditions;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorRecoveryLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final ComicEpisodesViewModel viewModel;

    public ErrorRecoveryLambda(ComicEpisodesViewModel comicEpisodesViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.viewModel = comicEpisodesViewModel;
    }

    public final Object handleError(FlowCollector flowCollector, Throwable throwable, Continuation continuation) {
        Unit value = Unit.INSTANCE;
        ComicEpisodesViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // Kind 0 stays 0. Any other kind, say 2, becomes 1 in the branch below, which has
                // the same effect.
                new ErrorRecoveryLambda(viewModel, continuation, 0).invokeSuspend(value);
                return value;
            default:
                new ErrorRecoveryLambda(viewModel, continuation, 1).invokeSuspend(value);
                return value;
        }
    }


    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Both branches do the same thing. The casts throw ClassCastException for other argument
        // types.
        switch (this.kind) {
            case 0:
                return handleError((FlowCollector) o, (Throwable) o1, (Continuation) o2);
            default:
                return handleError((FlowCollector) o, (Throwable) o1, (Continuation) o2);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Unit value = Unit.INSTANCE;
        ComicEpisodesViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                Preconditions.throwOnFailure(object);
                // EmptyList.INSTANCE is Kotlin's shared empty list, so no new list is allocated
                // per call.
                viewModel.loadingLive.postValue(EmptyList.INSTANCE);
                return value;
            default:
                Preconditions.throwOnFailure(object);
                viewModel.comicViewExtra = null;
                return value;
        }
    }
}
