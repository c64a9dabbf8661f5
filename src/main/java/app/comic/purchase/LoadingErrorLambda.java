/*
 * A three-argument suspend lambda used as a flow error handler. invoke builds a fresh copy bound
 * to the given completion, stores the caught throwable on it and runs it at once. Running it hands
 * that throwable to AppUtils.postErrorState together with the view model's descriptionLive.
 */
package app.comic.purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.push.Preconditions;
import app.support.AppUtils;

public final class LoadingErrorLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Throwable error;
    public final ComicEpisodesViewModel viewModel;

    public LoadingErrorLambda(ComicEpisodesViewModel comicEpisodesViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = comicEpisodesViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object completion) {
        // A new instance per call keeps each caught error apart from the error field of this
        // template instance.
        LoadingErrorLambda loadingErrorLambda = new LoadingErrorLambda(this.viewModel, (Continuation) completion);
        loadingErrorLambda.error = (Throwable) error;
        return loadingErrorLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        AppUtils.postErrorState(this.error, null, this.viewModel.descriptionLive);
        return Unit.INSTANCE;
    }
}
