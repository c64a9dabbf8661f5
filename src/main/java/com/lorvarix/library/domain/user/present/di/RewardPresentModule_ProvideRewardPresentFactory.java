package com.lorvarix.library.domain.user.present.di;

import com.lorvarix.library.data.user.present.PresentRepository;
import com.lorvarix.library.domain.user.present.DefaultRewardPresent;

import en.a_2;

import fm.b;

/**
 * Builds a DefaultRewardPresent around the PresentRepository that repositoryProvider yields.
 */
public final class RewardPresentModule_ProvideRewardPresentFactory implements b {
    private final RewardPresentModule module;
    private final a_2 repositoryProvider;

    public RewardPresentModule_ProvideRewardPresentFactory(RewardPresentModule module, a_2 repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if repositoryProvider.get() returns anything other
        // than a PresentRepository.
        PresentRepository repository = (PresentRepository) repositoryProvider.get();
        // Every get() call builds a new instance. Nothing is cached here.
        return new DefaultRewardPresent(repository);
    }
}
