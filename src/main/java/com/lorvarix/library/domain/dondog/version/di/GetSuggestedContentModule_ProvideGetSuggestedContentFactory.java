/*
 * Builds a DefaultGetSuggestedContent over a DondogRepository from its provider each time get() is
 * called, and returns it as a plain Object. Nothing is cached between calls, and the stored module
 * is checked for null but never otherwise used.
 */
package com.lorvarix.library.domain.dondog.version.di;

import com.lorvarix.library.data.dondog.DondogRepository;
import com.lorvarix.library.domain.dondog.content.DefaultGetSuggestedContent;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class GetSuggestedContentModule_ProvideGetSuggestedContentFactory implements Provider {
   private final GetSuggestedContentModule module;
   private final Provider<DondogRepository> repositoryProvider;

   public GetSuggestedContentModule_ProvideGetSuggestedContentFactory(GetSuggestedContentModule module, Provider<DondogRepository> repositoryProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public Object get() {
      GetSuggestedContentModule module = this.module;
      DondogRepository repository = this.repositoryProvider.get();
      Objects.requireNonNull(module);
      // A null repository fails this first check, so the repeated check after the companion lookup
      // only ever sees a non-null value.
      Intrinsics.checkNotNullParameter(repository, "repository");
      Objects.requireNonNull(DefaultGetSuggestedContent.Companion);
      Intrinsics.checkNotNullParameter(repository, "repository");
      return new DefaultGetSuggestedContent(repository);
   }
}
