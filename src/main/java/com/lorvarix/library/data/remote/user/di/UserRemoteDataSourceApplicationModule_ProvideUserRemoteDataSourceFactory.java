/*
 * Supplies the user remote data source, which needs two APIs. get() takes a UserRemoteApi and a
 * UserFlashRemoteApi from separate providers, checks the module and both APIs for null, and passes
 * the APIs in that order to DefaultUserRemoteDataSource.Companion.create.
 */
package com.lorvarix.library.data.remote.user.di;

import com.lorvarix.library.data.remote.user.DefaultUserRemoteDataSource;
import com.lorvarix.library.data.remote.user.UserFlashRemoteApi;
import com.lorvarix.library.data.remote.user.UserRemoteApi;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class UserRemoteDataSourceApplicationModule_ProvideUserRemoteDataSourceFactory implements Provider {
    private final Provider<UserFlashRemoteApi> apiFlashProvider;
    private final Provider<UserRemoteApi> apiProvider;
    private final UserRemoteDataSourceApplicationModule module;

    /**
     * The regular API provider is the second argument and the flash one the third, so callers must
     * keep that order.
     */
    public UserRemoteDataSourceApplicationModule_ProvideUserRemoteDataSourceFactory(UserRemoteDataSourceApplicationModule userRemoteDataSourceApplicationModule, Provider<UserRemoteApi> provider, Provider<UserFlashRemoteApi> provider2) {
        this.module = userRemoteDataSourceApplicationModule;
        this.apiProvider = provider;
        this.apiFlashProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        UserRemoteDataSourceApplicationModule userRemoteDataSourceApplicationModule = this.module;
        UserRemoteApi userRemoteApi = this.apiProvider.get();
        // Both APIs are obtained before any check, so both providers run even when the module is
        // null.
        UserFlashRemoteApi userFlashRemoteApi = this.apiFlashProvider.get();
        Objects.requireNonNull(userRemoteDataSourceApplicationModule);
        Intrinsics.checkNotNullParameter(userRemoteApi, "api");
        Intrinsics.checkNotNullParameter(userFlashRemoteApi, "apiFlash");
        // The regular API goes first and the flash API second, matching the "api" and "apiFlash"
        // checks above.
        return DefaultUserRemoteDataSource.Companion.create(userRemoteApi, userFlashRemoteApi);
    }
}
