package app.comic.viewer;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.push.Preconditions;
import core.Unit;
import continuation.Continuation2;
import coroutines.SuspendLambda;
import functions.Function2;

/**
 * Posts Start to episodeSource on every run, whatever value it receives. postValue may be called
 * off the main thread, and posts made before delivery collapse to the latest one.
 */
public final class ViewerPostStartAction extends SuspendLambda implements Function2 {
    public final ComicViewModel2 viewModel;

    public ViewerPostStartAction(ComicViewModel2 comicViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = comicViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewerPostStartAction) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ViewerPostStartAction(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        this.viewModel.episodeSource.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
