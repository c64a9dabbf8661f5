/*
 * Creates a DefaultGetNotificationsPaging from a NotificationsRepository supplied by the injected
 * provider. The constructor stores the module and the provider. get() then pulls a repository,
 * throws if the module or the repository is null, and returns a fresh instance on each call.
 */
package com.lorvarix.library.domain.notifications.di;

import com.lorvarix.library.data.notifications.NotificationsRepository;
import com.lorvarix.library.domain.notifications.DefaultGetNotificationsPaging;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class GetNotificationsPagingModule_ProvideGetNotificationsPagingFactory implements Provider {
   private final GetNotificationsPagingModule module;
   private final Provider<NotificationsRepository> repositoryProvider;

   public GetNotificationsPagingModule_ProvideGetNotificationsPagingFactory(GetNotificationsPagingModule module, Provider<NotificationsRepository> repositoryProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public Object get() {
      GetNotificationsPagingModule module = this.module;
      // The repository is requested before the module is checked, so a null module still triggers
      // one provider call before get() throws.
      NotificationsRepository repository = this.repositoryProvider.get();
      Objects.requireNonNull(module);
      Intrinsics.checkNotNullParameter(repository, "repository");
      Objects.requireNonNull(DefaultGetNotificationsPaging.Companion);
      Intrinsics.checkNotNullParameter(repository, "repository");
      return new DefaultGetNotificationsPaging(repository);
   }
}
