/*
 * A suspend block that takes a List and returns the result of the view model's
 * episodeInventoryGroup.load. It passes the auth token, locale, store, session-active flag, the
 * comic and episode aliases fixed at construction, and that list.
 */
package app.comic.viewer;

import app.push.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class LoadEpisodesSuspend
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object value;
    public final ComicViewModelImpl viewModel;
    public final String comicAlias;
    public final String episodeAlias;

    public LoadEpisodesSuspend(ComicViewModelImpl comicViewModel2, String string2, String string3, Continuation continuation) {
        super(2, continuation);
        this.viewModel = comicViewModel2;
        this.comicAlias = string2;
        this.episodeAlias = string3;
    }

    /**
     * Saves the incoming argument in value so invokeSuspend can read it. A fresh instance per call
     * keeps concurrent invocations from sharing it.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        String string2 = this.comicAlias;
        String string3 = this.episodeAlias;
        ComicViewModelImpl comicViewModel2 = this.viewModel;
        LoadEpisodesSuspend loadEpisodesSuspend = new LoadEpisodesSuspend(comicViewModel2, string2, string3, continuation);
        loadEpisodesSuspend.value = object;
        return loadEpisodesSuspend;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Continuation continuation = (Continuation)object2;
        // Casts the first argument to List, so a non-list argument fails here with
        // ClassCastException.
        return ((LoadEpisodesSuspend)this.create((List)object, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Preconditions.throwOnFailure(object);
        List<?> list = (List<?>)this.value;
        ComicViewModelImpl comicViewModel2 = this.viewModel;
        // The token and session flag are read when the block runs, not at construction, so they
        // reflect the user's state at that moment.
        return comicViewModel2.episodeInventoryGroup.load(comicViewModel2.userViewModel.getAuthToken(), this.viewModel.currentLocale, this.viewModel.store, this.viewModel.userViewModel.isSessionActive(), this.comicAlias, this.episodeAlias, list);
    }
}
