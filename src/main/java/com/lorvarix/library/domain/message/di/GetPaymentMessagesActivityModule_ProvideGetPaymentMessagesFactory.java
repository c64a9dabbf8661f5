/*
 * Creates a DefaultGetPaymentMessages for GetPaymentMessagesActivityModule: get() asks the
 * repository provider for a MessagesRepository and passes it to the constructor, returning a new
 * object per call.
 */
package com.lorvarix.library.domain.message.di;

import com.lorvarix.library.data.message.MessagesRepository;
import com.lorvarix.library.domain.message.DefaultGetPaymentMessages;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetPaymentMessagesActivityModule_ProvideGetPaymentMessagesFactory implements Factory {
  private final GetPaymentMessagesActivityModule module;
  private final Provider repositoryProvider;

  /**
   * Only stores its arguments and calls neither the module nor the provider, so no repository is
   * resolved during construction.
   */
  public GetPaymentMessagesActivityModule_ProvideGetPaymentMessagesFactory(
      GetPaymentMessagesActivityModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    MessagesRepository repository = (MessagesRepository) repositoryProvider.get();
    return new DefaultGetPaymentMessages(repository);
  }
}
