/*
 * Creates a fresh GetHomeComicComingSoonUseCase each time get is called, passing it the
 * HomeRepository the stored provider hands back then; no instance is kept between calls.
 */
package com.lorvarix.library.domain.home;

import javax.inject.Provider;

import com.lorvarix.library.data.home.HomeRepository;

public final class GetHomeComicComingSoonUseCase_Factory implements Provider {
    private Provider repositoryProvider;

    public GetHomeComicComingSoonUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        HomeRepository repository = (HomeRepository) this.repositoryProvider.get();
        return new GetHomeComicComingSoonUseCase(repository);
    }
}
