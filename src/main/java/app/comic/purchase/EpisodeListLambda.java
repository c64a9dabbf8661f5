/*
 * Suspend function of one list that asks the episode inventory use case for an inventory group.
 * create puts the list on a fresh instance, invoke runs that instance's invokeSuspend at once, and
 * invokeSuspend returns whatever getEpisodeInventoryGroup returns.
 */
package app.comic.purchase;

import java.util.List;

import app.push.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EpisodeListLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $episodeAlias;
    public Object episodes;
    public final ComicEpisodesViewModel viewModel;
    public final String comicAlias;

    public EpisodeListLambda(ComicEpisodesViewModel comicEpisodesViewModel, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = comicEpisodesViewModel;
        this.comicAlias = str;
        this.$episodeAlias = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EpisodeListLambda lambda = new EpisodeListLambda(this.viewModel, this.comicAlias, this.$episodeAlias, continuation);
        // The list travels on the new instance, not on the instance whose invoke was called.
        lambda.episodes = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        // A non-List argument throws ClassCastException in this cast.
        return ((EpisodeListLambda) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        List episodes;
        ComicEpisodesViewModel comicEpisodesViewModel;
        Preconditions.throwOnFailure(object);
        episodes = (List) this.episodes;
        comicEpisodesViewModel = this.viewModel;
        // The auth token, country, store and session flag are read from the view model at call
        // time, so a login change between calls is reflected. The comic and episode aliases come
        // from the constructor.
        return comicEpisodesViewModel.inventoryGroup.getEpisodeInventoryGroup(comicEpisodesViewModel.userViewModel.getAuthToken(), comicEpisodesViewModel.locale.getCountry(), comicEpisodesViewModel.store, comicEpisodesViewModel.userViewModel.isSessionActive(), this.comicAlias, this.$episodeAlias, episodes);
    }
}
