/*
 * Provides the main user cache DAO: each get() fetches LorvarixDataBase from the provider, checks
 * it and the module, and returns the DAO from the database's getUserCacheDataAccessObject. The
 * result is typed Object, so callers must cast it to UserCacheDataAccessObject, as the user cache
 * data source factory does.
 */
package com.lorvarix.library.data.cache.user.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.user.UserCacheDataAccessObject;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

import app.push.Preconditions;

public final class UserCacheDataAccessObjectModule_ProvideUserCacheDataAccessObjectFactory implements Factory {
    private final Provider dataBaseProvider;
    private final UserCacheDataAccessObjectModule module;

    public UserCacheDataAccessObjectModule_ProvideUserCacheDataAccessObjectFactory(UserCacheDataAccessObjectModule module, Provider dataBaseProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public final Object get() {
        UserCacheDataAccessObjectModule userCacheDataAccessObjectModule = this.module;
        LorvarixDataBase dataBase = (LorvarixDataBase) this.dataBaseProvider.get();
        Objects.requireNonNull(userCacheDataAccessObjectModule);
        Intrinsics.checkNotNullParameter(dataBase, "dataBase");
        // Nothing is constructed here; whether the same DAO comes back each time rests on the
        // database getter.
        UserCacheDataAccessObject userCacheDataAccess = dataBase.getUserCacheDataAccessObject();
        Preconditions.checkNotNull(userCacheDataAccess);
        return userCacheDataAccess;
    }
}
