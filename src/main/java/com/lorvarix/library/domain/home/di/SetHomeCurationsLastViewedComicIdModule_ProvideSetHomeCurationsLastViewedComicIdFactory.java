/*
 * Builds a DefaultSetHomeCurationsLastViewedComicId around the HomeRepository the stored provider
 * returns. get() builds a fresh instance on every call. The module is used only for a null check,
 * so its own state never affects the result.
 */
package com.lorvarix.library.domain.home.di;

import com.lorvarix.library.data.home.HomeRepository;
import com.lorvarix.library.domain.home.DefaultSetHomeCurationsLastViewedComicId;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class SetHomeCurationsLastViewedComicIdModule_ProvideSetHomeCurationsLastViewedComicIdFactory implements Factory {
    private final SetHomeCurationsLastViewedComicIdModule module;
    private final Provider repositoryProvider;

    /**
     * Stores both arguments without checking them, so a null module or provider surfaces only when
     * get() runs.
     */
    public SetHomeCurationsLastViewedComicIdModule_ProvideSetHomeCurationsLastViewedComicIdFactory(SetHomeCurationsLastViewedComicIdModule setHomeCurationsLastViewedComicIdModule, Provider repositoryProvider) {
        this.module = setHomeCurationsLastViewedComicIdModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        SetHomeCurationsLastViewedComicIdModule setHomeCurationsLastViewedComicIdModule = this.module;
        HomeRepository homeRepository = (HomeRepository) this.repositoryProvider.get();
        setHomeCurationsLastViewedComicIdModule.getClass();
        Intrinsics.checkNotNull(homeRepository, "repository");
        DefaultSetHomeCurationsLastViewedComicId.Companion.getClass();
        return new DefaultSetHomeCurationsLastViewedComicId(homeRepository);
    }
}
