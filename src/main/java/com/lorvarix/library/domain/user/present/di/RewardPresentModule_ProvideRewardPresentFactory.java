/*
 * Dagger factory for the reward-present use case. Each get call fetches a PresentRepository from
 * the injected provider and wraps it in a new DefaultRewardPresent.
 */
package com.lorvarix.library.domain.user.present.di;

import com.lorvarix.library.data.user.present.PresentRepository;
import com.lorvarix.library.domain.user.present.DefaultRewardPresent;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RewardPresentModule_ProvideRewardPresentFactory implements Factory {
    private final RewardPresentModule module;
    private final Provider repositoryProvider;

    public RewardPresentModule_ProvideRewardPresentFactory(RewardPresentModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Casting the raw Provider's result throws ClassCastException if it isn't a
        // PresentRepository. No instance is kept between calls, so every get creates a new one.
        PresentRepository repository = (PresentRepository) repositoryProvider.get();
        return new DefaultRewardPresent(repository);
    }
}
