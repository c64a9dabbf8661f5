/*
 * Serves app-level dependencies through one Provider type, where the integer id fixed at
 * construction decides what get() returns. get() maps each id to one value read from the app
 * component, either inline or through a helper grouped by return type. Ids outside 0 to 28 fall to
 * the default branch and yield the UserSessionRepository. Nothing is cached, so every get() goes
 * back to the app component. Every branch casts the component field, so it must be an
 * AppComponent2 at run time.
 */
package app.ranking.di2;

import app.auth.UserSessionRepository;
import app.component.AppComponent;
import app.component.AppComponent2;
import app.comic4.ServerEnvironment;
import app.binding2.LocalePreferences;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.data.cache.explore.ExploreCacheDataSource;
import com.lorvarix.library.data.cache.ranking.RankingCacheDataSource;
import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.data.main.MainRepository;
import com.lorvarix.library.data.search.SearchRepository;
import com.lorvarix.library.domain.search.SetSearchHistory;

// Hands out dependencies of the app component, chosen by the provider id.
public final class SwitchingProvider implements Provider {

    public final AppComponent component;

    /**
     * RankingDetailComponent passes ids 0 and 1 and RankingYearsComponent passes 2, 3 and 4. The
     * id never changes after construction.
     */
    public final int id;

    /**
     * The id is stored unchecked, so an unknown value only shows up later as the default
     * UserSessionRepository.
     */
    public SwitchingProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    /**
     * Returns the UserSessionRepository from getAuthRepository. Every case, default included,
     * makes the same call, so the id does not change the result. get() routes ids 0, 3, 7, 14, 18,
     * 23, 26 and any unmatched id here.
     */
    public final UserSessionRepository getCachedDataSource() {
        switch (id) {
            case 0: {
                // Every branch in this class passes the fetched value to Intrinsics.checkNotNull
                // before returning it.
                UserSessionRepository validate = ((AppComponent2) component).getAuthRepository();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
            case 3: {
                UserSessionRepository validate = ((AppComponent2) component).getAuthRepository();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
            case 7: {
                UserSessionRepository validate = ((AppComponent2) component).getAuthRepository();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
            case 14: {
                UserSessionRepository validate = ((AppComponent2) component).getAuthRepository();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
            case 18: {
                UserSessionRepository validate = ((AppComponent2) component).getAuthRepository();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
            case 23: {
                UserSessionRepository validate = ((AppComponent2) component).getAuthRepository();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
            case 26: {
                UserSessionRepository validate = ((AppComponent2) component).getAuthRepository();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
            default: {
                UserSessionRepository validate = ((AppComponent2) component).getAuthRepository();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
        }
    }

    /**
     * Returns the app component's RankingCacheDataSource whatever the id. get() reaches it for ids
     * 6, 12 and 17, and 17 goes through the default branch.
     */
    public final RankingCacheDataSource getRankingCacheDataSource() {
        switch (id) {
            case 6: {
                RankingCacheDataSource validate = ((AppComponent2) component).getRankingCacheDataSource();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
            case 12: {
                RankingCacheDataSource validate = ((AppComponent2) component).getRankingCacheDataSource();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
            default: {
                RankingCacheDataSource validate = ((AppComponent2) component).getRankingCacheDataSource();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
        }
    }

    /**
     * Returns the GenreRepository. get() sends ids 5 and 16 here, and 16 lands in the default
     * case, which makes the same call.
     */
    public final GenreRepository getGenreRepository() {
        switch (id) {
            case 5: {
                GenreRepository validate = ((AppComponent2) component).getGenreRepository();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
            default: {
                GenreRepository validate = ((AppComponent2) component).getGenreRepository();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
        }
    }

    /**
     * Returns the SearchRepository for ids 21, 24 and 27 from get(). Id 27 is handled by the
     * default case, which makes the same call as the listed ones.
     */
    public final SearchRepository getSearchRepository() {
        switch (id) {
            case 21: {
                SearchRepository validate = ((AppComponent2) component).getSearchRepository();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
            case 24: {
                SearchRepository validate = ((AppComponent2) component).getSearchRepository();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
            default: {
                SearchRepository validate = ((AppComponent2) component).getSearchRepository();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
        }
    }

    /**
     * Returns the SetSearchHistory use case. get() routes ids 20, 22, 25 and 28 here, with 28
     * going through the default case.
     */
    public final SetSearchHistory getSetSearchHistory() {
        switch (id) {
            case 20: {
                SetSearchHistory validate = ((AppComponent2) component).getSetSearchHistory();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
            case 22: {
                SetSearchHistory validate = ((AppComponent2) component).getSetSearchHistory();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
            case 25: {
                SetSearchHistory validate = ((AppComponent2) component).getSetSearchHistory();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
            default: {
                SetSearchHistory validate = ((AppComponent2) component).getSetSearchHistory();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
        }
    }

    /**
     * Returns the ServerEnvironment obtained from getServerApi. get() sends ids 1, 4, 8, 15 and 19
     * here, the last through default. Id 1 feeds the detail remote API and id 4 feeds the years
     * remote API.
     */
    public final ServerEnvironment getRankingDetailCache() {
        switch (id) {
            case 1: {
                ServerEnvironment validate = ((AppComponent2) component).getServerApi();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
            case 4: {
                ServerEnvironment validate = ((AppComponent2) component).getServerApi();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
            case 8: {
                ServerEnvironment validate = ((AppComponent2) component).getServerApi();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
            case 15: {
                ServerEnvironment validate = ((AppComponent2) component).getServerApi();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
            default: {
                ServerEnvironment validate = ((AppComponent2) component).getServerApi();
                Intrinsics.checkNotNull(validate);
                return validate;
            }
        }
    }

    /**
     * Returns Object because the Provider is raw, so nothing checks at compile time that a
     * consumer expects the type its id maps to. For example, id 2 gives LocalePreferences and id 9
     * gives Store.
     */
    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return getCachedDataSource();

            case 1:
                return getRankingDetailCache();

            // Id 2 is the only id that returns LocalePreferences, read through the app component's
            // getImageLoader. RankingYearsComponent uses it as switchingProvider2.
            case 2: {
                LocalePreferences validate = ((AppComponent2) component).getImageLoader();
                Intrinsics.checkNotNull(validate);
                return validate;
            }

            case 3:
                return getCachedDataSource();

            case 4:
                return getRankingDetailCache();

            case 5:
                return getGenreRepository();

            case 6:
                return getRankingCacheDataSource();

            case 7:
                return getCachedDataSource();

            case 8:
                return getRankingDetailCache();

            // Ids 9, 10, 11 and 13 each map to a type no other id uses, so they are handled inline
            // rather than through a helper.
            case 9: {
                Store validate = ((AppComponent2) component).getStore();
                Intrinsics.checkNotNull(validate);
                return validate;
            }

            case 10: {
                MainRepository validate = ((AppComponent2) component).getMainRepository();
                Intrinsics.checkNotNull(validate);
                return validate;
            }

            case 11: {
                // Unlike the other branches, this reads the app component's
                // exploreCacheDataSourceProvider field, calls get() on it and casts the raw
                // result. A value of another type would fail here with a ClassCastException.
                ExploreCacheDataSource validate = (ExploreCacheDataSource) ((AppComponent2) component).exploreCacheDataSourceProvider.get();
                Intrinsics.checkNotNull(validate);
                return validate;
            }

            case 12:
                return getRankingCacheDataSource();

            case 13: {
                UserCacheDataSource validate = ((AppComponent2) component).getUserCacheDataSource();
                Intrinsics.checkNotNull(validate);
                return validate;
            }

            case 14:
                return getCachedDataSource();

            case 15:
                return getRankingDetailCache();

            case 16:
                return getGenreRepository();

            case 17:
                return getRankingCacheDataSource();

            case 18:
                return getCachedDataSource();

            case 19:
                return getRankingDetailCache();

            case 20:
                return getSetSearchHistory();

            case 21:
                return getSearchRepository();

            case 22:
                return getSetSearchHistory();

            case 23:
                return getCachedDataSource();

            case 24:
                return getSearchRepository();

            case 25:
                return getSetSearchHistory();

            case 26:
                return getCachedDataSource();

            case 27:
                return getSearchRepository();

            case 28:
                return getSetSearchHistory();

            // Any id not listed, including negative ids and ids above 28, falls back to the
            // UserSessionRepository rather than failing.
            default:
                return getCachedDataSource();
        }
    }
}
