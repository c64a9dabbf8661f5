package com.lorvarix.library.data.cache.explore.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.explore.ExploreCacheDataAccessObject;

import en.a_2;

import fm.b;

import app.di7.d_2;

/**
 * Hands out the explore DAO by asking the database for it on every get() call. This class keeps no
 * copy between calls.
 */
public final class ExploreCacheDataAccessObjectModule_ProvideExploreCacheDataAccessObjectFactory implements b {
    private final ExploreCacheDataAccessObjectModule module;
    private final a_2 dataBaseProvider;

    public ExploreCacheDataAccessObjectModule_ProvideExploreCacheDataAccessObjectFactory(
        ExploreCacheDataAccessObjectModule module,
        a_2 dataBaseProvider
                                                                                        ) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public final Object get() {
        ExploreCacheDataAccessObjectModule module = this.module;
        LorvarixDataBase base = (LorvarixDataBase) dataBaseProvider.get();
        // getClass() on a null module throws NullPointerException, so a missing module fails
        // before the DAO is requested.
        module.getClass();
        d_2.z(base, "dataBase");
        ExploreCacheDataAccessObject object = base.exploreCacheDataAccessObject();
        mi.a_2.t(object);
        return object;
    }
}
