/*
 * Supplies a DefaultGetBalanceForContent built around a CoinRepository taken from an injected
 * provider. Every get() call fetches the repository again and returns a new instance typed as
 * Object, so callers must cast it. The module field is only checked for null and takes no other
 * part in construction.
 */
package com.lorvarix.library.domain.coin.di;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetBalanceForContent;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class GetBalanceForContentModule_ProvideGetBalanceForContentFactory implements Provider {
   private final GetBalanceForContentModule module;
   private final Provider<CoinRepository> repositoryProvider;

   public GetBalanceForContentModule_ProvideGetBalanceForContentFactory(GetBalanceForContentModule module, Provider<CoinRepository> repositoryProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public Object get() {
      GetBalanceForContentModule module = this.module;
      CoinRepository repository = this.repositoryProvider.get();
      Objects.requireNonNull(module);
      Intrinsics.checkNotNullParameter(repository, "repository");
      // Reading the companion field loads and initializes DefaultGetBalanceForContent before its
      // constructor runs.
      Objects.requireNonNull(DefaultGetBalanceForContent.Companion);
      Intrinsics.checkNotNullParameter(repository, "repository");
      return new DefaultGetBalanceForContent(repository);
   }
}
