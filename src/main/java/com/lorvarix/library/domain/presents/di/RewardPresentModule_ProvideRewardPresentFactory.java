package com.lorvarix.library.domain.presents.di;

import com.lorvarix.library.data.presents.PresentsRepository;
import com.lorvarix.library.domain.presents.DefaultRewardPresent;

import java.util.Objects;

import nr.i_2;

import wq.a_2;

/**
 * Each get() call builds a new DefaultRewardPresent from the repository provider's current result.
 */
public final class RewardPresentModule_ProvideRewardPresentFactory implements a_2 {
   private final RewardPresentModule module;
   private final a_2<PresentsRepository> repositoryProvider;

   public RewardPresentModule_ProvideRewardPresentFactory(RewardPresentModule module, a_2<PresentsRepository> repositoryProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public Object get() {
      RewardPresentModule module = this.module;
      // The provider is asked before the module null check, so its failure surfaces first.
      PresentsRepository repository = this.repositoryProvider.get();
      Objects.requireNonNull(module);
      i_2.e(repository, "repository");
      // Throws NullPointerException if the Companion is null, before construction.
      Objects.requireNonNull(DefaultRewardPresent.Companion);
      i_2.e(repository, "repository");
      return new DefaultRewardPresent(repository, null);
   }
}
