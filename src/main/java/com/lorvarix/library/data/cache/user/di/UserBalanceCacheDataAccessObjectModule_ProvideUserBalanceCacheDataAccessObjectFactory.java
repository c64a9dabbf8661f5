/*
 * Supplies the user balance cache DAO by fetching LorvarixDataBase from the injected provider and
 * returning the DAO that database exposes. No state is kept between calls beyond the two final
 * fields set in the constructor, so the factory can be called any number of times.
 */
package com.lorvarix.library.data.cache.user.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.user.UserBalanceCacheDataAccessObject;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

import app.push.Preconditions;

public final class UserBalanceCacheDataAccessObjectModule_ProvideUserBalanceCacheDataAccessObjectFactory implements Factory {
    private final Provider dataBaseProvider;
    private final UserBalanceCacheDataAccessObjectModule module;

    public UserBalanceCacheDataAccessObjectModule_ProvideUserBalanceCacheDataAccessObjectFactory(UserBalanceCacheDataAccessObjectModule module, Provider dataBaseProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public final Object get() {
        UserBalanceCacheDataAccessObjectModule userBalanceCacheDataAccessObjectModule = this.module;
        // The cast to LorvarixDataBase makes a provider bound to any other type fail with
        // ClassCastException here, before any null check runs.
        LorvarixDataBase dataBase = (LorvarixDataBase) this.dataBaseProvider.get();
        Objects.requireNonNull(userBalanceCacheDataAccessObjectModule);
        Intrinsics.checkNotNullParameter(dataBase, "dataBase");
        UserBalanceCacheDataAccessObject userBalanceCacheDataAccess = dataBase.getUserBalanceCacheDataAccessObject();
        Preconditions.checkNotNull(userBalanceCacheDataAccess);
        return userBalanceCacheDataAccess;
    }
}
