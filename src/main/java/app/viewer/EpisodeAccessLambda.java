/*
 * Decides, for one episode, whether to emit it unchanged or turn it into a purchase request. The
 * decision uses the view model's current user free timers, comic free timer and comic preferences.
 * create stores the episode in p$0 on a fresh instance, and invoke calls create and then
 * invokeSuspend. The checks run in a fixed order: missing comic free timer, last free episode,
 * purchased episode, and finally the episode's own timer. The first check that matches decides the
 * returned flow.
 */
package app.viewer;

import com.lorvarix.api.common.enums.UserFreeTimerType;
import com.lorvarix.api.common.model.ComicFreeTimer;
import com.lorvarix.api.common.model.UserFreeTimer;
import com.lorvarix.library.data.core.comic.ComicPreferences;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode;

import java.util.List;

public final class EpisodeAccessLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the Episode given to invoke; create sets it and invokeSuspend casts it back.
     */
    public Object p$0;
    public final ComicViewerViewModel viewModel;
    public final ComicAndEpisodesResponse response;

    public EpisodeAccessLambda(ComicViewerViewModel viewModel, ComicAndEpisodesResponse response, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.response = response;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        EpisodeAccessLambda episodeAccessLambda = new EpisodeAccessLambda(viewModel, response, continuation);
        episodeAccessLambda.p$0 = obj;
        return episodeAccessLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EpisodeAccessLambda) this.create((Episode) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object continuation;
        mi.a_2.throwOnFailure(obj);
        Episode episode = (Episode) this.p$0;
        final ComicViewerViewModel comicViewerViewModel = viewModel;
        List list = comicViewerViewModel.userFreeTimers;
        // true when there are no user timers or every one of them is a closed timer with an expiry
        boolean isClosedTimer = true;
        // A null list and an empty list both leave the flag true. For example, timers [CLOSE
        // expiring at 5000, OPEN] set it to false when the loop reaches the OPEN entry.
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
        List list3 = comicViewerViewModel.userFreeTimers;
        UserFreeTimer availableForTime = null;
        if (list3 != null) {
            // Picks the first user timer whose episode id equals the episode id as a string;
            // episode id 42 matches "42", and any later duplicates are ignored.
            for (Object next : list3) {
                if (li.d_2.areEqual(((UserFreeTimer) next).getEpisodeId(), String.valueOf(episode.getId()))) {
                    availableForTime = (UserFreeTimer) next;
                    break;
                }
            }
        }
        final ComicFreeTimer comicFreeTimer = comicViewerViewModel.comicFreeTimer;
        // Without a comic free timer, the episode is emitted as is, whatever the user timers or
        // purchases say.
        if (comicFreeTimer == null) {
            return new iq.BlockFlow(new EmitEpisodeResultContinuation(episode));
        }
        final ComicAndEpisodesResponse response = this.response;
        if (isClosedTimer) {
            // A null or empty free list gives null, which never equals the episode id, so the code
            // goes on to the purchased check.
            final List<String> freeEpisodeIds = comicFreeTimer.getFreeEpisodeIds();
            if (li.d_2.areEqual((freeEpisodeIds != null) ? ((String) kotlin.collections.CollectionsKt.lastOrNull(freeEpisodeIds)) : null, String.valueOf(episode.getId()))) {
                return ComicViewerViewModel.createPurchaseRequest(comicViewerViewModel, String.valueOf(response.getComic().getId()), episode);
            }
        }
        if (isClosedTimer) {
            // Purchased ids are compared as strings, the same way as the timer match. A null
            // preferences object or a null purchased list counts as not purchased.
            final ComicPreferences comicPreferences = comicViewerViewModel.comicPreferences;
            boolean isPurchased = false;
            if (comicPreferences != null) {
                final List purchased = comicPreferences.getPurchased();
                if (purchased != null && purchased.contains(String.valueOf(episode.getId()))) {
                    isPurchased = true;
                }
            }
            if (isPurchased) {
                return ComicViewerViewModel.createPurchaseRequest(comicViewerViewModel, String.valueOf(response.getComic().getId()), episode);
            }
        }
        // No timer for this episode means the plain EpisodeEmitter path.
        if (availableForTime == null) {

            continuation = new iq.BlockFlow(new EpisodeEmitter(episode));

        } else if (availableForTime.getType() == UserFreeTimerType.CLOSE && (availableForTime.getExpiredAt() == -1L || availableForTime.getExpiredAt() > System.currentTimeMillis())) {

            // Reached for a CLOSE timer with no expiry (-1) or one that ends after now. For
            // example, expiredAt 10000 with the clock at 9000 lands here.
            continuation = ComicViewerViewModel.createPurchaseRequest(comicViewerViewModel, String.valueOf(response.getComic().getId()), episode);

        } else if (availableForTime.getType() == UserFreeTimerType.OPEN && availableForTime.getLocalExpiredAt() < System.currentTimeMillis()) {

            // Reached for an OPEN timer whose local expiry has already passed; an OPEN timer that
            // is still running falls through to the stream emitter.
            continuation = ComicViewerViewModel.createPurchaseRequest(comicViewerViewModel, String.valueOf(response.getComic().getId()), episode);

        } else {

            // Covers every other matched timer: a CLOSE timer that has expired, an OPEN timer that
            // is still running, or any other type.
            continuation = new iq.BlockFlow(new EpisodeStreamEmitter(episode));

        }

        return continuation;

    }
}
