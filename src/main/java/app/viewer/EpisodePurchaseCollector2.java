/*
 * Collects episodes from a flow and, for each one, posts a single-episode purchase dialog model.
 * It first posts Success to the view model's loadState holder, then finds the user's open free
 * timer for the episode. Next it computes two remaining times against one reading of the clock:
 * the time left on that timer, and the time left until getExpiryTime. The finished
 * EpisodePurchaseUiModel goes to errorLiveData2, the same object that getPurchaseDialogState
 * returns.
 */
package app.viewer;

import androidx.lifecycle.MutableLiveData;

import app.episode.state.EpisodePurchaseUiModel;
import app.runtime.RuntimeHelpers;
import com.lorvarix.api.common.enums.UserFreeTimerType;
import com.lorvarix.api.common.model.UserFreeTimer;
import com.lorvarix.comics.presenter.comic.viewer.EpisodePurchaseDialogType;
import com.lorvarix.library.core.LorvarixLocaleType;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.EpisodeDisplay;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import image.ImageScaleType;

import java.util.List;

public final class EpisodePurchaseCollector2 implements FlowCollector {
    public final ComicAndEpisodesResponse comicAndEpisodes;
    public final String comicAlias;
    public final ComicViewerViewModel viewModel;

    public EpisodePurchaseCollector2(ComicViewerViewModel comicViewerViewModel, ComicAndEpisodesResponse comicAndEpisodesResponse, String str) {
        this.viewModel = comicViewerViewModel;
        this.comicAndEpisodes = comicAndEpisodesResponse;
        this.comicAlias = str;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        Episode episode = (Episode) obj;
        ComicViewerViewModel comicViewerViewModel = this.viewModel;
        MutableLiveData mutableLiveData = comicViewerViewModel.userFreeTimerLiveData;
        CoroutineState.Success success = CoroutineState.Success.INSTANCE;
        // Posted before the model is built, so observers of loadState see success even before the
        // dialog value arrives.
        mutableLiveData.postValue(success);
        List userFreeTimers = comicViewerViewModel.userFreeTimers;
        UserFreeTimer userFreeTimer3 = null;
        if (userFreeTimers != null) {
            // first timer that belongs to this episode
            for (Object next : userFreeTimers) {
                // The numeric episode id is turned into its decimal string so it can be compared
                // with the timer's string episodeId.
                if (RuntimeHelpers.areEqual(((UserFreeTimer) next).getEpisodeId(), String.valueOf(episode.getId()))) {
                    userFreeTimer3 = (UserFreeTimer) next;
                    break;
                }
            }
        }
        // Read once, so both remaining times below are measured against the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        // only an open timer counts
        if (userFreeTimer3 != null && UserFreeTimerType.OPEN != userFreeTimer3.getType()) {
            userFreeTimer3 = null;
        }
        // A value of 0 means there is no open timer for this episode.
        long localExpiredAt = userFreeTimer3 != null ? userFreeTimer3.getLocalExpiredAt() : 0;
        long expiryTime = comicViewerViewModel.getExpiryTime(episode);
        // remaining times, zero once passed
        Number valueOf = Long.valueOf(localExpiredAt - currentTimeMillis);
        if (valueOf.longValue() <= 0) {
            valueOf = null;
        }
        long longValue = valueOf != null ? valueOf.longValue() : 0;
        // Example: with the clock at 1,000, a localExpiredAt of 61,000 leaves 60,000. An
        // expiryTime of 500 gives -500, which becomes 0.
        Number valueOf2 = Long.valueOf(expiryTime - currentTimeMillis);
        if (valueOf2.longValue() <= 0) {
            valueOf2 = null;
        }
        long longValue2 = valueOf2 != null ? valueOf2.longValue() : 0;
        EpisodePurchaseDialogType episodePurchaseDialogType = EpisodePurchaseDialogType.SINGLE;
        // True only when the locale preference reports the Korea locale type.
        boolean isKorea = LorvarixLocaleType.KOREA == comicViewerViewModel.locale.getLocaleType();
        ComicAndEpisodesResponse comicAndEpisodesResponse = this.comicAndEpisodes;
        // Builds the thumbnail key from the comic's id and updatedAt through the view model's
        // formatKey.
        String formatKey = comicViewerViewModel.formatKey(String.valueOf(comicAndEpisodesResponse.getComic().getId()), comicAndEpisodesResponse.getComic().getUpdatedAt(), ImageScaleType.THUMB);
        EpisodeDisplay display = episode.getDisplay();
        String displayName;
        // A missing display or a missing name becomes an empty string, never null.
        if (display == null || (displayName = display.getDisplayName()) == null) {
            displayName = "";
        }
        int coin = episode.getCoin();
        int coin2 = episode.getCoin();
        // At most one flag can be true: z when the open timer has time left, z2 only when it does
        // not but time remains before expiryTime. With 60,000 and 0 from the example, z is true
        // and z2 is false.
        boolean z = longValue > 0;
        boolean z2 = longValue <= 0 && longValue2 > 0;
        EpisodePurchaseUiModel episodePurchaseUiModel = new EpisodePurchaseUiModel(episodePurchaseDialogType, isKorea, formatKey, displayName, "", 0, coin, 1, coin2, localExpiredAt, z, longValue2, z2, true, comicAndEpisodesResponse.getComic(), episode, EmptyList.INSTANCE, this.comicAlias);
        // errorLiveData2 is the same object as purchaseDialogLiveData, so observers of the
        // purchase dialog receive this model.
        comicViewerViewModel.errorLiveData2.postValue(episodePurchaseUiModel);
        return Unit.INSTANCE;
    }
}
