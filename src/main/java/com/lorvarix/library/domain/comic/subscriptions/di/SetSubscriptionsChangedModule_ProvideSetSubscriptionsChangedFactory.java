/*
 * Supplies DefaultSetSubscriptionsChanged to injection sites. Each get() resolves the
 * SubscriptionsRepository binding through the stored provider, verifies that the module and
 * repository are non-null, and builds the use case around the repository.
 */
package com.lorvarix.library.domain.comic.subscriptions.di;

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository;
import com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscriptionsChanged;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SubscriptionsRepository and returns a new DefaultSetSubscriptionsChanged around it.
 */
public final class SetSubscriptionsChangedModule_ProvideSetSubscriptionsChangedFactory implements Factory {
    /**
     * No behaviour of the module is used; get() calls only getClass() on it.
     */
    private final SetSubscriptionsChangedModule module;
    private final Provider repositoryProvider;

    /**
     * Accepts nulls silently; the first get() is where they fail.
     */
    public SetSubscriptionsChangedModule_ProvideSetSubscriptionsChangedFactory(SetSubscriptionsChangedModule setSubscriptionsChangedModule, Provider repositoryProvider) {
        this.module = setSubscriptionsChangedModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static SetSubscriptionsChangedModule_ProvideSetSubscriptionsChangedFactory create(SetSubscriptionsChangedModule setSubscriptionsChangedModule, Provider repositoryProvider) {
        return new SetSubscriptionsChangedModule_ProvideSetSubscriptionsChangedFactory(setSubscriptionsChangedModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        SetSubscriptionsChangedModule setSubscriptionsChangedModule = this.module;
        // Raw Provider result cast to SubscriptionsRepository; any other type throws
        // ClassCastException.
        SubscriptionsRepository repository = (SubscriptionsRepository) this.repositoryProvider.get();
        setSubscriptionsChangedModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Reading Companion triggers class initialization of DefaultSetSubscriptionsChanged on
        // first access.
        DefaultSetSubscriptionsChanged.Companion.getClass();
        return new DefaultSetSubscriptionsChanged(repository);
    }
}
