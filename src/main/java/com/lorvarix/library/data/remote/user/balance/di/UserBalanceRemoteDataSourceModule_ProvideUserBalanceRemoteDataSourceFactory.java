/*
 * Wraps the UserBalanceRemoteApi returned by the injected provider in a new
 * DefaultUserBalanceRemoteDataSource each time get() is called.
 */
package com.lorvarix.library.data.remote.user.balance.di;

import com.lorvarix.library.data.remote.user.balance.DefaultUserBalanceRemoteDataSource;
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserBalanceRemoteDataSourceModule_ProvideUserBalanceRemoteDataSourceFactory implements Factory {
    private final UserBalanceRemoteDataSourceModule module;

    private final Provider apiProvider;

    public UserBalanceRemoteDataSourceModule_ProvideUserBalanceRemoteDataSourceFactory(UserBalanceRemoteDataSourceModule module, Provider apiProvider) { 
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // The API is fetched anew on each call. The cast throws ClassCastException if the provider
        // supplies any other type.
        UserBalanceRemoteApi api = (UserBalanceRemoteApi) apiProvider.get();
        // No instance is retained, so repeated calls return separate data sources.
        return new DefaultUserBalanceRemoteDataSource(api);
    }
}
