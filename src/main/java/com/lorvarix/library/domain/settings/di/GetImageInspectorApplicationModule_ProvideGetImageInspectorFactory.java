/*
 * Supplies the image-inspector reader from an application-level module: get() takes a
 * SettingsDebugRepository from the Provider and returns a new DefaultGetImageInspector built on
 * it.
 */
package com.lorvarix.library.domain.settings.di;

import com.lorvarix.library.data.settings.SettingsDebugRepository;
import com.lorvarix.library.domain.settings.DefaultGetImageInspector;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class GetImageInspectorApplicationModule_ProvideGetImageInspectorFactory implements Factory {
    private final GetImageInspectorApplicationModule module;
    private final Provider repositoryProvider;

    public GetImageInspectorApplicationModule_ProvideGetImageInspectorFactory(GetImageInspectorApplicationModule getImageInspectorApplicationModule, Provider repositoryProvider) {
        this.module = getImageInspectorApplicationModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetImageInspectorApplicationModule getImageInspectorApplicationModule = this.module;
        // Cast from the raw Provider; a value of another type throws ClassCastException.
        SettingsDebugRepository settingsDebugRepository = (SettingsDebugRepository) this.repositoryProvider.get();
        getImageInspectorApplicationModule.getClass();
        Intrinsics.checkNotNullParameter(settingsDebugRepository, "repository");
        // Touching the static Companion also runs the static initialization of
        // DefaultGetImageInspector if it has not run yet.
        DefaultGetImageInspector.Companion.getClass();
        return new DefaultGetImageInspector(settingsDebugRepository);
    }
}
