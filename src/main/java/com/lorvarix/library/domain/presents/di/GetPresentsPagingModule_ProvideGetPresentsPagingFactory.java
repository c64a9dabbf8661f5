/*
 * Builds a DefaultGetPresentsPaging over a PresentsRepository each time get() runs, fetching the
 * repository from its provider with no caching in between. The module reference is only checked
 * for null, and the instance is returned through the raw Provider interface as Object.
 */
package com.lorvarix.library.domain.presents.di;

import com.lorvarix.library.data.presents.PresentsRepository;
import com.lorvarix.library.domain.presents.DefaultGetPresentsPaging;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class GetPresentsPagingModule_ProvideGetPresentsPagingFactory implements Provider {
   private final GetPresentsPagingModule module;
   private final Provider<PresentsRepository> repositoryProvider;

   public GetPresentsPagingModule_ProvideGetPresentsPagingFactory(GetPresentsPagingModule module, Provider<PresentsRepository> repositoryProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public Object get() {
      GetPresentsPagingModule module = this.module;
      PresentsRepository repository = this.repositoryProvider.get();
      Objects.requireNonNull(module);
      // Failing here means the provider returned null, and DefaultGetPresentsPaging is then
      // neither touched nor constructed on this path.
      Intrinsics.checkNotNullParameter(repository, "repository");
      Objects.requireNonNull(DefaultGetPresentsPaging.Companion);
      Intrinsics.checkNotNullParameter(repository, "repository");
      return new DefaultGetPresentsPaging(repository);
   }
}
