/*
 * Creates DefaultGetRecentsPreference objects on each get(). The module and repository provider
 * come in once, through the constructor or create(), and stay fixed. get() resolves the
 * repository, checks it and the module for null, and wraps it.
 */
package com.lorvarix.library.domain.comic.recents.di;

import com.lorvarix.library.data.comic.recents.RecentsRepository;
import com.lorvarix.library.domain.comic.recents.DefaultGetRecentsPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a RecentsRepository and returns a new DefaultGetRecentsPreference around it.
 */
public final class GetRecentsPreferenceModule_ProvideGetRecentsPreferenceFactory implements Factory {
    private final GetRecentsPreferenceModule module;
    /**
     * Queried once per get(); whether it returns one shared repository or a new one is up to that
     * provider.
     */
    private final Provider repositoryProvider;

    public GetRecentsPreferenceModule_ProvideGetRecentsPreferenceFactory(GetRecentsPreferenceModule getRecentsPreferenceModule, Provider repositoryProvider) {
        this.module = getRecentsPreferenceModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetRecentsPreferenceModule_ProvideGetRecentsPreferenceFactory create(GetRecentsPreferenceModule getRecentsPreferenceModule, Provider repositoryProvider) {
        return new GetRecentsPreferenceModule_ProvideGetRecentsPreferenceFactory(getRecentsPreferenceModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetRecentsPreferenceModule getRecentsPreferenceModule = this.module;
        RecentsRepository repository = (RecentsRepository) this.repositoryProvider.get();
        // getClass() here only serves to throw NullPointerException on a null module.
        getRecentsPreferenceModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetRecentsPreference.Companion.getClass();
        // No caching: the factory keeps no reference to what it returns.
        return new DefaultGetRecentsPreference(repository);
    }
}
