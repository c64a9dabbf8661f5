/*
 * Builds a DefaultUserBalanceRemoteDataSource on each get() call around the UserBalanceRemoteApi
 * that the injected provider returns.
 */
package com.lorvarix.library.data.remote.user.balance.di;

import com.lorvarix.library.data.remote.user.balance.DefaultUserBalanceRemoteDataSource;
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserBalanceRemoteDataSourceApplicationModule_ProvideUserBalanceRemoteDataSourceFactory implements Factory {
    private final UserBalanceRemoteDataSourceApplicationModule module;

    private final Provider apiProvider;

    public UserBalanceRemoteDataSourceApplicationModule_ProvideUserBalanceRemoteDataSourceFactory(UserBalanceRemoteDataSourceApplicationModule module, Provider apiProvider) { 
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // The API is requested at call time rather than at construction, so how many API instances
        // are shared depends on the provider. The cast throws ClassCastException if the provider
        // returns another type.
        UserBalanceRemoteApi api = (UserBalanceRemoteApi) apiProvider.get();
        return new DefaultUserBalanceRemoteDataSource(api);
    }
}
