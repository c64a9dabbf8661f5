/*
 * Supplies the DeviceCacheDataAccessObject for dependency injection. It takes the database from
 * its provider, asks the database for the access object, and passes the result through
 * Preconditions.checkNotNullFromProvides before returning it.
 */
package com.lorvarix.library.data.cache.device.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.device.DeviceCacheDataAccessObject;

import app.push.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeviceCacheDataAccessObjectModule_ProvideDeviceCacheDataAccessObjectFactory implements Factory {
    private final DeviceCacheDataAccessObjectModule module;
    /**
     * This is a raw Provider, so its value arrives as Object and get has to cast it.
     */
    private final Provider dataBaseProvider;

    public DeviceCacheDataAccessObjectModule_ProvideDeviceCacheDataAccessObjectFactory(DeviceCacheDataAccessObjectModule deviceCacheDataAccessObjectModule, Provider provider2) {
        this.module = deviceCacheDataAccessObjectModule;
        this.dataBaseProvider = provider2;
    }

    @Override
    public final Object get() {
        // The provider must yield a LorvarixDataBase, otherwise the cast throws ClassCastException.
        LorvarixDataBase lorvarixDataBase = (LorvarixDataBase) this.dataBaseProvider.get();
        // The database builds the access object, and this factory only forwards it. Each get call
        // asks the provider for the database again.
        DeviceCacheDataAccessObject deviceCacheDataAccessObject = lorvarixDataBase.getDeviceCacheDataAccessObject();
        Preconditions.checkNotNullFromProvides(deviceCacheDataAccessObject);
        return deviceCacheDataAccessObject;
    }
}
