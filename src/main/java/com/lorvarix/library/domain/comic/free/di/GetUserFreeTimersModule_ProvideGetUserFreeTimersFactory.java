/*
 * Builds DefaultGetNullableUserFreeTimers from the FreeTimerRepository supplied by the provider.
 * On every call, get() repeats the lookup, both null checks and the construction, and it keeps no
 * state beyond its two fields.
 */
package com.lorvarix.library.domain.comic.free.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.comic.free.FreeTimerRepository;
import com.lorvarix.library.domain.comic.free.DefaultGetNullableUserFreeTimers;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetUserFreeTimersModule_ProvideGetUserFreeTimersFactory implements Factory {
    private final GetUserFreeTimersModule module;
    private final Provider repositoryProvider;

    public GetUserFreeTimersModule_ProvideGetUserFreeTimersFactory(GetUserFreeTimersModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetUserFreeTimersModule module = this.module;
        FreeTimerRepository repository = (FreeTimerRepository) repositoryProvider.get();
        // Serves only to throw if the module is null.
        module.getClass();
        Intrinsics.checkNotNull(repository, "repository");
        // Touching the companion triggers class initialisation if it has not happened yet.
        DefaultGetNullableUserFreeTimers.Companion.getClass();
        return new DefaultGetNullableUserFreeTimers(repository);
    }
}
