package com.lorvarix.library.domain.notifications.di;

import com.lorvarix.library.data.notifications.NotificationsRepository;
import com.lorvarix.library.domain.notifications.DefaultReadNotification;

import java.util.Objects;

import nr.i_2;

import wq.a_2;

/**
 * Each get() call builds a new DefaultReadNotification from the repository provider's current
 * result.
 */
public final class ReadNotificationModule_ProvideReadNotificationFactory implements a_2 {
   private final ReadNotificationModule module;
   private final a_2<NotificationsRepository> repositoryProvider;

   public ReadNotificationModule_ProvideReadNotificationFactory(ReadNotificationModule module, a_2<NotificationsRepository> repositoryProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public Object get() {
      ReadNotificationModule module = this.module;
      // The provider is asked before the module null check, so a failing provider throws first.
      NotificationsRepository repository = this.repositoryProvider.get();
      Objects.requireNonNull(module);
      i_2.e(repository, "repository");
      // Throws NullPointerException if the Companion is null, before construction.
      Objects.requireNonNull(DefaultReadNotification.Companion);
      i_2.e(repository, "repository");
      return new DefaultReadNotification(repository, null);
   }
}
