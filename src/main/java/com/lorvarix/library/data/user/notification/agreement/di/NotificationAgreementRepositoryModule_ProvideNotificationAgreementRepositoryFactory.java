/*
 * Creates a DefaultNotificationAgreementRepository on each get() call from the
 * NotificationAgreementRemoteDataSource that the provider returns. The module instance is held but
 * only dereferenced, and is never used to build the result.
 */
package com.lorvarix.library.data.user.notification.agreement.di;

import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteDataSource;
import com.lorvarix.library.data.user.notification.agreement.DefaultNotificationAgreementRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class NotificationAgreementRepositoryModule_ProvideNotificationAgreementRepositoryFactory implements Factory {
    private final NotificationAgreementRepositoryModule module;
    /**
     * Queried once per get(); the provider, not this factory, decides whether it hands back a
     * shared or a new data source.
     */
    private final Provider remoteProvider;

    public NotificationAgreementRepositoryModule_ProvideNotificationAgreementRepositoryFactory(NotificationAgreementRepositoryModule notificationAgreementRepositoryModule, Provider remoteProvider) {
        this.module = notificationAgreementRepositoryModule;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        NotificationAgreementRepositoryModule notificationAgreementRepositoryModule = this.module;
        NotificationAgreementRemoteDataSource notificationAgreementRemoteDataSource = (NotificationAgreementRemoteDataSource) this.remoteProvider.get();
        // Failures come in a fixed order: the provider runs first, then this dereference of the
        // module, then the parameter check.
        notificationAgreementRepositoryModule.getClass();
        d_2.checkNotNullParameter(notificationAgreementRemoteDataSource, "remote");
        DefaultNotificationAgreementRepository.Companion.getClass();
        return new DefaultNotificationAgreementRepository(notificationAgreementRemoteDataSource);
    }
}
