/*
 * Dagger factory for the presents-paging use case. Each get call fetches a PresentRepository from
 * the injected provider and wraps it in a new DefaultGetPresentsPaging.
 */
package com.lorvarix.library.domain.user.present.di;

import com.lorvarix.library.data.user.present.PresentRepository;
import com.lorvarix.library.domain.user.present.DefaultGetPresentsPaging;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetPresentsPagingModule_ProvideGetPresentsPagingFactory implements Factory {
    private final GetPresentsPagingModule module;
    private final Provider repositoryProvider;

    public GetPresentsPagingModule_ProvideGetPresentsPagingFactory(GetPresentsPagingModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // The raw Provider's result is cast here, so a provider yielding anything else fails with
        // ClassCastException. Nothing is cached, so every call creates a new instance.
        PresentRepository repository = (PresentRepository) repositoryProvider.get();
        return new DefaultGetPresentsPaging(repository);
    }
}
