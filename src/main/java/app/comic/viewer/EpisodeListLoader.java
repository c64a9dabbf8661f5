/*
 * Maps an emitted episode list to an episode inventory group result. create copies the captured
 * comic id, episode alias and title into a new instance and stores the incoming list in items.
 * invokeSuspend then reads the view model's auth token, session flag and store, and passes them
 * with the list to episodeInventoryGroup.
 */
package app.comic.viewer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class EpisodeListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String episodeAlias;
    /**
     * Set only by create; holds the list that invokeSuspend casts and forwards.
     */
    public Object items;
    public final String comicId;
    public final String title;

    public final ComicViewModelImpl viewModel;

    /**
     * Parameters map as str to comicId, str2 to episodeAlias and str3 to title.
     */
    public EpisodeListLoader(ComicViewModelImpl comicViewModel2, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.viewModel = comicViewModel2;
        this.comicId = str;
        this.episodeAlias = str2;
        this.title = str3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EpisodeListLoader episodeListLoader = new EpisodeListLoader(this.viewModel, this.comicId, this.episodeAlias, this.title, continuation);
        episodeListLoader.items = obj;
        return episodeListLoader;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((EpisodeListLoader) create(list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.throwOnFailure(obj);
        List list = (List) this.items;
        ComicViewModelImpl comicViewModel2 = this.viewModel;
        // Token and session state are read when the lambda runs, not when it is built, so each
        // emission uses the session that is current at that time.
        return comicViewModel2.episodeInventoryGroup.getEpisodeInventoryGroup(comicViewModel2.userViewModel.getAuthToken(), this.comicId, comicViewModel2.store, comicViewModel2.userViewModel.isSessionActive(), this.episodeAlias, this.title, list);
    }
}
