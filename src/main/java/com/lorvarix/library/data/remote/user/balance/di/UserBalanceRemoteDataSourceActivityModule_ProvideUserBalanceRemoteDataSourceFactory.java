/*
 * Produces a DefaultUserBalanceRemoteDataSource by asking its provider for a UserBalanceRemoteApi
 * on each get() call and passing that API to the constructor.
 */
package com.lorvarix.library.data.remote.user.balance.di;

import com.lorvarix.library.data.remote.user.balance.DefaultUserBalanceRemoteDataSource;
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserBalanceRemoteDataSourceActivityModule_ProvideUserBalanceRemoteDataSourceFactory implements Factory {
    private final UserBalanceRemoteDataSourceActivityModule module;

    private final Provider apiProvider;

    public UserBalanceRemoteDataSourceActivityModule_ProvideUserBalanceRemoteDataSourceFactory(UserBalanceRemoteDataSourceActivityModule module, Provider apiProvider) { 
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // The provider is read on every call, so the data source gets whatever API instance the
        // provider hands out at that moment. A wrong type throws ClassCastException.
        UserBalanceRemoteApi api = (UserBalanceRemoteApi) apiProvider.get();
        return new DefaultUserBalanceRemoteDataSource(api);
    }
}
