package com.lorvarix.library.domain.membership.di;

import com.lorvarix.library.data.membership.MembershipRepository;
import com.lorvarix.library.domain.membership.DefaultSetMembershipPoll;

import provider.Provider2;

import factory.BindingFactory;

public final class SetMembershipPollModule_ProvideSetMembershipPollFactory implements BindingFactory {
  private final SetMembershipPollModule module;
  private final Provider2 repositoryProvider;

  public SetMembershipPollModule_ProvideSetMembershipPollFactory(SetMembershipPollModule module,
      Provider2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each get() fetches the repository from the provider and wraps it in a new
   * DefaultSetMembershipPoll, so repeated calls never return the same instance.
   */
  @Override
  public final Object get() {
    MembershipRepository repository = (MembershipRepository) repositoryProvider.get();
    return new DefaultSetMembershipPoll(repository);
  }
}
