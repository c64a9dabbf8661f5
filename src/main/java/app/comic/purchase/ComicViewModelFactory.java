/*
 * Factory that gives ViewModelProvider a new ComicEpisodesViewModel built from the eleven
 * dependencies passed to its constructor. The constructor only stores them, so a null dependency
 * is not caught here. The null checks in the ComicEpisodesViewModel constructor catch it when
 * create runs.
 */
package app.comic.purchase;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.bundle.GetBulkPurchaseRewardScopes;
import com.lorvarix.library.domain.comic.collections.SetCollectionsChanged;
import com.lorvarix.library.domain.comic.comicAndEpisodes.GetComicAndEpisodes;
import com.lorvarix.library.domain.comic.episode.GetEpisodeInventoryGroup;
import com.lorvarix.library.domain.comic.preference.GetNullableUserComicPreference;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.genre.excluded.GetExcludedGenres;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import app.di7.Intrinsics;
import app.comic4.ServerEnvironment;

public final class ComicViewModelFactory implements ViewModelProvider.Factory {
    public final LocalePreferences locale;
    public final Store store;
    /**
     * Kept only to be passed on; the view model uses it to build its image key helper instead of
     * storing it.
     */
    public final ServerEnvironment lorvarixServer;
    public final UserSessionRepository userViewModel;
    public final GetGenres getGenres;
    public final GetComicAndEpisodes getComicAndEpisodes;
    public final GetNullableUserComicPreference getUserPreference;
    public final GetBulkPurchaseRewardScopes getBulkPurchaseRewardScopes;
    public final GetExcludedGenres getExcludedGenres;
    public final GetEpisodeInventoryGroup getEpisodeInventoryGroup;
    public final SetCollectionsChanged setCollectionsChanged;

    public ComicViewModelFactory(LocalePreferences locale, Store store, ServerEnvironment lorvarixServer, UserSessionRepository userViewModel, GetGenres getGenres, GetComicAndEpisodes getComicAndEpisodes, GetNullableUserComicPreference getUserComicPreference, GetBulkPurchaseRewardScopes getBulkPurchaseRewardScopes, GetExcludedGenres getExcludedGenres, GetEpisodeInventoryGroup getEpisodeInventoryGroup, SetCollectionsChanged setCollectionsChanged) {
        this.locale = locale;
        this.store = store;
        this.lorvarixServer = lorvarixServer;
        this.userViewModel = userViewModel;
        this.getGenres = getGenres;
        this.getComicAndEpisodes = getComicAndEpisodes;
        this.getUserPreference = getUserComicPreference;
        this.getBulkPurchaseRewardScopes = getBulkPurchaseRewardScopes;
        this.getExcludedGenres = getExcludedGenres;
        this.getEpisodeInventoryGroup = getEpisodeInventoryGroup;
        this.setCollectionsChanged = setCollectionsChanged;
    }

    /**
     * Each call builds a separate instance. Whether one instance is reused across calls is up to
     * the ViewModelProvider that calls this factory.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // This matches when the requested class is ComicEpisodesViewModel or one of its supertypes,
        // such as ViewModel. Any other requested class ends in the exception below.
        if (modelClass.isAssignableFrom(ComicEpisodesViewModel.class)) {
            // getUserPreference fills the constructor's getUserComicPreference position; the other
            // arguments match their parameter names one to one.
            return new ComicEpisodesViewModel(locale, store, lorvarixServer, userViewModel, getGenres, getComicAndEpisodes, getUserPreference, getBulkPurchaseRewardScopes, getExcludedGenres, getEpisodeInventoryGroup, setCollectionsChanged);
        }
        // Thrown without a message, so the rejected class is not named in the failure.
        throw new IllegalStateException();
    }
}
