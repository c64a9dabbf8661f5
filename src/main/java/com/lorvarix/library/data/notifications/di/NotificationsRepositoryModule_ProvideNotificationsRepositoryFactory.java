/*
 * Builds the notifications repository on request through javax.inject.Provider. Each get() call
 * pulls a remote data source from the injected provider, checks the module and that source for
 * null, and wraps the source in a new DefaultNotificationsRepository.
 */
package com.lorvarix.library.data.notifications.di;

import com.lorvarix.library.data.notifications.DefaultNotificationsRepository;
import com.lorvarix.library.data.remote.notifications.NotificationsRemoteDataSource;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class NotificationsRepositoryModule_ProvideNotificationsRepositoryFactory implements Provider {
    private final NotificationsRepositoryModule module;
    private final Provider<NotificationsRemoteDataSource> remoteProvider;

    public NotificationsRepositoryModule_ProvideNotificationsRepositoryFactory(NotificationsRepositoryModule notificationsRepositoryModule, Provider<NotificationsRemoteDataSource> provider) {
        this.module = notificationsRepositoryModule;
        this.remoteProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        NotificationsRepositoryModule notificationsRepositoryModule = this.module;
        // The data source is fetched before any check runs, so a failing provider throws before
        // the module is looked at.
        NotificationsRemoteDataSource notificationsRemoteDataSource = this.remoteProvider.get();
        Objects.requireNonNull(notificationsRepositoryModule);
        Intrinsics.checkNotNullParameter(notificationsRemoteDataSource, "remote");
        Objects.requireNonNull(DefaultNotificationsRepository.Companion);
        Intrinsics.checkNotNullParameter(notificationsRemoteDataSource, "remote");
        // A fresh repository is built on every call, and no instance is kept between calls.
        return new DefaultNotificationsRepository(notificationsRemoteDataSource);
    }
}
