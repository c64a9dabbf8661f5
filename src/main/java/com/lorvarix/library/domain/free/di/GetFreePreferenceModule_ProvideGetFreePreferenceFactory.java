/*
 * Gives Dagger a fresh DefaultGetFreePreference on each get() call, built from whatever
 * FreeRepository the stored provider returns at that moment. The module is kept only to be
 * checked, and no value is taken from it.
 */
package com.lorvarix.library.domain.free.di;

import com.lorvarix.library.data.free.FreeRepository;
import com.lorvarix.library.domain.free.DefaultGetFreePreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a FreeRepository and returns a new DefaultGetFreePreference around it.
 */
public final class GetFreePreferenceModule_ProvideGetFreePreferenceFactory implements Factory {
    private final GetFreePreferenceModule module;
    private final Provider repositoryProvider;

    public GetFreePreferenceModule_ProvideGetFreePreferenceFactory(GetFreePreferenceModule getFreePreferenceModule, Provider repositoryProvider) {
        this.module = getFreePreferenceModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Does the same as the constructor; neither argument is checked, so a null shows up only when
     * get() runs.
     */
    public static GetFreePreferenceModule_ProvideGetFreePreferenceFactory create(GetFreePreferenceModule getFreePreferenceModule, Provider repositoryProvider) {
        return new GetFreePreferenceModule_ProvideGetFreePreferenceFactory(getFreePreferenceModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetFreePreferenceModule getFreePreferenceModule = this.module;
        FreeRepository repository = (FreeRepository) this.repositoryProvider.get();
        getFreePreferenceModule.getClass();
        // A null repository stops here with an exception that names the parameter repository,
        // before the use case is built.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetFreePreference.Companion.getClass();
        return new DefaultGetFreePreference(repository);
    }
}
