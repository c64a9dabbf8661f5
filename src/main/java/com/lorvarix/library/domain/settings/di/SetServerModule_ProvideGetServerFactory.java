/*
 * Builds the server-setting use case: a SettingsProviderFactory given at construction acts as the
 * repository Provider, and each get() turns its SettingsDebugRepository into a new
 * DefaultSetServer.
 */
package com.lorvarix.library.domain.settings.di;

import com.lorvarix.library.data.settings.SettingsDebugRepository;
import com.lorvarix.library.domain.settings.DefaultSetServer;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di.settings2.SettingsProviderFactory;

import app.di7.Intrinsics;

public final class SetServerModule_ProvideGetServerFactory implements Factory {
    private final SetServerModule module;
    private final Provider repositoryProvider;

    /**
     * Takes a SettingsProviderFactory instead of a plain Provider and stores it in the Provider
     * field, which compiles only because it is a Provider.
     */
    public SetServerModule_ProvideGetServerFactory(SetServerModule setServerModule, SettingsProviderFactory settingsProviderFactory) {
        this.module = setServerModule;
        this.repositoryProvider = settingsProviderFactory;
    }

    @Override
    public final Object get() {
        SetServerModule setServerModule = this.module;
        SettingsDebugRepository settingsDebugRepository = (SettingsDebugRepository) this.repositoryProvider.get();
        // A null module throws NullPointerException here.
        setServerModule.getClass();
        Intrinsics.checkNotNullParameter(settingsDebugRepository, "repository");
        DefaultSetServer.Companion.getClass();
        return new DefaultSetServer(settingsDebugRepository);
    }
}
