/*
 * Gives Dagger a DefaultSetSubscriptionsPreference whenever get() is called. The
 * SubscriptionsRepository comes from the provider passed at construction. The module and
 * repository must both be non-null, or get() throws before the use case is built.
 */
package com.lorvarix.library.domain.comic.subscriptions.di;

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository;
import com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscriptionsPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SubscriptionsRepository and returns a new DefaultSetSubscriptionsPreference around it.
 */
public final class SetSubscriptionsPreferenceModule_ProvideSetSubscriptionsPreferenceFactory implements Factory {
    private final SetSubscriptionsPreferenceModule module;
    /**
     * Unparameterized Provider, so type safety rests on the cast in get().
     */
    private final Provider repositoryProvider;

    public SetSubscriptionsPreferenceModule_ProvideSetSubscriptionsPreferenceFactory(SetSubscriptionsPreferenceModule setSubscriptionsPreferenceModule, Provider repositoryProvider) {
        this.module = setSubscriptionsPreferenceModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static factory method mirroring the constructor.
     */
    public static SetSubscriptionsPreferenceModule_ProvideSetSubscriptionsPreferenceFactory create(SetSubscriptionsPreferenceModule setSubscriptionsPreferenceModule, Provider repositoryProvider) {
        return new SetSubscriptionsPreferenceModule_ProvideSetSubscriptionsPreferenceFactory(setSubscriptionsPreferenceModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        SetSubscriptionsPreferenceModule setSubscriptionsPreferenceModule = this.module;
        // Obtained first; the null checks below run afterwards.
        SubscriptionsRepository repository = (SubscriptionsRepository) this.repositoryProvider.get();
        setSubscriptionsPreferenceModule.getClass();
        // Kotlin parameter check; a null fails with a message naming "repository".
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultSetSubscriptionsPreference.Companion.getClass();
        // Reached only when both checks pass.
        return new DefaultSetSubscriptionsPreference(repository);
    }
}
