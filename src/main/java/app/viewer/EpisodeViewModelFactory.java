/*
 * A ViewModelProvider.Factory that holds fourteen dependencies and passes them, in constructor
 * order, to a new ComicViewerViewModel when asked for a compatible class. The fields are set once
 * and shared by every view model it creates. A requested class that is not EpisodeViewModelBase or
 * one of its supertypes is rejected with IllegalStateException.
 */
package app.viewer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;
import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.bundle.GetBulkPurchaseRewardScopes;
import com.lorvarix.library.domain.comic.collections.SetCollectionsChanged;
import com.lorvarix.library.domain.comic.comicAndEpisodes.GetComicAndEpisodes;
import com.lorvarix.library.domain.comic.episode.GetEpisodeInventoryGroup;
import com.lorvarix.library.domain.comic.free.GetNullableComicFreeTimer;
import com.lorvarix.library.domain.comic.free.GetNullableUserFreeTimers;
import com.lorvarix.library.domain.comic.free.SetUserFreeTimer;
import com.lorvarix.library.domain.comic.preference.GetNullableUserComicPreference;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.genre.excluded.GetExcludedGenres;

public final class EpisodeViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Passed as the first argument to the view model constructor, whatever its name suggests.
     */
    public final LocalePreferences dispatcher;
    public final Store store;
    public final ServerEnvironment tokenProvider;
    public final UserSessionRepository session;
    public final GetGenres genres;
    public final GetComicAndEpisodes comicAndEpisodes;
    public final GetNullableComicFreeTimer comicFreeTimer;
    public final GetNullableUserFreeTimers userFreeTimers;
    public final GetNullableUserComicPreference userComicPreference;
    public final GetBulkPurchaseRewardScopes bulkRewardScopes;
    public final SetUserFreeTimer setUserFreeTimer;
    public final GetExcludedGenres excludedGenres;
    public final GetEpisodeInventoryGroup episodeInventoryGroup;
    public final SetCollectionsChanged setCollectionsChanged;

    /**
     * Each parameter is stored unchanged; none is checked here, so a null argument reaches the
     * view model as is.
     */
    public EpisodeViewModelFactory(LocalePreferences dispatcher, Store store, ServerEnvironment tokenProvider,
                                   UserSessionRepository session, GetGenres genres, GetComicAndEpisodes comicAndEpisodes,
                                   GetNullableComicFreeTimer comicFreeTimer, GetNullableUserFreeTimers userFreeTimers,
                                   GetNullableUserComicPreference userComicPreference, GetBulkPurchaseRewardScopes bulkRewardScopes,
                                   SetUserFreeTimer setUserFreeTimer, GetExcludedGenres excludedGenres,
                                   GetEpisodeInventoryGroup episodeInventoryGroup, SetCollectionsChanged setCollectionsChanged) {
        this.dispatcher = dispatcher;
        this.store = store;
        this.tokenProvider = tokenProvider;
        this.session = session;
        this.genres = genres;
        this.comicAndEpisodes = comicAndEpisodes;
        this.comicFreeTimer = comicFreeTimer;
        this.userFreeTimers = userFreeTimers;
        this.userComicPreference = userComicPreference;
        this.bulkRewardScopes = bulkRewardScopes;
        this.setUserFreeTimer = setUserFreeTimer;
        this.excludedGenres = excludedGenres;
        this.episodeInventoryGroup = episodeInventoryGroup;
        this.setCollectionsChanged = setCollectionsChanged;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        li.d_2.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom passes when the requested class is EpisodeViewModelBase itself or one
        // of its supertypes; a class below EpisodeViewModelBase, or an unrelated class, fails and
        // reaches the throw.
        if (modelClass.isAssignableFrom(EpisodeViewModelBase.class)) {
            // A new instance is built on every call; ViewModelProvider keeps it per owner, so this
            // runs once per owner and key. The argument order must match the ComicViewerViewModel
            // constructor.
            return new ComicViewerViewModel(dispatcher, store, tokenProvider, session, genres, comicAndEpisodes, comicFreeTimer, userFreeTimers, userComicPreference, bulkRewardScopes, setUserFreeTimer, excludedGenres, episodeInventoryGroup, setCollectionsChanged);
        }
        // The exception has no message, so the failing class name appears only in the caller's
        // stack, not in the exception text.
        throw new IllegalStateException();
    }
}
