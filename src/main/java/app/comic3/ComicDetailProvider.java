/*
 * Dagger Factory that, on each get(), pulls eleven dependencies from injected providers and casts
 * each one to its expected type. It then null-checks each value and builds a new
 * ComicViewModelFactory from them. The module is held only for a getClass() null check, and
 * create() mirrors the constructor with the same argument order. All casts run before any null
 * check.
 */
package app.comic3;

import app.auth.UserSessionRepository;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.bundle.GetBulkPurchaseRewardScopes;
import com.lorvarix.library.domain.comic.collections.SetCollectionsChanged;
import com.lorvarix.library.domain.comic.comicAndEpisodes.GetComicAndEpisodes;
import com.lorvarix.library.domain.comic.episode.GetEpisodeInventoryGroup;
import com.lorvarix.library.domain.comic.preference.GetNullableUserComicPreference;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.genre.excluded.GetExcludedGenres;

import app.binding2.LocalePreferences;

import app.comic4.ServerEnvironment;

import app.comic.purchase.ComicViewModelFactory;

import app.di7.Intrinsics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComicDetailProvider implements Factory {

    /**
     * Used only in get(), where module.getClass() throws NullPointerException if it is null. It is
     * not passed to the factory that get() builds.
     */
    public final AppHolder module;
    /**
     * The eleven providers are each read once per get() call, in declaration order, and their
     * values reach ComicViewModelFactory in that same order.
     */
    public final Provider localeProvider;
    public final Provider storeProvider;
    public final Provider lorvarixServerProvider;
    public final Provider userViewModelProvider;
    public final Provider genresProvider;
    public final Provider comicAndEpisodesProvider;
    public final Provider preferenceProvider;
    public final Provider bulkPurchaseRewardScopesProvider;
    public final Provider excludedGenresProvider;
    public final Provider episodeInventoryGroupProvider;
    public final Provider setCollectionsChangedProvider;

    /**
     * All twelve arguments are stored as given. The eleven providers are typed only as Provider,
     * so swapping two still compiles and only fails when get() casts their values.
     */
    public ComicDetailProvider(
            AppHolder module,
            Provider localeProvider,
            Provider storeProvider,
            Provider lorvarixServerProvider,
            Provider userViewModelProvider,
            Provider genresProvider,
            Provider comicAndEpisodesProvider,
            Provider preferenceProvider,
            Provider bulkPurchaseRewardScopesProvider,
            Provider excludedGenresProvider,
            Provider episodeInventoryGroupProvider,
            Provider setCollectionsChangedProvider) {

        this.module = module;
        this.localeProvider = localeProvider;
        this.storeProvider = storeProvider;
        this.lorvarixServerProvider = lorvarixServerProvider;
        this.userViewModelProvider = userViewModelProvider;
        this.genresProvider = genresProvider;
        this.comicAndEpisodesProvider = comicAndEpisodesProvider;
        this.preferenceProvider = preferenceProvider;
        this.bulkPurchaseRewardScopesProvider = bulkPurchaseRewardScopesProvider;
        this.excludedGenresProvider = excludedGenresProvider;
        this.episodeInventoryGroupProvider = episodeInventoryGroupProvider;
        this.setCollectionsChangedProvider = setCollectionsChangedProvider;
    }

    /**
     * Static entry point taking the constructor's exact argument order; it does nothing beyond
     * calling the constructor.
     */
    public static ComicDetailProvider create(
            AppHolder module,
            Provider localeProvider,
            Provider storeProvider,
            Provider lorvarixServerProvider,
            Provider userViewModelProvider,
            Provider genresProvider,
            Provider comicAndEpisodesProvider,
            Provider preferenceProvider,
            Provider bulkPurchaseRewardScopesProvider,
            Provider excludedGenresProvider,
            Provider episodeInventoryGroupProvider,
            Provider setCollectionsChangedProvider) {
        return new ComicDetailProvider(
                module,
                localeProvider,
                storeProvider,
                lorvarixServerProvider,
                userViewModelProvider,
                genresProvider,
                comicAndEpisodesProvider,
                preferenceProvider,
                bulkPurchaseRewardScopesProvider,
                excludedGenresProvider,
                episodeInventoryGroupProvider,
                setCollectionsChangedProvider);
    }

    @Override
    public Object get() {

        // A provider of the wrong type fails here with ClassCastException, while a null value
        // passes the cast and reaches the checks below.
        LocalePreferences locale = (LocalePreferences) localeProvider.get();
        Store store = (Store) storeProvider.get();
        ServerEnvironment lorvarixServer = (ServerEnvironment) lorvarixServerProvider.get();
        UserSessionRepository userViewModel = (UserSessionRepository) userViewModelProvider.get();
        GetGenres getGenres = (GetGenres) genresProvider.get();
        GetComicAndEpisodes getComicAndEpisodes = (GetComicAndEpisodes) comicAndEpisodesProvider.get();
        GetNullableUserComicPreference getNullableUserComicPreference = (GetNullableUserComicPreference) preferenceProvider.get();
        GetBulkPurchaseRewardScopes getBulkPurchaseRewardScopes = (GetBulkPurchaseRewardScopes) bulkPurchaseRewardScopesProvider.get();
        GetExcludedGenres getExcludedGenres = (GetExcludedGenres) excludedGenresProvider.get();
        GetEpisodeInventoryGroup getEpisodeInventoryGroup = (GetEpisodeInventoryGroup) episodeInventoryGroupProvider.get();
        SetCollectionsChanged setCollectionsChanged = (SetCollectionsChanged) setCollectionsChangedProvider.get();

        // Throws NullPointerException if module is null; the result of getClass() is not used.
        module.getClass();
        // Each check labels its value with the local's name, and the checks run only after all
        // eleven providers have been asked.
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(lorvarixServer, "lorvarixServer");
        Intrinsics.checkNotNullParameter(userViewModel, "userViewModel");
        Intrinsics.checkNotNullParameter(getGenres, "getGenres");
        Intrinsics.checkNotNullParameter(getComicAndEpisodes, "getComicAndEpisodes");
        Intrinsics.checkNotNullParameter(getNullableUserComicPreference, "getNullableUserComicPreference");
        Intrinsics.checkNotNullParameter(getBulkPurchaseRewardScopes, "getBulkPurchaseRewardScopes");
        Intrinsics.checkNotNullParameter(getExcludedGenres, "getExcludedGenres");
        Intrinsics.checkNotNullParameter(getEpisodeInventoryGroup, "getEpisodeInventoryGroup");
        Intrinsics.checkNotNullParameter(setCollectionsChanged, "setCollectionsChanged");
        // Only the eleven provided values are forwarded, unchanged and in fetch order; the module
        // is not passed.
        return new ComicViewModelFactory(
                locale,
                store,
                lorvarixServer,
                userViewModel,
                getGenres,
                getComicAndEpisodes,
                getNullableUserComicPreference,
                getBulkPurchaseRewardScopes,
                getExcludedGenres,
                getEpisodeInventoryGroup,
                setCollectionsChanged);
    }
}
