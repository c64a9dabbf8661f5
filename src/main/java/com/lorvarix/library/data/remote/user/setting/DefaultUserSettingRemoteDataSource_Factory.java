/*
 * Builds DefaultUserSettingRemoteDataSource objects for Dagger, each around a UserSettingRemoteApi
 * taken from a held provider. Either create overload gives a factory, but the javax.inject one
 * first adapts its argument with Providers.asDaggerProvider.
 */
package com.lorvarix.library.data.remote.user.setting;

import dagger.internal.Providers;

import dagger.internal.Provider;


public final class DefaultUserSettingRemoteDataSource_Factory implements Provider {
    private final Provider apiProvider;

    public static DefaultUserSettingRemoteDataSource_Factory create(javax.inject.Provider apiLazy) {
        return new DefaultUserSettingRemoteDataSource_Factory(Providers.asDaggerProvider(apiLazy));
    }

    public DefaultUserSettingRemoteDataSource_Factory(Provider apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static DefaultUserSettingRemoteDataSource newInstance(UserSettingRemoteApi api) {
        return new DefaultUserSettingRemoteDataSource(api);
    }

    @Override
    public DefaultUserSettingRemoteDataSource get() {
        // The api is fetched on every call, so each get returns a new data source; the cast throws
        // if the provider yields another type.
        return newInstance((UserSettingRemoteApi) this.apiProvider.get());
    }

    public static DefaultUserSettingRemoteDataSource_Factory create(Provider apiProvider) {
        return new DefaultUserSettingRemoteDataSource_Factory(apiProvider);
    }
}
