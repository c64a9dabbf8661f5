/*
 * Builds an EpisodeViewModelFactory for dependency injection from fourteen Provider bindings and
 * an ApiClientModule. The constructor and the static create method only store the providers. The
 * work happens in get, which pulls one value from each provider and casts it to the type the
 * factory constructor takes. It then passes each value through Intrinsics.checkNotNullParameter
 * under its binding name and hands all fourteen to a newly built EpisodeViewModelFactory. Nothing
 * is cached, so every get call asks each provider again and produces a separate factory.
 */
package app.di.provider2;

import app.auth.UserSessionRepository;

import app.binding2.LocalePreferences;

import app.comic4.ServerEnvironment;

import app.di7.Intrinsics;

import app.viewer.EpisodeViewModelFactory;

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

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Implements the raw Factory type, so callers receive Object from get and must cast it to
 * EpisodeViewModelFactory themselves.
 */
public final class ComicScreenProvider implements Factory {
    /**
     * Held only so get can dereference it; none of its members are read here.
     */
    public final ApiClientModule module;
    /**
     * The Provider fields are raw, so only the casts in get fix their element types; a binding of
     * the wrong type fails there with ClassCastException, not when the providers are stored.
     */
    public final Provider locale;
    public final Provider store;
    public final Provider lorvarixServer;
    /**
     * Despite its name, this binding must yield a UserSessionRepository, which is what get casts
     * it to.
     */
    public final Provider userViewModel;
    public final Provider getGenres;
    public final Provider getComicAndEpisodes;
    public final Provider getNullableComicFreeTimer;
    public final Provider getNullableUserFreeTimers;
    public final Provider getNullableUserComicPreference;
    public final Provider getBulkPurchaseRewardScopes;
    public final Provider setUserFreeTimer;
    public final Provider getExcludedGenres;
    public final Provider getEpisodeInventoryGroup;
    public final Provider setCollectionsChanged;

    /**
     * Performs no checks: a null module or provider is only noticed when get runs.
     */
    public ComicScreenProvider(ApiClientModule module,Provider locale,Provider store,Provider lorvarixServer,Provider userViewModel,Provider getGenres,Provider getComicAndEpisodes,Provider getNullableComicFreeTimer,Provider getNullableUserFreeTimers,Provider getNullableUserComicPreference,Provider getBulkPurchaseRewardScopes,Provider setUserFreeTimer,Provider getExcludedGenres,Provider getEpisodeInventoryGroup,Provider setCollectionsChanged){
        this.module=module;
        this.locale=locale;
        this.store=store;
        this.lorvarixServer=lorvarixServer;
        this.userViewModel=userViewModel;
        this.getGenres=getGenres;
        this.getComicAndEpisodes=getComicAndEpisodes;
        this.getNullableComicFreeTimer=getNullableComicFreeTimer;
        this.getNullableUserFreeTimers=getNullableUserFreeTimers;
        this.getNullableUserComicPreference=getNullableUserComicPreference;
        this.getBulkPurchaseRewardScopes=getBulkPurchaseRewardScopes;
        this.setUserFreeTimer=setUserFreeTimer;
        this.getExcludedGenres=getExcludedGenres;
        this.getEpisodeInventoryGroup=getEpisodeInventoryGroup;
        this.setCollectionsChanged=setCollectionsChanged;
    }

    /**
     * Static creator that gives the same result as the constructor. Arguments must keep this exact
     * order because all but the first share the type Provider.
     */
    public static ComicScreenProvider create(ApiClientModule module,Provider locale,Provider store,Provider lorvarixServer,Provider userViewModel,Provider getGenres,Provider getComicAndEpisodes,Provider getNullableComicFreeTimer,Provider getNullableUserFreeTimers,Provider getNullableUserComicPreference,Provider getBulkPurchaseRewardScopes,Provider setUserFreeTimer,Provider getExcludedGenres,Provider getEpisodeInventoryGroup,Provider setCollectionsChanged){
        // Delegates straight to the constructor, so it checks nothing either.
        return new ComicScreenProvider(module, locale, store, lorvarixServer, userViewModel, getGenres, getComicAndEpisodes, getNullableComicFreeTimer, getNullableUserFreeTimers, getNullableUserComicPreference, getBulkPurchaseRewardScopes, setUserFreeTimer, getExcludedGenres, getEpisodeInventoryGroup, setCollectionsChanged);
    }

