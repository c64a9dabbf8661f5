/*
 * Produces a DefaultNotificationAgreementRepository whenever get() is called, built around a
 * NotificationAgreementRemoteDataSource taken from the provider set in the constructor.
 */
package com.lorvarix.library.data.user.notification.agreement.di;

import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteDataSource;
import com.lorvarix.library.data.user.notification.agreement.DefaultNotificationAgreementRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class NotificationAgreementRepositoryActivityModule_ProvideNotificationAgreementRepositoryFactory implements Factory {
    /**
     * These fields are not final, but the shown code assigns them only in the constructor.
     */
    private NotificationAgreementRepositoryActivityModule module;
    private Provider remoteProvider;

    public NotificationAgreementRepositoryActivityModule_ProvideNotificationAgreementRepositoryFactory(NotificationAgreementRepositoryActivityModule module, Provider remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        NotificationAgreementRepositoryActivityModule notificationAgreementRepositoryActivityModule = this.module;
        // The raw Provider result is cast here, so a value that is not a
        // NotificationAgreementRemoteDataSource ends in ClassCastException before the later check
        // runs.
        NotificationAgreementRemoteDataSource notificationAgreementRemoteDataSource = (NotificationAgreementRemoteDataSource) this.remoteProvider.get();
        notificationAgreementRepositoryActivityModule.getClass();
        // The remote source is handed to d_2.checkNotNullParameter under the name "remote" before
        // the repository is constructed.
        d_2.checkNotNullParameter(notificationAgreementRemoteDataSource, "remote");
        DefaultNotificationAgreementRepository.Companion.getClass();
        return new DefaultNotificationAgreementRepository(notificationAgreementRemoteDataSource);
    }
}
