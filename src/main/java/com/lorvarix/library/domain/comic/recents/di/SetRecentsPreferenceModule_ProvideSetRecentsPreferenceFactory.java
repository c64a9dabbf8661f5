/*
 * Creates DefaultSetRecentsPreference instances from a RecentsRepository provider. get() runs a
 * fixed sequence on every call: fetch and cast the repository, null-check the module, null-check
 * the repository, read the companion, then construct and return a new object.
 */
package com.lorvarix.library.domain.comic.recents.di;

import com.lorvarix.library.data.comic.recents.RecentsRepository;
import com.lorvarix.library.domain.comic.recents.DefaultSetRecentsPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a RecentsRepository and returns a new DefaultSetRecentsPreference around it.
 */
public final class SetRecentsPreferenceModule_ProvideSetRecentsPreferenceFactory implements Factory {
    private final SetRecentsPreferenceModule module;
    /**
     * Consulted on every get(); the provider's own behaviour decides whether repositories repeat.
     */
    private final Provider repositoryProvider;

    public SetRecentsPreferenceModule_ProvideSetRecentsPreferenceFactory(SetRecentsPreferenceModule setRecentsPreferenceModule, Provider repositoryProvider) {
        this.module = setRecentsPreferenceModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static SetRecentsPreferenceModule_ProvideSetRecentsPreferenceFactory create(SetRecentsPreferenceModule setRecentsPreferenceModule, Provider repositoryProvider) {
        return new SetRecentsPreferenceModule_ProvideSetRecentsPreferenceFactory(setRecentsPreferenceModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        SetRecentsPreferenceModule setRecentsPreferenceModule = this.module;
        // A wrong type from the provider throws ClassCastException at this cast.
        RecentsRepository repository = (RecentsRepository) this.repositoryProvider.get();
        setRecentsPreferenceModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // The companion's getClass() result is unused; a null companion would throw.
        DefaultSetRecentsPreference.Companion.getClass();
        return new DefaultSetRecentsPreference(repository);
    }
}
