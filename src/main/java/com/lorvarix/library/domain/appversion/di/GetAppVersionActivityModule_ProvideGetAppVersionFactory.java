/*
 * Produces the DefaultGetAppVersion use case for injection, built from the DondogRepository that
 * the repository provider returns on each get().
 */
package com.lorvarix.library.domain.appversion.di;

import com.lorvarix.library.data.appversion.DondogRepository;
import com.lorvarix.library.domain.appversion.DefaultGetAppVersion;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class GetAppVersionActivityModule_ProvideGetAppVersionFactory implements Factory {
    private final GetAppVersionActivityModule module;
    private final Provider repositoryProvider;

    public GetAppVersionActivityModule_ProvideGetAppVersionFactory(GetAppVersionActivityModule getAppVersionActivityModule, Provider repositoryProvider) {
        this.module = getAppVersionActivityModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetAppVersionActivityModule getAppVersionActivityModule = this.module;
        // The Provider is raw, so this cast decides the type; anything other than a
        // DondogRepository throws ClassCastException here.
        DondogRepository dondogRepository = (DondogRepository) this.repositoryProvider.get();
        getAppVersionActivityModule.getClass();
        // The value is checked under the name "repository" before it is passed to the
        // DefaultGetAppVersion constructor.
        d_2.checkNotNullParameter(dondogRepository, "repository");
        DefaultGetAppVersion.Companion.getClass();
        return new DefaultGetAppVersion(dondogRepository);
    }
}
