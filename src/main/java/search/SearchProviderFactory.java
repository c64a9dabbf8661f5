/*
 * Maps an integer index to one object fetched from an AppComponent and serves it as a javax.inject
 * Provider. get() dispatches on the index. Most indices go to one of three helpers: search
 * repository, set-search-history use case or auth repository. A few fetch a genre repository,
 * ranking cache, server environment or store directly, and any index not listed falls to
 * getImageLoader. Each helper switches on the same index, but every branch, default included,
 * makes the same call, so a helper's result never depends on the index. Each fetched value passes
 * through Preconditions.checkNotNull before it is returned.
 */
package search;

import app.auth.UserSessionRepository;
import app.push.Preconditions;
import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.data.cache.ranking.RankingCacheDataSource;
import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.data.search.SearchRepository;
import com.lorvarix.library.domain.search.SetSearchHistory;
import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;

/**
 * Supplies one dependency from the app component; the index picks which one.
 */
public final class SearchProviderFactory implements Provider {

    /**
     * Fixed at construction and read on every get(). For example, index 0 goes from get() case 0
     * to getSearchRepository case 0 and then to component.getSearchRepository(). Index 26 also
     * reaches getSearchRepository but falls to its default branch, with the same result.
     */
    public final int index;
    /**
     * Queried afresh on each lookup; this class keeps no fetched result of its own.
     */
    public final AppComponent component;

    /**
     * No range check: any int is accepted, and one outside 0 to 28 reaches the image-loader branch
     * in get().
     */
    public SearchProviderFactory(AppComponent appComponent, int index) {
        this.index = index;
        this.component = appComponent;
    }

    /**
     * All nine branches, default included, call getAuthRepository, so the index matters only to
     * get(). get() routes 2, 5, 7, 10, 13, 16, 20, 25 and 28 here.
     */
    public final UserSessionRepository getSettings() {
        switch (index) {
            case 2: {
                UserSessionRepository settingsViewModelBase = ((AppComponent2) component).getAuthRepository();
                Preconditions.checkNotNull(settingsViewModelBase);
                return settingsViewModelBase;
            }
            case 5: {
                UserSessionRepository settingsViewModelBase = ((AppComponent2) component).getAuthRepository();
                Preconditions.checkNotNull(settingsViewModelBase);
                return settingsViewModelBase;
            }
            case 7: {
                UserSessionRepository settingsViewModelBase = ((AppComponent2) component).getAuthRepository();
                Preconditions.checkNotNull(settingsViewModelBase);
                return settingsViewModelBase;
            }
            case 10: {
                UserSessionRepository settingsViewModelBase = ((AppComponent2) component).getAuthRepository();
                Preconditions.checkNotNull(settingsViewModelBase);
                return settingsViewModelBase;
            }
            case 13: {
                UserSessionRepository settingsViewModelBase = ((AppComponent2) component).getAuthRepository();
                Preconditions.checkNotNull(settingsViewModelBase);
                return settingsViewModelBase;
            }
            case 16: {
                UserSessionRepository settingsViewModelBase = ((AppComponent2) component).getAuthRepository();
                Preconditions.checkNotNull(settingsViewModelBase);
                return settingsViewModelBase;
            }
            case 20: {
                UserSessionRepository settingsViewModelBase = ((AppComponent2) component).getAuthRepository();
                Preconditions.checkNotNull(settingsViewModelBase);
                return settingsViewModelBase;
            }
            case 25: {
                UserSessionRepository settingsViewModelBase = ((AppComponent2) component).getAuthRepository();
                Preconditions.checkNotNull(settingsViewModelBase);
                return settingsViewModelBase;
            }
            // Index 28 lands here from get(), as does any index when this method is called
            // directly.
            default: {
                UserSessionRepository settingsViewModelBase = ((AppComponent2) component).getAuthRepository();
                Preconditions.checkNotNull(settingsViewModelBase);
                return settingsViewModelBase;
            }
        }
    }

    /**
     * Every branch calls getSearchRepository on the component. get() routes 0, 3, 6, 8, 11, 14, 23
     * and 26 here, and 26 takes the default branch.
     */
    public final SearchRepository getSearchRepository() {
        switch (index) {
            case 0: {
                SearchRepository searchRepository = ((AppComponent2) component).getSearchRepository();
                Preconditions.checkNotNull(searchRepository);
                return searchRepository;
            }
            case 3: {
                SearchRepository searchRepository = ((AppComponent2) component).getSearchRepository();
                Preconditions.checkNotNull(searchRepository);
                return searchRepository;
            }
            case 6: {
                SearchRepository searchRepository = ((AppComponent2) component).getSearchRepository();
                Preconditions.checkNotNull(searchRepository);
                return searchRepository;
            }
            case 8: {
                SearchRepository searchRepository = ((AppComponent2) component).getSearchRepository();
                Preconditions.checkNotNull(searchRepository);
                return searchRepository;
            }
            case 11: {
                SearchRepository searchRepository = ((AppComponent2) component).getSearchRepository();
                Preconditions.checkNotNull(searchRepository);
                return searchRepository;
            }
            case 14: {
                SearchRepository searchRepository = ((AppComponent2) component).getSearchRepository();
                Preconditions.checkNotNull(searchRepository);
                return searchRepository;
            }
            case 23: {
                SearchRepository searchRepository = ((AppComponent2) component).getSearchRepository();
                Preconditions.checkNotNull(searchRepository);
                return searchRepository;
            }
            // Through get(), only 26 arrives here; the call is identical to the listed cases.
            default: {
                SearchRepository searchRepository = ((AppComponent2) component).getSearchRepository();
                Preconditions.checkNotNull(searchRepository);
                return searchRepository;
            }
        }
    }

