/*
 * Hands out the user adult-preference DAO held by LorvarixDataBase. get() pulls the database from
 * its provider, runs the null checks and returns the DAO the database exposes rather than creating
 * one, so repeated calls return new or shared instances exactly as the database's getter does.
 */
package com.lorvarix.library.data.cache.user.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.user.UserAdultPreferenceDataAccessObject;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

import app.push.Preconditions;

public final class UserAdultPreferenceDataAccessObjectModule_ProvideUserAdultPreferenceDataAccessObjectFactory implements Factory {
    private final Provider dataBaseProvider;
    private final UserAdultPreferenceDataAccessObjectModule module;

    public UserAdultPreferenceDataAccessObjectModule_ProvideUserAdultPreferenceDataAccessObjectFactory(UserAdultPreferenceDataAccessObjectModule module, Provider dataBaseProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public final Object get() {
        // The module is copied to a local and checked with Objects.requireNonNull, but only after
        // the database provider has already been invoked, so a null module fails with
        // NullPointerException after that lookup.
        UserAdultPreferenceDataAccessObjectModule userAdultPreferenceDataAccessObjectModule = this.module;
        // The cast throws ClassCastException if the provider yields anything other than
        // LorvarixDataBase.
        LorvarixDataBase dataBase = (LorvarixDataBase) this.dataBaseProvider.get();
        Objects.requireNonNull(userAdultPreferenceDataAccessObjectModule);
        Intrinsics.checkNotNullParameter(dataBase, "dataBase");
        UserAdultPreferenceDataAccessObject userAdultPreferenceDataAccess = dataBase.getUserAdultPreferenceDataAccessObject();
        Preconditions.checkNotNull(userAdultPreferenceDataAccess);
        return userAdultPreferenceDataAccess;
    }
}
