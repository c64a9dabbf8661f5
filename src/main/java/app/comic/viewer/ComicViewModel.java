/*
 * Declares the abstract contract a comic viewer screen works against. Getters expose episode list,
 * banner, purchase, unlock, coin, loading, error, dialog, pass, navigation and other UI state as
 * LiveData. Command methods load, select, reload, bookmark and open episodes and control the
 * viewer. It holds no state or logic of its own, and every member is supplied by a subclass.
 */
package app.comic.viewer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.api.comics.model.Comic;
import com.lorvarix.api.common.model.ComicViewExtra;
import com.lorvarix.api.common.model.episode.BaseEpisode;
import com.lorvarix.library.data.core.comic.PickBanner;
import com.lorvarix.library.data.core.comic.bookmark.Bookmark;

import java.util.List;

public abstract class ComicViewModel
extends ViewModel {
    /**
     * Getters typed MutableLiveData let callers push new values; those typed LiveData expose state
     * that callers can only observe.
     */
    public abstract MutableLiveData getEpisodeListState();

    public abstract MutableLiveData getBannerState();

    /**
     * Takes the comic and episode to show and returns a LockState; how that state is derived is
     * left to the subclass.
     */
    public abstract LockState loadViewerData(Comic comic, BaseEpisode episode);

    public abstract MutableLiveData getPurchaseState();

    public abstract MutableLiveData getUnlockState();

    public abstract LiveData getRatingState();

    public abstract LiveData getTitleState();

    public abstract MutableLiveData getPickBannerState();

    public abstract MutableLiveData getBookmarkState();

    public abstract void refreshAll();

    public abstract boolean isPurchased(String episodeId);

    public abstract MutableLiveData getCoinState();

    public abstract MutableLiveData getLoadingState();

    public abstract LiveData getErrorState();

    public abstract MutableLiveData getDialogState();

    public abstract MutableLiveData getFreeState();

    public abstract MutableLiveData getPassState();

    public abstract MutableLiveData getPassDialogState();

    public abstract MutableLiveData getNavigationState();

    public abstract void selectEpisode(int index);

    public abstract void chooseDirection(ComicViewerNavigation navigation);

    public abstract void reloadComic();

    public abstract void refreshBookmark();

    public abstract void requestOpenEpisode(String comicId, String episodeId);

    /**
     * applyBanner and unapplyBanner take the same PickBanner type and form a pair, so an
     * implementation must accept both for one banner.
     */
    public abstract void applyBanner(PickBanner banner);

    public abstract void setFullscreen(boolean fullscreen);

    public abstract void setPageIndex(int index);

    /**
     * Both flags are plain booleans with enabled before visible; swapping the arguments at a call
     * site compiles without error.
     */
    public abstract void setEpisodeFlags(boolean enabled, boolean visible);

    public abstract void setEpisodeItem(int position, boolean selected);

    public abstract boolean isEpisodeOpen();

    /**
     * Returns a boxed Boolean rather than boolean, so an implementation may return null and
     * callers must not unbox it blindly.
     */
    public abstract Boolean isBookmarked();

    public abstract void unapplyBanner(PickBanner banner);

    public abstract void markAllRead();

    public abstract Bookmark.Viewer getBookmarkViewer();

    /**
     * Two adjacent booleans, purchased then autoOpen, follow the referrer; call sites must keep
     * that order because the compiler cannot catch a swap.
     */
    public abstract void openViewer(String comicAlias, String episodeAlias, String referrer, boolean purchased, boolean autoOpen, ComicViewExtra extra);

    public abstract void finishViewer();

    /**
     * The episodes List is raw, so its element type is not checked at compile time.
     */
    public abstract void logEvent(String category, String action, String label, List episodes);

    /**
     * Only this getter carries a type argument (EpisodeData); the other state getters are raw and
     * need casts on read.
     */
    public abstract MutableLiveData<EpisodeData> getLastReadState();

    public abstract LiveData getCurrentEpisodeState();

    public abstract LiveData getNextEpisodeState();

    public abstract MutableLiveData getPrevEpisodeState();

    public abstract LiveData getFreePassState();

    public abstract LiveData getCoinBalanceState();

    public abstract MutableLiveData getUserState();

    public abstract LiveData getSessionState();

    public abstract String getComicId2();

    public abstract MutableLiveData getScrollState();

    public abstract LiveData getReviewState();

    public abstract LiveData getCommentState();

    public abstract BaseEpisode getCurrentEpisode();

    public abstract LockState getViewerState();

    public abstract boolean isLoggedIn();

    public abstract MutableLiveData getOptionState();

    public abstract MutableLiveData getSettingsState();
}
