/*
 * Provides DefaultSetNotificationForSubscriptions, with a SetNotificationForSubscriptions instance
 * as the module. get() fetches a SubscriptionsRepository, null-checks the module and the
 * repository, and then builds the use case from it.
 */
package com.lorvarix.library.domain.comic.subscriptions.di;

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository;
import com.lorvarix.library.domain.comic.subscriptions.DefaultSetNotificationForSubscriptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SubscriptionsRepository and returns a new DefaultSetNotificationForSubscriptions around it.
 */
public final class SetNotificationForSubscriptions_ProvideSetComicNotificationFactory implements Factory {
    /**
     * Typed as SetNotificationForSubscriptions itself and used only for its null check.
     */
    private final SetNotificationForSubscriptions module;
    private final Provider repositoryProvider;

    /**
     * Stores references without checks; nulls show up later in get().
     */
    public SetNotificationForSubscriptions_ProvideSetComicNotificationFactory(SetNotificationForSubscriptions setNotificationForSubscriptions, Provider repositoryProvider) {
        this.module = setNotificationForSubscriptions;
        this.repositoryProvider = repositoryProvider;
    }

    public static SetNotificationForSubscriptions_ProvideSetComicNotificationFactory create(SetNotificationForSubscriptions setNotificationForSubscriptions, Provider repositoryProvider) {
        return new SetNotificationForSubscriptions_ProvideSetComicNotificationFactory(setNotificationForSubscriptions, repositoryProvider);
    }

    @Override
    public final Object get() {
        SetNotificationForSubscriptions setNotificationForSubscriptions = this.module;
        // One provider call per get(); the result is cast from Object.
        SubscriptionsRepository repository = (SubscriptionsRepository) this.repositoryProvider.get();
        // Throws NullPointerException on a null module.
        setNotificationForSubscriptions.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Accessing the static Companion field initializes the
        // DefaultSetNotificationForSubscriptions class here, before the constructor call.
        DefaultSetNotificationForSubscriptions.Companion.getClass();
        return new DefaultSetNotificationForSubscriptions(repository);
    }
}
