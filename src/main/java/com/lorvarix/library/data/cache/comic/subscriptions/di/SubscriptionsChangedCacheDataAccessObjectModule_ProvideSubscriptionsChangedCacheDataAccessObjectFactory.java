/*
 * Dagger factory that supplies a SubscriptionsChangedCacheDataAccessObject. On each get() it
 * fetches the LorvarixDataBase from its provider, asks the database for the DAO and checks that
 * the result is not null before returning it.
 */
package com.lorvarix.library.data.cache.comic.subscriptions.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsChangedCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class SubscriptionsChangedCacheDataAccessObjectModule_ProvideSubscriptionsChangedCacheDataAccessObjectFactory
implements Factory {
    private final Provider dataBaseProvider;
    private final SubscriptionsChangedCacheDataAccessObjectModule module;

    public SubscriptionsChangedCacheDataAccessObjectModule_ProvideSubscriptionsChangedCacheDataAccessObjectFactory(SubscriptionsChangedCacheDataAccessObjectModule subscriptionsChangedCacheDataAccessObjectModule, Provider dataBaseProvider) {
        this.module = subscriptionsChangedCacheDataAccessObjectModule;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public SubscriptionsChangedCacheDataAccessObject get() {
        // The cast throws ClassCastException if the provider yields an object of another type.
        LorvarixDataBase dataBase = (LorvarixDataBase) this.dataBaseProvider.get();
        SubscriptionsChangedCacheDataAccessObject dao = dataBase.getSubscriptionsChangedCacheDataAccessObject();
        // Throws NullPointerException when the database returns null, so callers never receive a
        // null DAO.
        Preconditions.checkNotNull(dao);
        return dao;
    }
}
