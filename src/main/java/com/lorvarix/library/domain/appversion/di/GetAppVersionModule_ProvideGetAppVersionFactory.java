/*
 * Creates a DefaultGetAppVersion on each get() call around a DondogRepository pulled from the
 * provider; the module is only dereferenced.
 */
package com.lorvarix.library.domain.appversion.di;

import com.lorvarix.library.data.appversion.DondogRepository;
import com.lorvarix.library.domain.appversion.DefaultGetAppVersion;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class GetAppVersionModule_ProvideGetAppVersionFactory implements Factory {
    /**
     * These fields are not final, though only the constructor assigns them in the shown code.
     */
    private GetAppVersionModule module;
    private Provider repositoryProvider;

    public GetAppVersionModule_ProvideGetAppVersionFactory(GetAppVersionModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetAppVersionModule getAppVersionModule = this.module;
        DondogRepository dondogRepository = (DondogRepository) this.repositoryProvider.get();
        // A null module throws NullPointerException on this call, after the provider has already
        // run and its result has been cast.
        getAppVersionModule.getClass();
        d_2.checkNotNullParameter(dondogRepository, "repository");
        DefaultGetAppVersion.Companion.getClass();
        return new DefaultGetAppVersion(dondogRepository);
    }
}
