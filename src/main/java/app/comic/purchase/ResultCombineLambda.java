/*
 * Suspend function of three values that combines an episode list, a ComicAndEpisodesResponse and
 * ComicPreferences into a ComicEpisodesResult. invoke copies the arguments onto a fresh instance
 * and runs its invokeSuspend at once, so the instance invoke is called on keeps its own fields
 * untouched.
 */
package app.comic.purchase;

import com.lorvarix.library.data.core.comic.ComicPreferences;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse;

import java.util.List;

import app.viewer.ComicEpisodesResult;
import app.push.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class ResultCombineLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public List episodes;
    public ComicAndEpisodesResponse response;
    public ComicPreferences preferences;
    public final ComicEpisodesViewModel viewModel;

    public ResultCombineLambda(ComicEpisodesViewModel comicEpisodesViewModel, Continuation continuation) {
        super(4, continuation);
        this.viewModel = comicEpisodesViewModel;
    }

    @Override
    public final Object invoke(Object episodes, Object response, Object preferenceResult, Object continuation) {
        ResultCombineLambda params = new ResultCombineLambda(this.viewModel, (Continuation) continuation);
        // A wrong argument type throws ClassCastException in these casts; a null passes them.
        params.episodes = (List) episodes;
        params.response = (ComicAndEpisodesResponse) response;
        params.preferences = (ComicPreferences) preferenceResult;
        return params.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        List episodes = this.episodes;
        ComicAndEpisodesResponse response = this.response;
        ComicPreferences preferences = this.preferences;
        // The list, response and preferences fill three positions, and the remaining two are null.
        ComicEpisodesResult episodeListModel = new ComicEpisodesResult(episodes, response, null, preferences, null);
        // This is a side effect beyond the return value: the response reaches extraLive, which
        // getLoadingEvent exposes, and postValue delivers it on the main thread later.
        this.viewModel.extraLive.postValue(response);
        return episodeListModel;
    }
}
