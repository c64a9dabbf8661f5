/*
 * A two-argument suspend lambda run when a flow starts. invoke creates a fresh instance for the
 * given completion and runs it straight away. That run posts CoroutineState.Start to the view
 * model's descriptionLive, so observers see loading begin.
 */
package app.comic.purchase;

import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.push.Preconditions;

public final class LoadingStartLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ComicEpisodesViewModel viewModel;

    public LoadingStartLambda(ComicEpisodesViewModel comicEpisodesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = comicEpisodesViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadingStartLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((LoadingStartLambda) create((FlowCollector) collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        // postValue hands the value to the main thread, so observers may receive it after this
        // call returns.
        this.viewModel.descriptionLive.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
