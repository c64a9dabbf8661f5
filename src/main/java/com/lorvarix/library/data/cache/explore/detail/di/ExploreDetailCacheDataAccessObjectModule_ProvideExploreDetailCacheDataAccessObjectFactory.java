package com.lorvarix.library.data.cache.explore.detail.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataAccessObject;

import en.a_2;

import fm.b;

import app.di7.d_2;

/**
 * Hands out the explore detail DAO by asking the database for it on every get() call. This class
 * keeps no copy between calls.
 */
public final class ExploreDetailCacheDataAccessObjectModule_ProvideExploreDetailCacheDataAccessObjectFactory implements b {
    private final ExploreDetailCacheDataAccessObjectModule module;
    private final a_2 dataBaseProvider;

    public ExploreDetailCacheDataAccessObjectModule_ProvideExploreDetailCacheDataAccessObjectFactory(
        ExploreDetailCacheDataAccessObjectModule module,
        a_2 dataBaseProvider
               ) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public final Object get() {
        ExploreDetailCacheDataAccessObjectModule module = this.module;
        LorvarixDataBase base = (LorvarixDataBase) dataBaseProvider.get();
        // getClass() on a null module throws NullPointerException, so a missing module fails here,
        // before the DAO is requested.
        module.getClass();
        d_2.z(base, "dataBase");
        ExploreDetailCacheDataAccessObject object = base.exploreDetailCacheDataAccessObject();
        mi.a_2.t(object);
        return object;
    }
}
