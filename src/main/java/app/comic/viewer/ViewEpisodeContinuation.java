/*
 * A suspend block that records an episode view through SetViewEpisode. It passes the auth token,
 * locale, the comic and episode ids from the stored ComicViewExtra, and whether the view model
 * reports that episode as purchased. It returns setViewEpisode's result.
 */
package app.comic.viewer;

import app.push.Preconditions;
import com.lorvarix.api.common.model.ComicViewExtra;
import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.library.domain.behavior.SetViewEpisode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ViewEpisodeContinuation
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final ComicViewModelImpl viewModel;
    public final ComicViewExtra extra;

    public ViewEpisodeContinuation(ComicViewModelImpl comicViewModel2, ComicViewExtra comicViewExtra, Continuation continuation) {
        super(2, continuation);
        this.viewModel = comicViewModel2;
        this.extra = comicViewExtra;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ViewEpisodeContinuation(this.viewModel, this.extra, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The argument must be a Number. Its long value goes to create, which does not use it, so
        // the ids always come from extra.
        long l2 = ((Number)object).longValue();
        Continuation continuation = (Continuation)object2;
        return ((ViewEpisodeContinuation)this.create(l2, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Preconditions.throwOnFailure(object);
        SetViewEpisode setViewEpisode = this.viewModel.viewEpisodeUpdater;
        AuthToken authToken = this.viewModel.userViewModel.getAuthToken();
        String string2 = this.viewModel.currentLocale;
        ComicViewExtra comicViewExtra = this.extra;
        // isPurchased is checked when the block runs, using the extra's episode id.
        return setViewEpisode.setViewEpisode(authToken, string2, comicViewExtra.getComicId(), this.extra.getEpisodeId(), this.viewModel.isPurchased(comicViewExtra.getEpisodeId()));
    }
}
