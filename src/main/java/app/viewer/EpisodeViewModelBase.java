/*
 * Abstract ViewModel contract for the episode viewer. Its operations take a comic id: load,
 * refresh, select an episode, and record access and viewer settings. It also exposes the current
 * episode and the view extra. Episode, comic, access, page, error and free-timer state come as
 * MutableLiveData, and some also have read-only LiveData views. Recommendation, viewer,
 * purchase-dialog and bonus-badge state are read-only. The class has no behaviour; subclasses
 * decide how each state is filled.
 */
package app.viewer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.api.common.model.ComicViewExtra;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode;

import app.episode.state.PurchaseResult;
import app.episodelist.EpisodeItem;
import app.episodelist.EpisodeListComicUIModel;

public abstract class EpisodeViewModelBase extends ViewModel {

    public abstract void refreshComic(String comicId);

    public abstract void setEpisodeAccess(String comicId, kotlin.Pair badgeResult);

    public abstract void loadComic(String comicId);

    public abstract void selectEpisode(String description, String episodeId);

    public abstract Episode getCurrentEpisode();

    public abstract MutableLiveData<EpisodeListComicUIModel> getEpisodeState();

    public abstract MutableLiveData getComicState();

    public abstract MutableLiveData getAccessState();

    public abstract MutableLiveData getPageState();

    /**
     * The error state carries a list of EpisodeItem rather than a single error value.
     */
    public abstract MutableLiveData<java.util.List<EpisodeItem>> getErrorState();

    public abstract LiveData getEpisodeStateLiveData();

    public abstract LiveData getComicStateLiveData();

    public abstract MutableLiveData getFreeTimerState();

    public abstract LiveData getFreeTimerLiveData();

    public abstract ComicViewExtra getComicViewExtra();

    public abstract LiveData getRecommendationState();

    public abstract LiveData getViewerState();

    /** The bulk purchase dialog model of the loaded comic. */
    public abstract LiveData getPurchaseDialogState();

    /** The loaded comic response paired with its free timer. */
    public abstract LiveData getBonusBadgeState();

    public abstract void setViewerSettings(PurchaseResult purchaseResult);

}
