package com.lorvarix.library.domain.coin.di;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetBalanceForContent;

import java.util.Objects;

import nr.i_2;

import wq.a_2;

/**
 * Each get() call builds a new DefaultGetBalanceForContent from the current repository provider
 * result.
 */
public final class GetBalanceForContentModule_ProvideGetBalanceForContentFactory implements a_2 {
   private final GetBalanceForContentModule module;
   private final a_2<CoinRepository> repositoryProvider;

   public GetBalanceForContentModule_ProvideGetBalanceForContentFactory(GetBalanceForContentModule module, a_2<CoinRepository> repositoryProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public Object get() {
      GetBalanceForContentModule module = this.module;
      // The provider is asked before the module null check, so its failure surfaces first.
      CoinRepository repository = this.repositoryProvider.get();
      Objects.requireNonNull(module);
      i_2.e(repository, "repository");
      // Throws NullPointerException if the Companion is null, before any instance is built.
      Objects.requireNonNull(DefaultGetBalanceForContent.Companion);
      i_2.e(repository, "repository");
      return new DefaultGetBalanceForContent(repository, null);
   }
}
