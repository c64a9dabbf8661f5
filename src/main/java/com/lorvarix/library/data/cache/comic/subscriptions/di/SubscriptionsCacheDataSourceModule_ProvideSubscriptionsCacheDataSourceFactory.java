/*
 * Dagger factory that builds a DefaultSubscriptionsCacheDataSource from three DAO providers. Each
 * get() call asks every provider for an instance, in the order preference, changed, search. It
 * casts each instance to its DAO type and passes all three to the data source constructor. Whether
 * the DAOs are shared between data sources depends on how the providers behave.
 */
package com.lorvarix.library.data.cache.comic.subscriptions.di;

import com.lorvarix.library.data.cache.comic.subscriptions.DefaultSubscriptionsCacheDataSource;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsChangedCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsSearchCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SubscriptionsCacheDataSourceModule_ProvideSubscriptionsCacheDataSourceFactory
implements Factory {
    private final Provider daoChangedProvider;
    private final Provider daoPreferenceProvider;
    private final Provider daoSearchProvider;
    private final SubscriptionsCacheDataSourceModule module;

    /**
     * The providers arrive in the order preference, changed, search. Because all three are raw
     * Provider types, swapping two still compiles but makes get() throw ClassCastException.
     */
    public SubscriptionsCacheDataSourceModule_ProvideSubscriptionsCacheDataSourceFactory(SubscriptionsCacheDataSourceModule subscriptionsCacheDataSourceModule, Provider daoPreferenceProvider, Provider daoChangedProvider, Provider daoSearchProvider) {
        this.module = subscriptionsCacheDataSourceModule;
        this.daoPreferenceProvider = daoPreferenceProvider;
        this.daoChangedProvider = daoChangedProvider;
        this.daoSearchProvider = daoSearchProvider;
    }

    @Override
    public Object get() {
        // The casts are checked only here, when get() runs, not when the factory is built.
        SubscriptionsPreferenceCacheDataAccessObject daoPreference = (SubscriptionsPreferenceCacheDataAccessObject) this.daoPreferenceProvider.get();
        SubscriptionsChangedCacheDataAccessObject daoChanged = (SubscriptionsChangedCacheDataAccessObject) this.daoChangedProvider.get();
        SubscriptionsSearchCacheDataAccessObject daoSearch = (SubscriptionsSearchCacheDataAccessObject) this.daoSearchProvider.get();
        // Every get() call returns a new data source instance.
        return new DefaultSubscriptionsCacheDataSource(daoPreference, daoChanged, daoSearch);
    }
}
