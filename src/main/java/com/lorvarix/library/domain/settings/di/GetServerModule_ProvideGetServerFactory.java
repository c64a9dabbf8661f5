/*
 * Returns a new DefaultGetServer on each get(), built on the SettingsDebugRepository the stored
 * Provider supplies and preceded by a module dereference.
 */
package com.lorvarix.library.domain.settings.di;

import com.lorvarix.library.data.settings.SettingsDebugRepository;
import com.lorvarix.library.domain.settings.DefaultGetServer;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class GetServerModule_ProvideGetServerFactory implements Factory {
    /**
     * Both fields are read in get(): the Provider supplies the repository and the module is only
     * dereferenced.
     */
    private GetServerModule module;
    private Provider repositoryProvider;

    @Override
    public final Object get() {
        GetServerModule getServerModule = this.module;
        SettingsDebugRepository settingsDebugRepository = (SettingsDebugRepository) this.repositoryProvider.get();
        getServerModule.getClass();
        Intrinsics.checkNotNullParameter(settingsDebugRepository, "repository");
        DefaultGetServer.Companion.getClass();
        return new DefaultGetServer(settingsDebugRepository);
    }
}
