/*
 * Creates DefaultSetNotificationAgreement objects on top of a NotificationAgreementRepository
 * resolved through the stored Provider when get runs.
 */
package com.lorvarix.library.domain.user.notification.agreement.di;

import com.lorvarix.library.data.user.notification.agreement.NotificationAgreementRepository;
import com.lorvarix.library.domain.user.notification.agreement.DefaultSetNotificationAgreement;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetNotificationAgreementModule_ProvideSetUserNotificationsFactory implements Factory {
    private final SetNotificationAgreementModule module;
    private final Provider repositoryProvider;

    /**
     * The module and provider are only kept, and the constructor performs no lookup, so building
     * this factory cannot fail because the repository is unavailable.
     */
    public SetNotificationAgreementModule_ProvideSetUserNotificationsFactory(SetNotificationAgreementModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        NotificationAgreementRepository repository = (NotificationAgreementRepository) repositoryProvider.get();
        return new DefaultSetNotificationAgreement(repository);
    }
}
