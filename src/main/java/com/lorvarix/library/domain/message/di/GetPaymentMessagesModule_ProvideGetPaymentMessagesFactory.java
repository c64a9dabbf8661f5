/*
 * Produces DefaultGetPaymentMessages objects from a MessagesRepository taken from the provider at
 * each get(), building the same kind of object as the activity-module factory for the same
 * repository type.
 */
package com.lorvarix.library.domain.message.di;

import com.lorvarix.library.data.message.MessagesRepository;
import com.lorvarix.library.domain.message.DefaultGetPaymentMessages;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetPaymentMessagesModule_ProvideGetPaymentMessagesFactory implements Factory {
  private GetPaymentMessagesModule module;

  private Provider repositoryProvider;

  public GetPaymentMessagesModule_ProvideGetPaymentMessagesFactory(GetPaymentMessagesModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // The cast fails with ClassCastException if the provider's binding is not a
    // MessagesRepository.
    MessagesRepository repository = (MessagesRepository) repositoryProvider.get();
    return new DefaultGetPaymentMessages(repository);
  }
}
