/*
 * Produces DefaultReadNotification objects wired to the NotificationRepository obtained from the
 * Provider saved in the constructor.
 */
package com.lorvarix.library.domain.user.notification.di;

import com.lorvarix.library.data.user.notification.NotificationRepository;
import com.lorvarix.library.domain.user.notification.DefaultReadNotification;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReadNotificationModule_ProvideReadNotificationFactory implements Factory {
    private final ReadNotificationModule module;
    private final Provider repositoryProvider;

    public ReadNotificationModule_ProvideReadNotificationFactory(ReadNotificationModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // This factory uses the same NotificationRepository type as the paging factory, so both
        // use cases receive the same repository if the provider returns one shared instance.
        NotificationRepository repository = (NotificationRepository) repositoryProvider.get();
        return new DefaultReadNotification(repository);
    }
}
