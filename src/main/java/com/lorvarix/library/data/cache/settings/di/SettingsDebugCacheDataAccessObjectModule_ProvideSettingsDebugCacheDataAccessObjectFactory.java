/*
 * Supplies the settings debug cache DAO through the Dagger `Factory` interface. Each `get()` call
 * takes the database from the injected provider, asks it for the DAO, checks the result and
 * returns it. The stored module reference is not read by `get()`.
 */
package com.lorvarix.library.data.cache.settings.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataAccessObject;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsDebugCacheDataAccessObjectModule_ProvideSettingsDebugCacheDataAccessObjectFactory
        implements Factory<SettingsDebugCacheDataAccessObject> {
    private final SettingsDebugCacheDataAccessObjectModule module;
    /**
     * This is a raw `Provider`, so its element type is fixed only by the cast in `get()`. A
     * wrongly wired provider therefore fails at runtime rather than at compile time.
     */
    private final Provider dataBaseProvider;

    public SettingsDebugCacheDataAccessObjectModule_ProvideSettingsDebugCacheDataAccessObjectFactory(SettingsDebugCacheDataAccessObjectModule module, Provider dataBaseProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public SettingsDebugCacheDataAccessObject get() {
        // The cast throws ClassCastException if the supplied object is not a LorvarixDataBase.
        LorvarixDataBase dataBase = (LorvarixDataBase) dataBaseProvider.get();
        SettingsDebugCacheDataAccessObject dao = dataBase.getSettingsDebugCacheDataAccessObject();
        // rejects a null value from the provider method
        mi.a_2.checkNotNullFromProvides(dao);
        return dao;
    }
}
