/*
 * Builds a DefaultSetSubscriptionsSearch use case on demand for the injection graph. Each get()
 * call pulls a SubscriptionsRepository from the stored provider, runs the module and repository
 * checks, and wraps the repository in a new use case. Callers therefore receive a fresh instance
 * on every call.
 */
package com.lorvarix.library.domain.comic.subscriptions.di;

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository;
import com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscriptionsSearch;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class SetSubscriptionsSearchModule_ProvideSetSubscriptionsSearchFactory implements Factory {
    private final SetSubscriptionsSearchModule module;
    private final Provider repositoryProvider;

    public SetSubscriptionsSearchModule_ProvideSetSubscriptionsSearchFactory(SetSubscriptionsSearchModule setSubscriptionsSearchModule, Provider provider2) {
        this.module = setSubscriptionsSearchModule;
        this.repositoryProvider = provider2;
    }

    @Override
    public final Object get() {
        SetSubscriptionsSearchModule setSubscriptionsSearchModule = this.module;
        // The raw Provider result is cast here, so a provider that yields any other type fails
        // with ClassCastException before the use case is built.
        SubscriptionsRepository subscriptionsRepository = (SubscriptionsRepository) this.repositoryProvider.get();
        setSubscriptionsSearchModule.getClass();
        Intrinsics.checkParameterNotNull(subscriptionsRepository, "repository");
        DefaultSetSubscriptionsSearch.Companion.getClass();
        return new DefaultSetSubscriptionsSearch(subscriptionsRepository);
    }
}
