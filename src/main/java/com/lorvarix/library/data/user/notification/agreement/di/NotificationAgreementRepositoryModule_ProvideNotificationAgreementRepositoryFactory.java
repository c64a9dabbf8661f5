package com.lorvarix.library.data.user.notification.agreement.di;

import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteDataSource;
import com.lorvarix.library.data.user.notification.agreement.DefaultNotificationAgreementRepository;

import en.a_2;

import fm.b;

import app.di7.d_2;

/**
 * Factory producing DefaultNotificationAgreementRepository; no instance is kept, so each get()
 * yields a new object.
 */
public final class NotificationAgreementRepositoryModule_ProvideNotificationAgreementRepositoryFactory implements b {
    private final NotificationAgreementRepositoryModule module;
    private final a_2 remoteProvider;

    public NotificationAgreementRepositoryModule_ProvideNotificationAgreementRepositoryFactory(NotificationAgreementRepositoryModule notificationAgreementRepositoryModule, a_2 remoteProvider) {
        this.module = notificationAgreementRepositoryModule;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        NotificationAgreementRepositoryModule notificationAgreementRepositoryModule = this.module;
        // The cast fails with ClassCastException unless remoteProvider yields a
        // NotificationAgreementRemoteDataSource.
        NotificationAgreementRemoteDataSource notificationAgreementRemoteDataSource = (NotificationAgreementRemoteDataSource) this.remoteProvider.get();
        // Its only effect is a NullPointerException on a null module; it runs after
        // remoteProvider.get().
        notificationAgreementRepositoryModule.getClass();
        d_2.z(notificationAgreementRemoteDataSource, "remote");
        DefaultNotificationAgreementRepository.Companion.getClass();
        return new DefaultNotificationAgreementRepository(notificationAgreementRemoteDataSource);
    }
}
