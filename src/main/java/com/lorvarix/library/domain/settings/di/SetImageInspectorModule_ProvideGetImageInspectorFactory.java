/*
 * Supplies the image-inspector setter: get() obtains a SettingsDebugRepository from the Provider,
 * checks the module and repository, and returns a new DefaultSetImageInspector.
 */
package com.lorvarix.library.domain.settings.di;

import com.lorvarix.library.data.settings.SettingsDebugRepository;
import com.lorvarix.library.domain.settings.DefaultSetImageInspector;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class SetImageInspectorModule_ProvideGetImageInspectorFactory implements Factory {
    private final SetImageInspectorModule module;
    private final Provider repositoryProvider;

    public SetImageInspectorModule_ProvideGetImageInspectorFactory(SetImageInspectorModule setImageInspectorModule, Provider repositoryProvider) {
        this.module = setImageInspectorModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        SetImageInspectorModule setImageInspectorModule = this.module;
        // Each call goes back to the provider, so whether the repository is shared depends on that
        // Provider, not on this factory.
        SettingsDebugRepository settingsDebugRepository = (SettingsDebugRepository) this.repositoryProvider.get();
        setImageInspectorModule.getClass();
        Intrinsics.checkNotNullParameter(settingsDebugRepository, "repository");
        DefaultSetImageInspector.Companion.getClass();
        // The repository is the only argument passed; the module contributes nothing to the
        // result.
        return new DefaultSetImageInspector(settingsDebugRepository);
    }
}
