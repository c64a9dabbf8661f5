/*
 * Merges five upstream values into one ComicEpisodesResult: the comic list, the comic-and-episodes
 * response, the comic free timer, the comic preferences and the user free timers. It is a
 * six-argument suspend lambda, and the sixth argument is the continuation. invoke copies the first
 * five arguments into the fields of a fresh instance and runs invokeSuspend on it straight away.
 * invokeSuspend builds the result from those fields. Before returning, it posts the response and
 * comic free timer as a pair to the view model's bonusBadge, so every merge also updates that
 * LiveData.
 */
package app.viewer;

import com.lorvarix.api.common.model.ComicFreeTimer;
import com.lorvarix.library.data.core.comic.ComicPreferences;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse;


import java.util.List;

public final class ComicEpisodesCombineLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * These five fields stay null until invoke fills them on the new instance, just before
     * invokeSuspend reads them.
     */
    public List comicList;
    public ComicAndEpisodesResponse response;
    public ComicFreeTimer comicFreeTimer;
    public ComicPreferences comicPreferences;
    public List userFreeTimers;
    public final ComicViewerViewModel viewModel;

    public ComicEpisodesCombineLambda(final ComicViewerViewModel viewModel, final kotlin.coroutines.Continuation continuation) {
        // The arity of 6 matches the six parameters of Function6: five values plus the
        // continuation.
        super(6, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4, final Object o5, final Object o6) {
        final List list = (List) o;
        final ComicAndEpisodesResponse comicAndEpisodesResponse = (ComicAndEpisodesResponse) o2;
        final ComicFreeTimer comicFreeTimer = (ComicFreeTimer) o3;
        final ComicPreferences comicPreferences = (ComicPreferences) o4;
        final List list2 = (List) o5;
        final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o6;
        // A new instance is made for each call, so two merges never overwrite each other's fields.
        final ComicEpisodesCombineLambda comicEpisodesCombineLambda = new ComicEpisodesCombineLambda(this.viewModel, continuation);
        comicEpisodesCombineLambda.comicList = list;
        comicEpisodesCombineLambda.response = comicAndEpisodesResponse;
        comicEpisodesCombineLambda.comicFreeTimer = comicFreeTimer;
        comicEpisodesCombineLambda.comicPreferences = comicPreferences;
        comicEpisodesCombineLambda.userFreeTimers = list2;
        return comicEpisodesCombineLambda.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        mi.a_2.throwOnFailure(o);
        final List list = this.comicList;
        final ComicAndEpisodesResponse comicAndEpisodesResponse = this.response;
        final ComicFreeTimer comicFreeTimer = this.comicFreeTimer;
        final ComicPreferences comicPreferences = this.comicPreferences;
        final List list2 = this.userFreeTimers;
        // Values are passed in the same order as the fields, and nulls pass through unchanged.
        final ComicEpisodesResult comicEpisodesResult = new ComicEpisodesResult(list, comicAndEpisodesResponse, comicFreeTimer, comicPreferences, list2);
        // postValue can be called from a background thread; observers get the pair later on the
        // main thread, after the result has already been returned.
        this.viewModel.bonusBadge.postValue(new kotlin.Pair(comicAndEpisodesResponse, comicFreeTimer));
        return comicEpisodesResult;
    }
}