    /**
     * Every branch calls getSetSearchHistory. get() routes 1, 4, 9, 12, 15, 17, 24 and 27 here,
     * with 27 taking the default branch.
     */
    public final SetSearchHistory getSetSearchHistory() {
        switch (index) {
            case 1: {
                SetSearchHistory setSearchHistory = ((AppComponent2) component).getSetSearchHistory();
                Preconditions.checkNotNull(setSearchHistory);
                return setSearchHistory;
            }
            case 4: {
                SetSearchHistory setSearchHistory = ((AppComponent2) component).getSetSearchHistory();
                Preconditions.checkNotNull(setSearchHistory);
                return setSearchHistory;
            }
            case 9: {
                SetSearchHistory setSearchHistory = ((AppComponent2) component).getSetSearchHistory();
                Preconditions.checkNotNull(setSearchHistory);
                return setSearchHistory;
            }
            case 12: {
                SetSearchHistory setSearchHistory = ((AppComponent2) component).getSetSearchHistory();
                Preconditions.checkNotNull(setSearchHistory);
                return setSearchHistory;
            }
            case 15: {
                SetSearchHistory setSearchHistory = ((AppComponent2) component).getSetSearchHistory();
                Preconditions.checkNotNull(setSearchHistory);
                return setSearchHistory;
            }
            case 17: {
                SetSearchHistory setSearchHistory = ((AppComponent2) component).getSetSearchHistory();
                Preconditions.checkNotNull(setSearchHistory);
                return setSearchHistory;
            }
            case 24: {
                SetSearchHistory setSearchHistory = ((AppComponent2) component).getSetSearchHistory();
                Preconditions.checkNotNull(setSearchHistory);
                return setSearchHistory;
            }
            // Through get(), only 27 reaches this default.
            default: {
                SetSearchHistory setSearchHistory = ((AppComponent2) component).getSetSearchHistory();
                Preconditions.checkNotNull(setSearchHistory);
                return setSearchHistory;
            }
        }
    }

    /**
     * Dispatches on index with no caching, so two calls with the same index ask the component
     * twice unless the caller wraps this provider in DoubleCheck, as SearchComponent does for some
     * of its uses.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        // Every lookup casts component to AppComponent2. A component of any other AppComponent
        // type fails with ClassCastException on the first get().
        switch (index) {
            case 0:
                return getSearchRepository();
            case 1:
                return getSetSearchHistory();
            case 2:
                return getSettings();
            case 3:
                return getSearchRepository();
            case 4:
                return getSetSearchHistory();
            case 5:
                return getSettings();
            case 6:
                return getSearchRepository();
            case 7:
                return getSettings();
            case 8:
                return getSearchRepository();
            case 9:
                return getSetSearchHistory();
            case 10:
                return getSettings();
            case 11:
                return getSearchRepository();
            case 12:
                return getSetSearchHistory();
            case 13:
                return getSettings();
            case 14:
                return getSearchRepository();
            case 15:
                return getSetSearchHistory();
            case 16:
                return getSettings();
            case 17:
                return getSetSearchHistory();
            // Indices 18, 19, 21 and 22 skip the helpers and fetch from the component inline, each
            // with the same null check.
            case 18:
                GenreRepository genreRepository = ((AppComponent2) component).getGenreRepository();
                Preconditions.checkNotNull(genreRepository);
                return genreRepository;
            case 19:
                RankingCacheDataSource rankingCacheDataSource = ((AppComponent2) component).getRankingCacheDataSource();
                Preconditions.checkNotNull(rankingCacheDataSource);
                return rankingCacheDataSource;
            case 20:
                return getSettings();
            case 21:
                // Index 21 fetches the component's server API, returned as a ServerEnvironment.
                ServerEnvironment serverApi = ((AppComponent2) component).getServerApi();
                Preconditions.checkNotNull(serverApi);
                return serverApi;
            case 22:
                // Index 22 returns the component's Store.
                Store store = ((AppComponent2) component).getStore();
                Preconditions.checkNotNull(store);
                return store;
            case 23:
                return getSearchRepository();
            case 24:
                return getSetSearchHistory();
            case 25:
                return getSettings();
            // Indices 26 to 28 repeat the three helper routes; they match no case inside those
            // helpers, so each takes its helper's default branch.
            case 26:
                return getSearchRepository();
            case 27:
                return getSetSearchHistory();
            case 28:
                return getSettings();
            // Reached by any index outside 0 to 28, negatives included, for example 29 or -1. The
            // value comes from getImageLoader and is typed LocalePreferences.
            default:
                LocalePreferences imageLoader = ((AppComponent2) component).getImageLoader();
                Preconditions.checkNotNull(imageLoader);
                return imageLoader;
        }
    }
}
