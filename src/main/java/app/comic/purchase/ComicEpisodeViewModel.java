/*
 * Abstract contract for a comic episode screen: getters for its LiveData streams, load calls keyed
 * by comic alias, description and purchase requests, and a hook for purchase results.
 * ComicEpisodesViewModel implements it in this package.
 */
package app.comic.purchase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.api.common.model.ComicViewExtra;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode;

import app.episode.state.PurchaseResult;

public abstract class ComicEpisodeViewModel extends ViewModel {
    /**
     * May return null, because the implementation hands back comicViewExtra, which stays null
     * until something sets it.
     */
    public abstract ComicViewExtra getExtra();

    public abstract MutableLiveData getDialogState();

    public abstract MutableLiveData getLoadState();

    public abstract LiveData getThumbnailState();

    public abstract LiveData getTitleState();

    public abstract LiveData getPurchaseEvent();

    public abstract LiveData getPurchaseState();

    public abstract MutableLiveData getPurchaseResult();

    public abstract MutableLiveData getExtraResult();

    public abstract MutableLiveData getLoadingEvent();

    public abstract LiveData getDescriptionState();

    public abstract void loadComic(String comicAlias);

    public abstract void loadComicWithResponse(String comicAlias, ComicAndEpisodesResponse comicAndEpisodesResponse);

    public abstract void requestDescription(String description);

    /**
     * ComicEpisodesViewModel names these description, episode id and isGuest, and it ignores the
     * call while no response is loaded.
     */
    public abstract void requestEpisodePurchase(String str, String str2, boolean z);

    public abstract Episode getFirstEpisode();

    /**
     * In the implementation every result is posted to the dialog stream, and a SuccessPurchased
     * also starts a reload.
     */
    public abstract void updateState(PurchaseResult purchaseResult);
}
