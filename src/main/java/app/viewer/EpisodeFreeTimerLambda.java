/*
 * Makes a narrower version of the per-episode decision. It returns a purchase request only when
 * all of these hold: a comic free timer exists, every user timer is closed, the episode is the
 * last id in the free list, the episode is available for its time, and the auth token is a user.
 * In every other case the episode is emitted through EmitEpisodeContinuation. create keeps the
 * episode in p$0 for invokeSuspend, the same way as in the access check.
 */
package app.viewer;

import com.lorvarix.api.common.enums.UserFreeTimerType;
import com.lorvarix.api.common.model.ComicFreeTimer;
import com.lorvarix.api.common.model.UserFreeTimer;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode;

import java.util.List;

public final class EpisodeFreeTimerLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the Episode passed through create; it is read once at the start of invokeSuspend.
     */
    public Object p$0;
    public final ComicViewerViewModel viewModel;
    public final ComicAndEpisodesResponse response;

    public EpisodeFreeTimerLambda(ComicViewerViewModel viewModel, ComicAndEpisodesResponse response, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.response = response;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        EpisodeFreeTimerLambda episodeFreeTimerLambda = new EpisodeFreeTimerLambda(viewModel, response, continuation);
        episodeFreeTimerLambda.p$0 = obj;
        return episodeFreeTimerLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EpisodeFreeTimerLambda) this.create((Episode) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.throwOnFailure(obj);
        Episode episode = (Episode) this.p$0;
        ComicViewerViewModel comicViewerViewModel = viewModel;
        List list = comicViewerViewModel.userFreeTimers;
        // true when there are no user timers or every one of them is a closed timer with an expiry
        boolean isClosedTimer = true;
        // Null or empty timer lists keep the flag true; any timer that is not a CLOSE timer with a
        // set expiry makes it false.
        if (list != null && !list.isEmpty()) {
            List list2 = comicViewerViewModel.userFreeTimers;
            if (list2 != null) {
                for (Object item : list2) {
                    UserFreeTimer type = (UserFreeTimer) item;
                    if (!(UserFreeTimerType.CLOSE == type.getType() && type.getExpiredAt() != -1L)) {
                        isClosedTimer = false;
                        break;
                    }
                }
            }
        }
        boolean availableForTime = false;
        // A zero freedAt or a zero openedAt leaves the episode unavailable, whatever the
        // special-display status.
        if (episode.getFreedAt() != 0L && episode.getOpenedAt() != 0L) {
            boolean specialDisplay = comicViewerViewModel.isSpecialDisplay(episode);
            long openedAt = episode.getOpenedAt();
            // opens up two hours ahead of the episode's opening time
            if (specialDisplay || (openedAt != 0L ? openedAt - 7200000L : 0L) <= System.currentTimeMillis()) {
                availableForTime = true;
            }
        }
        ComicFreeTimer comicFreeTimer = comicViewerViewModel.comicFreeTimer;
        // All remaining conditions are joined with &&, so the auth-token check is reached only
        // after the id and availability checks pass.
        if (comicFreeTimer != null && isClosedTimer) {
            List<String> freeEpisodeIds = comicFreeTimer.getFreeEpisodeIds();
            if (li.d_2.areEqual(freeEpisodeIds != null ? (String) kotlin.collections.CollectionsKt.lastOrNull(freeEpisodeIds) : null, String.valueOf(episode.getId()))
                    && availableForTime && comicViewerViewModel.userViewModel.getAuthToken().isUser()) {
                return ComicViewerViewModel.createPurchaseRequest(comicViewerViewModel, String.valueOf(response.getComic().getId()), episode);
            }
        }
        // Every other case lands here, including a missing comic free timer.
        return new iq.BlockFlow(new EmitEpisodeContinuation(episode));
    }
}
