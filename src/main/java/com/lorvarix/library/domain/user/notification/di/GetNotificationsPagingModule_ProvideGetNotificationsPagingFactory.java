/*
 * Supplies DefaultGetNotificationsPaging objects built on a NotificationRepository that the
 * injected Provider returns on each get call.
 */
package com.lorvarix.library.domain.user.notification.di;

import com.lorvarix.library.data.user.notification.NotificationRepository;
import com.lorvarix.library.domain.user.notification.DefaultGetNotificationsPaging;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetNotificationsPagingModule_ProvideGetNotificationsPagingFactory implements Factory {
    private final GetNotificationsPagingModule module;
    private final Provider repositoryProvider;

    public GetNotificationsPagingModule_ProvideGetNotificationsPagingFactory(GetNotificationsPagingModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        NotificationRepository repository = (NotificationRepository) repositoryProvider.get();
        // Each call returns a fresh paging use case, so any state held inside one instance is not
        // seen by objects returned from later calls.
        return new DefaultGetNotificationsPaging(repository);
    }
}
