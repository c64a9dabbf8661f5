/*
 * Dagger factory that supplies a SubscriptionsSearchCacheDataAccessObject. On each get() call it
 * takes the LorvarixDataBase from its provider, requests the DAO and returns it after a non-null
 * check.
 */
package com.lorvarix.library.data.cache.comic.subscriptions.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsSearchCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class SubscriptionsSearchCacheDataAccessObjectModule_ProvideSubscriptionsSearchCacheDataAccessObjectFactory
implements Factory {
    private final Provider dataBaseProvider;
    private final SubscriptionsSearchCacheDataAccessObjectModule module;

    public SubscriptionsSearchCacheDataAccessObjectModule_ProvideSubscriptionsSearchCacheDataAccessObjectFactory(SubscriptionsSearchCacheDataAccessObjectModule subscriptionsSearchCacheDataAccessObjectModule, Provider dataBaseProvider) {
        this.module = subscriptionsSearchCacheDataAccessObjectModule;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public SubscriptionsSearchCacheDataAccessObject get() {
        // The database is fetched again on every get() call.
        LorvarixDataBase dataBase = (LorvarixDataBase) this.dataBaseProvider.get();
        SubscriptionsSearchCacheDataAccessObject dao = dataBase.getSubscriptionsSearchCacheDataAccessObject();
        // If the database returns null, NullPointerException is thrown here, so a null DAO never
        // reaches the caller.
        Preconditions.checkNotNull(dao);
        return dao;
    }
}
