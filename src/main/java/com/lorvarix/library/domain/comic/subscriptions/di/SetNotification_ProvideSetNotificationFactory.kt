package com.lorvarix.library.domain.comic.subscriptions.di

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.domain.comic.subscriptions.DefaultSetNotificationForSubscriptions
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory for the notification-setting use case. get() returns a fresh DefaultSetNotificationForSubscriptions each
 * time and never reuses an earlier one.
 */
public class SetNotification_ProvideSetNotificationFactory : Factory<Any> {
  private val module: SetNotificationForSubscriptions

  private val repositoryProvider: Provider<SubscriptionsRepository>

  public constructor(module: SetNotificationForSubscriptions,
                     repositoryProvider: Provider<SubscriptionsRepository>) {
    this.module = module
    this.repositoryProvider = repositoryProvider
  }

  override fun get(): Any {
    // The provider is asked on every call, so the binding's own scope decides repository sharing.
    val repository = repositoryProvider.get()
    return DefaultSetNotificationForSubscriptions(repository)
  }
}
