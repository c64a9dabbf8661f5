/*
 * Dagger factory that supplies a SubscriptionsPreferenceCacheDataAccessObject, the DAO that reads
 * and writes the subscriptions preference row. Each get() call fetches the LorvarixDataBase from
 * its provider and asks it for the DAO. The result must not be null before it is returned.
 */
package com.lorvarix.library.data.cache.comic.subscriptions.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsPreferenceCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class SubscriptionsPreferenceCacheDataAccessObjectModule_ProvideSubscriptionsPreferenceCacheDataAccessObjectFactory
implements Factory {
    private final Provider dataBaseProvider;
    private final SubscriptionsPreferenceCacheDataAccessObjectModule module;

    public SubscriptionsPreferenceCacheDataAccessObjectModule_ProvideSubscriptionsPreferenceCacheDataAccessObjectFactory(SubscriptionsPreferenceCacheDataAccessObjectModule subscriptionsPreferenceCacheDataAccessObjectModule, Provider dataBaseProvider) {
        this.module = subscriptionsPreferenceCacheDataAccessObjectModule;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public SubscriptionsPreferenceCacheDataAccessObject get() {
        // The cast throws ClassCastException if the provider yields something other than
        // LorvarixDataBase.
        LorvarixDataBase dataBase = (LorvarixDataBase) this.dataBaseProvider.get();
        // Which instance comes back, new or shared, is up to LorvarixDataBase, not this factory.
        SubscriptionsPreferenceCacheDataAccessObject dao = dataBase.getSubscriptionsPreferenceCacheDataAccessObject();
        // A null DAO throws NullPointerException here instead of failing later at its first use.
        Preconditions.checkNotNull(dao);
        return dao;
    }
}
