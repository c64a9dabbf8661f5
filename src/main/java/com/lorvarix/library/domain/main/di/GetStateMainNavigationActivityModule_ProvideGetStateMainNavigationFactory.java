/*
 * Builds a DefaultGetStateMainNavigation from a MainRepository. The repository comes from a
 * ComponentProvider held in the Provider-typed field, so get() runs whatever that object's get()
 * does and then casts. The module plays no part beyond its null check, and each call returns a new
 * instance.
 */
package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.MainRepository;
import com.lorvarix.library.domain.main.DefaultGetStateMainNavigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.core.di.ComponentProvider;

import app.di7.Intrinsics;

public final class GetStateMainNavigationActivityModule_ProvideGetStateMainNavigationFactory implements Factory {
    private final GetStateMainNavigationActivityModule module;
    /**
     * Only a ComponentProvider is ever assigned here, which the constructor's assignment requires
     * to be a Provider subtype.
     */
    private final Provider repositoryProvider;

    /**
     * This accepts a ComponentProvider in place of a Provider; its get() must return a
     * MainRepository, or get() here fails at the cast.
     */
    public GetStateMainNavigationActivityModule_ProvideGetStateMainNavigationFactory(GetStateMainNavigationActivityModule getStateMainNavigationActivityModule, ComponentProvider componentProvider) {
        this.module = getStateMainNavigationActivityModule;
        this.repositoryProvider = componentProvider;
    }

    @Override
    public final Object get() {
        GetStateMainNavigationActivityModule getStateMainNavigationActivityModule = this.module;
        MainRepository mainRepository = (MainRepository) this.repositoryProvider.get();
        getStateMainNavigationActivityModule.getClass();
        Intrinsics.checkNotNull(mainRepository, "repository");
        DefaultGetStateMainNavigation.Companion.getClass();
        return new DefaultGetStateMainNavigation(mainRepository);
    }
}
