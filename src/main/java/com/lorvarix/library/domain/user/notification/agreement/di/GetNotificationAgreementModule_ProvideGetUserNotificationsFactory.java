/*
 * Produces DefaultGetNotificationAgreement objects, each wrapping the
 * NotificationAgreementRepository returned by the Provider stored at construction.
 */
package com.lorvarix.library.domain.user.notification.agreement.di;

import com.lorvarix.library.data.user.notification.agreement.NotificationAgreementRepository;
import com.lorvarix.library.domain.user.notification.agreement.DefaultGetNotificationAgreement;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetNotificationAgreementModule_ProvideGetUserNotificationsFactory implements Factory {
    private final GetNotificationAgreementModule module;
    private final Provider repositoryProvider;

    public GetNotificationAgreementModule_ProvideGetUserNotificationsFactory(GetNotificationAgreementModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // The repository is requested per call and passed straight into the constructor, so this
        // factory holds no repository state of its own between calls.
        NotificationAgreementRepository repository = (NotificationAgreementRepository) repositoryProvider.get();
        return new DefaultGetNotificationAgreement(repository);
    }
}
