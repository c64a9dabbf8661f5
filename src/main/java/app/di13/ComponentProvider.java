/*
 * Serves several objects from one app component through a single Provider class, choosing which by
 * the integer id given at construction. get() groups the ids and hands off to a typed getter. Each
 * path casts the component to AppComponent2, fetches the object, and throws NullPointerException
 * through Preconditions.checkNotNull if it is null. The typed getters also switch on the id, but
 * all their cases fall through to default, so only get() makes the id matter. Nothing is cached
 * here, so every get() asks the component again.
 */
package app.di13;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import app.component.AppComponent;
import app.component.AppComponent2;
import app.comic4.ServerEnvironment;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataSource;
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicCacheDataSource;
import com.lorvarix.library.data.cache.ranking.RankingCacheDataSource;
import com.lorvarix.library.data.genre.GenreRepository;

public final class ComponentProvider implements Provider {
    /**
     * Chooses the object get() returns. Ids not listed there, such as 29 or any negative value,
     * fall through to the LocalePreferences from getImageLoader().
     */
    public final int providerId;
    /**
     * Declared as AppComponent but cast to AppComponent2 on every call, so any other
     * implementation fails with ClassCastException.
     */
    public final AppComponent component;

    public ComponentProvider(AppComponent component, int providerId) {
        this.providerId = providerId;
        this.component = component;
    }

    public final UserSessionRepository getUser() {
        AppComponent2 appComponent = (AppComponent2) this.component;
        // Every label falls into default, so the id does not change the result.
        switch (this.providerId) {
            case 2:
            case 5:
            case 10:
            case 15:
            case 19:
            case 25:
            default:
                UserSessionRepository repository = appComponent.getAuthRepository();
                Preconditions.checkNotNull(repository);
                return repository;
        }
    }

    public final Store getStore() {
        AppComponent2 appComponent = (AppComponent2) this.component;
        switch (this.providerId) {
            case 1:
            default:
                Store store = appComponent.getStore();
                Preconditions.checkNotNull(store);
                return store;
        }
    }

    public final RecentBooksCacheDataSource getRecentBooksCacheDataSource() {
        AppComponent2 appComponent = (AppComponent2) this.component;
        switch (this.providerId) {
            case 18:
            case 23:
            default:
                // Reads a provider field on the component instead of calling a getter, then casts
                // that provider's untyped result.
                RecentBooksCacheDataSource recentBooksCacheDataSource = (RecentBooksCacheDataSource) appComponent.recentBooksCacheDataSourceProvider.get();
                Preconditions.checkNotNull(recentBooksCacheDataSource);
                return recentBooksCacheDataSource;
        }
    }

    public final RankingCacheDataSource getRankingCacheDataSource() {
        AppComponent2 appComponent = (AppComponent2) this.component;
        switch (this.providerId) {
            case 9:
            default:
                RankingCacheDataSource rankingCacheDataSource = appComponent.getRankingCacheDataSource();
                Preconditions.checkNotNull(rankingCacheDataSource);
                return rankingCacheDataSource;
        }
    }

    public final GenreRepository getGenreRepository() {
        AppComponent2 appComponent = (AppComponent2) this.component;
        switch (this.providerId) {
            case 8:
            case 13:
            default:
                GenreRepository genreRepository = appComponent.getGenreRepository();
                Preconditions.checkNotNull(genreRepository);
                return genreRepository;
        }
    }

    public final ServerEnvironment getPreferences() {
        AppComponent2 appComponent = (AppComponent2) this.component;
        switch (this.providerId) {
            case 0:
            case 3:
            case 6:
            case 11:
            case 16:
            case 20:
            default:
                ServerEnvironment serverApi = appComponent.getServerApi();
                Preconditions.checkNotNull(serverApi);
                return serverApi;
        }
    }

    /**
     * Example: providerId 20 matches the first group and returns getPreferences(). Id 27 returns
     * the recent-books cache. Id 30 matches no case and returns the LocalePreferences.
     */
    @Override
    public final Object get() {
        AppComponent2 appComponent = (AppComponent2) this.component;
        switch (this.providerId) {
            case 0:
            case 3:
            case 6:
            case 11:
            case 16:
            case 20:
            case 26:
                return getPreferences();
            case 1:
            case 4:
            case 7:
            case 12:
            case 17:
            case 21:
                return getStore();
            case 2:
            case 5:
            case 10:
            case 15:
            case 19:
            case 25:
            case 28:
                return getUser();
            case 8:
            case 13:
            case 22:
                return getGenreRepository();
            case 9:
            case 14:
                return getRankingCacheDataSource();
            case 18:
            case 23:
            case 27:
                return getRecentBooksCacheDataSource();
            case 24:
                // Id 24 is handled inline because no typed getter exists for the comic
                // recent-books cache.
                RecentBooksComicCacheDataSource recentBooksComicCacheDataSource = (RecentBooksComicCacheDataSource) appComponent.recentBooksComicCacheDataSourceProvider.get();
                Preconditions.checkNotNull(recentBooksComicCacheDataSource);
                return recentBooksComicCacheDataSource;
            default:
                LocalePreferences imageLoader = appComponent.getImageLoader();
                Preconditions.checkNotNull(imageLoader);
                return imageLoader;
        }
    }
}
