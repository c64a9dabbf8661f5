/*
 * Builds a new GetHomeRecommendedTagsUseCase per get call from the HomeRepository the stored
 * provider returns, so whether calls share one repository depends only on that provider.
 */
package com.lorvarix.library.domain.home;

import javax.inject.Provider;

import com.lorvarix.library.data.home.HomeRepository;

public final class GetHomeRecommendedTagsUseCase_Factory implements Provider {
    private Provider homeRepositoryProvider;

    public GetHomeRecommendedTagsUseCase_Factory(Provider homeRepositoryProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
    }

    @Override
    public final Object get() {
        HomeRepository repository = (HomeRepository) this.homeRepositoryProvider.get();
        return new GetHomeRecommendedTagsUseCase(repository);
    }
}
