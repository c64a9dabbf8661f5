/*
 * Asks the balance use case what the current user holds for one comic. Given a Comic, it passes
 * the view model's auth token and user id with the comic's id and content type value, and returns
 * the use case's result unchanged. create stores the comic in a fresh instance before
 * invokeSuspend runs.
 */
package app.comic.viewer;

import com.lorvarix.api.comics.model.Comic;

import app.push.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ComicContentTypeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object comic;
    public final ComicViewModelImpl viewModel;

    public ComicContentTypeAction(ComicViewModelImpl comicViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = comicViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ComicContentTypeAction) create((Comic) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ComicContentTypeAction comicContentTypeAction = new ComicContentTypeAction(this.viewModel, continuation);
        comicContentTypeAction.comic = obj;
        return comicContentTypeAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        Comic comic = (Comic) this.comic;
        ComicViewModelImpl comicViewModel = this.viewModel;
        // The token and user id are read when the step runs, not when it is created, so a user
        // change in between is picked up.
        return comicViewModel.userBalanceForContent.getUserBalanceForContent(comicViewModel.userViewModel.getAuthToken(), this.viewModel.userViewModel.getUserId(), comic.getId(), comic.getContentType().getValue());
    }
}