    @Override
    public final Object get(){
        // All providers are resolved up front, even if a later one fails its cast or null check.
        // The locale binding must supply LocalePreferences and lorvarixServer must supply
        // ServerEnvironment.
        LocalePreferences localeValue = (LocalePreferences) locale.get();
        Store storeValue = (Store) store.get();
        ServerEnvironment server = (ServerEnvironment) lorvarixServer.get();
        UserSessionRepository userSession = (UserSessionRepository) userViewModel.get();
        GetGenres genres = (GetGenres) getGenres.get();
        GetComicAndEpisodes comicAndEpisodes = (GetComicAndEpisodes) getComicAndEpisodes.get();
        GetNullableComicFreeTimer comicFreeTimer = (GetNullableComicFreeTimer) getNullableComicFreeTimer.get();
        GetNullableUserFreeTimers userFreeTimers = (GetNullableUserFreeTimers) getNullableUserFreeTimers.get();
        GetNullableUserComicPreference comicPreference = (GetNullableUserComicPreference) getNullableUserComicPreference.get();
        GetBulkPurchaseRewardScopes rewardScopes = (GetBulkPurchaseRewardScopes) getBulkPurchaseRewardScopes.get();
        SetUserFreeTimer freeTimer = (SetUserFreeTimer) setUserFreeTimer.get();
        GetExcludedGenres excludedGenres = (GetExcludedGenres) getExcludedGenres.get();
        GetEpisodeInventoryGroup inventoryGroup = (GetEpisodeInventoryGroup) getEpisodeInventoryGroup.get();
        SetCollectionsChanged collectionsChanged = (SetCollectionsChanged) setCollectionsChanged.get();
        // Calling getClass on the module throws NullPointerException when it is null, so a missing
        // module is reported before any null check on the resolved values.
        module.getClass();
        // Each label is the binding's name, not the local variable's, so a failure names locale
        // rather than localeValue; keep labels in step with the fields if a binding is renamed.
        Intrinsics.checkNotNullParameter(localeValue, "locale");
        Intrinsics.checkNotNullParameter(storeValue, "store");
        Intrinsics.checkNotNullParameter(server, "lorvarixServer");
        Intrinsics.checkNotNullParameter(userSession, "userViewModel");
        Intrinsics.checkNotNullParameter(genres, "getGenres");
        Intrinsics.checkNotNullParameter(comicAndEpisodes, "getComicAndEpisodes");
        Intrinsics.checkNotNullParameter(comicFreeTimer, "getNullableComicFreeTimer");
        Intrinsics.checkNotNullParameter(userFreeTimers, "getNullableUserFreeTimers");
        Intrinsics.checkNotNullParameter(comicPreference, "getNullableUserComicPreference");
        Intrinsics.checkNotNullParameter(rewardScopes, "getBulkPurchaseRewardScopes");
        Intrinsics.checkNotNullParameter(freeTimer, "setUserFreeTimer");
        Intrinsics.checkNotNullParameter(excludedGenres, "getExcludedGenres");
        Intrinsics.checkNotNullParameter(inventoryGroup, "getEpisodeInventoryGroup");
        Intrinsics.checkNotNullParameter(collectionsChanged, "setCollectionsChanged");
        // The order here is the order of EpisodeViewModelFactory's parameters; keep it in step
        // when that constructor changes.
        return new EpisodeViewModelFactory(localeValue, storeValue, server, userSession, genres, comicAndEpisodes,
                comicFreeTimer, userFreeTimers, comicPreference, rewardScopes, freeTimer, excludedGenres, inventoryGroup,
                collectionsChanged);
    }
}
