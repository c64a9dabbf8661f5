/*
 * Supplies the explore cache DAO to Dagger. Each get() takes a database from the injected provider
 * and returns the explore cache DAO exposed by that database. The module is only checked for
 * presence and takes no part in building the result.
 */
package com.lorvarix.library.data.cache.explore.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.explore.ExploreCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class ExploreCacheDataAccessObjectModule_ProvideExploreCacheDataAccessObjectFactory implements Factory {
    private final ExploreCacheDataAccessObjectModule module;
    private final Provider dataBaseProvider;

    public ExploreCacheDataAccessObjectModule_ProvideExploreCacheDataAccessObjectFactory(
        ExploreCacheDataAccessObjectModule module,
        Provider dataBaseProvider
                                                                                        ) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public final Object get() {
        ExploreCacheDataAccessObjectModule module = this.module;
        // The database is fetched fresh from the provider on each call, so this factory caches
        // nothing.
        LorvarixDataBase base = (LorvarixDataBase) dataBaseProvider.get();
        // getClass() throws NullPointerException for a null module, so a misbuilt factory fails on
        // each get().
        module.getClass();
        d_2.checkNotNullParameter(base, "dataBase");
        // The DAO belongs to the database, so whether calls share one DAO depends on the database.
        ExploreCacheDataAccessObject object = base.getExploreCacheDataAccessObject();
        mi.a_2.checkNotNullFromProvides(object);
        return object;
    }
}
