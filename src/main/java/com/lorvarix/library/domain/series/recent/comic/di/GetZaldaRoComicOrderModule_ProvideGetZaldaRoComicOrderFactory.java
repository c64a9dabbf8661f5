package com.lorvarix.library.domain.series.recent.comic.di;

import com.lorvarix.library.data.series.recent.comic.ZaldaRoComicRepository;
import com.lorvarix.library.domain.series.recent.comic.DefaultGetZaldaRoComicOrder;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

/**
 * Supplies the recent-series comic order use case, building a fresh
 * DefaultGetZaldaRoComicOrder on every get() call.
 */
public final class GetZaldaRoComicOrderModule_ProvideGetZaldaRoComicOrderFactory implements Factory {
    private final GetZaldaRoComicOrderModule module;
    private final Provider repositoryProvider;

    public GetZaldaRoComicOrderModule_ProvideGetZaldaRoComicOrderFactory(GetZaldaRoComicOrderModule getZaldaRoComicOrderModule, Provider repositoryProvider) {
        this.module = getZaldaRoComicOrderModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetZaldaRoComicOrderModule getZaldaRoComicOrderModule = this.module;
        // The provider must yield a ZaldaRoComicRepository, or this cast throws
        // ClassCastException before the module is checked.
        ZaldaRoComicRepository zaldaRoComicRepository = (ZaldaRoComicRepository) this.repositoryProvider.get();
        getZaldaRoComicOrderModule.getClass();
        // A null repository throws here, naming "repository", so the use case is never built
        // without one.
        Intrinsics.checkNotNullParameter(zaldaRoComicRepository, "repository");
        DefaultGetZaldaRoComicOrder.Companion.getClass();
        return new DefaultGetZaldaRoComicOrder(zaldaRoComicRepository);
    }
}
