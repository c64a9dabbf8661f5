package com.lorvarix.library.domain.dondog.version.di;

import com.lorvarix.library.data.dondog.DondogRepository;
import com.lorvarix.library.domain.dondog.content.DefaultGetSuggestedContent;

import java.util.Objects;

import nr.i_2;

import wq.a_2;

/**
 * Each get() call builds a new DefaultGetSuggestedContent, so callers never share one instance
 * through this factory.
 */
public final class GetSuggestedContentModule_ProvideGetSuggestedContentFactory implements a_2 {
   private final GetSuggestedContentModule module;
   private final a_2<DondogRepository> repositoryProvider;

   public GetSuggestedContentModule_ProvideGetSuggestedContentFactory(GetSuggestedContentModule module, a_2<DondogRepository> repositoryProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public Object get() {
      GetSuggestedContentModule module = this.module;
      // The provider is asked before the module null check, so its failure surfaces first.
      DondogRepository repository = this.repositoryProvider.get();
      Objects.requireNonNull(module);
      i_2.e(repository, "repository");
      // Throws NullPointerException if the Companion is null, before construction.
      Objects.requireNonNull(DefaultGetSuggestedContent.Companion);
      i_2.e(repository, "repository");
      return new DefaultGetSuggestedContent(repository, null);
   }
}
