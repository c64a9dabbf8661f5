/*
 * Supplies the explore detail cache DAO to Dagger. Each get() takes a database from the injected
 * provider and returns the DAO that this database hands out. The module is held only so that a
 * null module fails on every call.
 */
package com.lorvarix.library.data.cache.explore.detail.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class ExploreDetailCacheDataAccessObjectModule_ProvideExploreDetailCacheDataAccessObjectFactory implements Factory {
    private final ExploreDetailCacheDataAccessObjectModule module;
    private final Provider dataBaseProvider;

    public ExploreDetailCacheDataAccessObjectModule_ProvideExploreDetailCacheDataAccessObjectFactory(
        ExploreDetailCacheDataAccessObjectModule module,
        Provider dataBaseProvider
               ) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public final Object get() {
        ExploreDetailCacheDataAccessObjectModule module = this.module;
        // The database comes from the provider on every call, so this factory keeps no instance of
        // its own.
        LorvarixDataBase base = (LorvarixDataBase) dataBaseProvider.get();
        // getClass() on a null module throws NullPointerException, so a factory built without a
        // module fails here on each get().
        module.getClass();
        d_2.checkNotNullParameter(base, "dataBase");
        // The result is whatever this database returns, so the DAO's identity across calls is the
        // database's choice.
        ExploreDetailCacheDataAccessObject object = base.getExploreDetailCacheDataAccessObject();
        mi.a_2.checkNotNullFromProvides(object);
        return object;
    }
}
