/*
 * Creates DefaultGetSubscriptionsPreference instances on request. The constructor captures the
 * module and a provider of SubscriptionsRepository. get() pulls a repository, verifies that it and
 * the module are non-null, then hands the repository to the new use case.
 */
package com.lorvarix.library.domain.comic.subscriptions.di;

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository;
import com.lorvarix.library.domain.comic.subscriptions.DefaultGetSubscriptionsPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SubscriptionsRepository and returns a new DefaultGetSubscriptionsPreference around it.
 */
public final class GetSubscriptionsPreferenceModule_ProvideGetSubscriptionsPreferenceFactory implements Factory {
    private final GetSubscriptionsPreferenceModule module;
    /**
     * Raw javax.inject.Provider; the element type is recovered only by the cast inside get().
     */
    private final Provider repositoryProvider;

    public GetSubscriptionsPreferenceModule_ProvideGetSubscriptionsPreferenceFactory(GetSubscriptionsPreferenceModule getSubscriptionsPreferenceModule, Provider repositoryProvider) {
        this.module = getSubscriptionsPreferenceModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Equivalent to the constructor and adds no checks.
     */
    public static GetSubscriptionsPreferenceModule_ProvideGetSubscriptionsPreferenceFactory create(GetSubscriptionsPreferenceModule getSubscriptionsPreferenceModule, Provider repositoryProvider) {
        return new GetSubscriptionsPreferenceModule_ProvideGetSubscriptionsPreferenceFactory(getSubscriptionsPreferenceModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetSubscriptionsPreferenceModule getSubscriptionsPreferenceModule = this.module;
        // Fetched before any null check runs, so the provider is called even when the module is
        // null.
        SubscriptionsRepository repository = (SubscriptionsRepository) this.repositoryProvider.get();
        getSubscriptionsPreferenceModule.getClass();
        // Kotlin's parameter null check: a null repository throws here and the use case is never
        // built.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetSubscriptionsPreference.Companion.getClass();
        return new DefaultGetSubscriptionsPreference(repository);
    }
}
