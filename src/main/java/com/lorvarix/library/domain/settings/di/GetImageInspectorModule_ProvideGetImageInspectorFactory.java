/*
 * Produces the same DefaultGetImageInspector as the application-module variant, but from
 * GetImageInspectorModule; a new instance over the provided SettingsDebugRepository comes back on
 * each get().
 */
package com.lorvarix.library.domain.settings.di;

import com.lorvarix.library.data.settings.SettingsDebugRepository;
import com.lorvarix.library.domain.settings.DefaultGetImageInspector;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class GetImageInspectorModule_ProvideGetImageInspectorFactory implements Factory {
    /**
     * Unlike the sibling factories, these two fields are not final, though only the constructor
     * assigns them here.
     */
    private GetImageInspectorModule module;
    private Provider repositoryProvider;

    public GetImageInspectorModule_ProvideGetImageInspectorFactory(GetImageInspectorModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetImageInspectorModule getImageInspectorModule = this.module;
        SettingsDebugRepository settingsDebugRepository = (SettingsDebugRepository) this.repositoryProvider.get();
        // Null-checks the module by dereference; the repository has already been fetched.
        getImageInspectorModule.getClass();
        Intrinsics.checkNotNullParameter(settingsDebugRepository, "repository");
        DefaultGetImageInspector.Companion.getClass();
        return new DefaultGetImageInspector(settingsDebugRepository);
    }
}
