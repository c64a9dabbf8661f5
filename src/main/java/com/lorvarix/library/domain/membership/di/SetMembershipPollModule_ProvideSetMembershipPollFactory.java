/*
 * Hands out DefaultSetMembershipPoll objects backed by a MembershipRepository, which get() pulls
 * from the provider, so the repository is resolved only when a poll use case is requested.
 */
package com.lorvarix.library.domain.membership.di;

import com.lorvarix.library.data.membership.MembershipRepository;
import com.lorvarix.library.domain.membership.DefaultSetMembershipPoll;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetMembershipPollModule_ProvideSetMembershipPollFactory implements Factory {
  private final SetMembershipPollModule module;
  private final Provider repositoryProvider;

  public SetMembershipPollModule_ProvideSetMembershipPollFactory(SetMembershipPollModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // The provider must yield a MembershipRepository, or this cast throws ClassCastException.
    MembershipRepository repository = (MembershipRepository) repositoryProvider.get();
    return new DefaultSetMembershipPoll(repository);
  }
}
