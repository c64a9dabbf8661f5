/*
 * Assembles a DefaultUserCacheDataSource from three DAOs (user cache, adult preference and
 * balance), each drawn from its own provider. On every get() call all three providers are queried,
 * cast, null-checked and passed to a newly built data source, so a failure in any one stops
 * construction. The constructor fixes which provider feeds which argument, and get() relies on
 * that pairing through its casts.
 */
package com.lorvarix.library.data.cache.user.di;

import com.lorvarix.library.data.cache.user.DefaultUserCacheDataSource;
import com.lorvarix.library.data.cache.user.UserAdultPreferenceDataAccessObject;
import com.lorvarix.library.data.cache.user.UserBalanceCacheDataAccessObject;
import com.lorvarix.library.data.cache.user.UserCacheDataAccessObject;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class UserCacheDataSourceModule_ProvideUserCacheDataSourceFactory implements Factory {
    private final Provider userAdultPreferenceDaoProvider;
    private final UserCacheDataSourceModule module;
    private final Provider userBalanceDaoProvider;
    private final Provider userDaoProvider;

    /**
     * The three Provider parameters share one type, so swapped arguments still compile but fail
     * the casts in get().
     */
    public UserCacheDataSourceModule_ProvideUserCacheDataSourceFactory(UserCacheDataSourceModule module, Provider userDaoProvider, Provider userAdultPreferenceDaoProvider, Provider userBalanceDaoProvider) {
        this.module = module;
        this.userDaoProvider = userDaoProvider;
        this.userAdultPreferenceDaoProvider = userAdultPreferenceDaoProvider;
        this.userBalanceDaoProvider = userBalanceDaoProvider;
    }

    @Override
    public final Object get() {
        UserCacheDataSourceModule userCacheDataSourceModule = this.module;
        // All three providers run before any null check, so a null module or DAO is reported only
        // after every provider has been called; a provider bound to the wrong DAO type fails its
        // cast with ClassCastException.
        UserCacheDataAccessObject userDao = (UserCacheDataAccessObject) this.userDaoProvider.get();
        UserAdultPreferenceDataAccessObject userAdultPreferenceDao = (UserAdultPreferenceDataAccessObject) this.userAdultPreferenceDaoProvider.get();
        UserBalanceCacheDataAccessObject userBalanceDao = (UserBalanceCacheDataAccessObject) this.userBalanceDaoProvider.get();
        Objects.requireNonNull(userCacheDataSourceModule);
        Intrinsics.checkNotNullParameter(userDao, "userDao");
        Intrinsics.checkNotNullParameter(userAdultPreferenceDao, "userAdultPreferenceDao");
        Intrinsics.checkNotNullParameter(userBalanceDao, "userBalanceDao");
        DefaultUserCacheDataSource.Companion companion = DefaultUserCacheDataSource.Companion;
        companion.getClass();
        // The argument order must match the constructor: user DAO, then adult preference DAO, then
        // balance DAO.
        return new DefaultUserCacheDataSource(userDao, userAdultPreferenceDao, userBalanceDao);
    }
}
