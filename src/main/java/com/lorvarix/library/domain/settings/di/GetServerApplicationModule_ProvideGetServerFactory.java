/*
 * Builds the server-reading use case: each get() fetches a SettingsDebugRepository from the held
 * Provider and returns a new DefaultGetServer wrapping it.
 */
package com.lorvarix.library.domain.settings.di;

import com.lorvarix.library.data.settings.SettingsDebugRepository;
import com.lorvarix.library.domain.settings.DefaultGetServer;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class GetServerApplicationModule_ProvideGetServerFactory implements Factory {
    /**
     * The module is only dereferenced in get(); none of its own methods are called.
     */
    private final GetServerApplicationModule module;
    private final Provider repositoryProvider;

    public GetServerApplicationModule_ProvideGetServerFactory(GetServerApplicationModule getServerApplicationModule, Provider repositoryProvider) {
        this.module = getServerApplicationModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetServerApplicationModule getServerApplicationModule = this.module;
        // Provider output is cast, so a value that is not a SettingsDebugRepository throws
        // ClassCastException here.
        SettingsDebugRepository settingsDebugRepository = (SettingsDebugRepository) this.repositoryProvider.get();
        getServerApplicationModule.getClass();
        Intrinsics.checkNotNullParameter(settingsDebugRepository, "repository");
        // Touches the Companion; a null value throws NullPointerException.
        DefaultGetServer.Companion.getClass();
        return new DefaultGetServer(settingsDebugRepository);
    }
}
