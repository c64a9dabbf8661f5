/*
 * Provides the use case that sets the recent-series comic order. The module and repository
 * Provider are held from construction, and each get() pulls one repository and returns a new
 * DefaultSetZaldaRoComicOrder around it.
 */
package com.lorvarix.library.domain.series.recent.comic.di;

import com.lorvarix.library.data.series.recent.comic.ZaldaRoComicRepository;
import com.lorvarix.library.domain.series.recent.comic.DefaultSetZaldaRoComicOrder;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

/**
 * Each get() returns a separate DefaultSetZaldaRoComicOrder over whatever repository the
 * provider gives at that moment.
 */
public final class SetZaldaRoComicOrderModule_ProvideSetZaldaRoComicOrderFactory implements Factory {
    private final SetZaldaRoComicOrderModule module;
    private final Provider repositoryProvider;

    public SetZaldaRoComicOrderModule_ProvideSetZaldaRoComicOrderFactory(SetZaldaRoComicOrderModule setZaldaRoComicOrderModule, Provider repositoryProvider) {
        this.module = setZaldaRoComicOrderModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        SetZaldaRoComicOrderModule setZaldaRoComicOrderModule = this.module;
        // The provider is called on every get(), so this factory adds no caching of its own; a
        // value that is not a ZaldaRoComicRepository fails this cast.
        ZaldaRoComicRepository zaldaRoComicRepository = (ZaldaRoComicRepository) this.repositoryProvider.get();
        // A null module throws NullPointerException at this dereference.
        setZaldaRoComicOrderModule.getClass();
        Intrinsics.checkNotNullParameter(zaldaRoComicRepository, "repository");
        DefaultSetZaldaRoComicOrder.Companion.getClass();
        return new DefaultSetZaldaRoComicOrder(zaldaRoComicRepository);
    }
}
