/*
 * Marks the episode load as started: each run posts Start to the view model's episodeSource and
 * returns Unit, ignoring the value it is given. create builds a fresh instance holding only the
 * view model.
 */
package app.comic.viewer;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.push.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ViewerPostStartAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComicViewModelImpl viewModel;

    public ViewerPostStartAction(ComicViewModelImpl comicViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = comicViewModel;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ViewerPostStartAction) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ViewerPostStartAction(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        // This posts to episodeSource; ViewerStartStateAction posts its Start to comicExtraSource
        // instead.
        this.viewModel.episodeSource.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
