/*
 * Creates a DefaultGetStateMainNavigation from the MainRepository its provider returns. The
 * constructor stores both arguments unchecked. Each get() call fetches, casts and checks the
 * repository before constructing a new instance.
 */
package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.MainRepository;
import com.lorvarix.library.domain.main.DefaultGetStateMainNavigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

/**
 * This builds the same DefaultGetStateMainNavigation type as the Activity variant, but takes a
 * plain Provider.
 */
public final class GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory implements Factory {
    private final GetStateMainNavigationModule module;
    private final Provider repositoryProvider;

    public GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(GetStateMainNavigationModule getStateMainNavigationModule, Provider repositoryProvider) {
        this.module = getStateMainNavigationModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetStateMainNavigationModule getStateMainNavigationModule = this.module;
        MainRepository mainRepository = (MainRepository) this.repositoryProvider.get();
        // getClass() serves as a null check on the module, and its returned class is thrown away.
        getStateMainNavigationModule.getClass();
        Intrinsics.checkNotNull(mainRepository, "repository");
        // Reading the static Companion field makes the JVM initialize
        // DefaultGetStateMainNavigation if it is not already initialized, and getClass() throws
        // NullPointerException if the field is null.
        DefaultGetStateMainNavigation.Companion.getClass();
        return new DefaultGetStateMainNavigation(mainRepository);
    }
}
