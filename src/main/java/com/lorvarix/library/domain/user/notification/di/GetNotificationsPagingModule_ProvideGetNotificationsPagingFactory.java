package com.lorvarix.library.domain.user.notification.di;

import com.lorvarix.library.data.user.notification.NotificationRepository;
import com.lorvarix.library.domain.user.notification.DefaultGetNotificationsPaging;

import en.a_2;

import fm.b;

public final class GetNotificationsPagingModule_ProvideGetNotificationsPagingFactory implements b {
    private final GetNotificationsPagingModule module;
    private final a_2 repositoryProvider;

    public GetNotificationsPagingModule_ProvideGetNotificationsPagingFactory(GetNotificationsPagingModule module, a_2 repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // The provider is asked on every call; the cast throws ClassCastException if it returns
        // another type.
        NotificationRepository repository = (NotificationRepository) repositoryProvider.get();
        // Each get() creates a separate DefaultGetNotificationsPaging.
        return new DefaultGetNotificationsPaging(repository);
    }
}
