package com.lorvarix.library.domain.presents.di;

import com.lorvarix.library.data.presents.PresentsRepository;
import com.lorvarix.library.domain.presents.DefaultGetPresentsPaging;

import java.util.Objects;

import nr.i_2;

import wq.a_2;

/**
 * Each get() call builds a new DefaultGetPresentsPaging from the repository provider's current
 * result.
 */
public final class GetPresentsPagingModule_ProvideGetPresentsPagingFactory implements a_2 {
   private final GetPresentsPagingModule module;
   private final a_2<PresentsRepository> repositoryProvider;

   public GetPresentsPagingModule_ProvideGetPresentsPagingFactory(GetPresentsPagingModule module, a_2<PresentsRepository> repositoryProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public Object get() {
      GetPresentsPagingModule module = this.module;
      // The provider is asked before the module null check, so its failure surfaces first.
      PresentsRepository repository = this.repositoryProvider.get();
      Objects.requireNonNull(module);
      i_2.e(repository, "repository");
      // Throws NullPointerException if the Companion is null, before construction.
      Objects.requireNonNull(DefaultGetPresentsPaging.Companion);
      i_2.e(repository, "repository");
      return new DefaultGetPresentsPaging(repository, null);
   }
}
