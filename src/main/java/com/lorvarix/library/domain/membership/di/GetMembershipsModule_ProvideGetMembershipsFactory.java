/*
 * Builds a new DefaultGetMemberships on each get() call, fetching the MembershipRepository from
 * the stored provider only then, not when the factory is constructed.
 */
package com.lorvarix.library.domain.membership.di;

import com.lorvarix.library.data.membership.MembershipRepository;
import com.lorvarix.library.domain.membership.DefaultGetMemberships;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetMembershipsModule_ProvideGetMembershipsFactory implements Factory {
  private final GetMembershipsModule module;
  private final Provider repositoryProvider;

  public GetMembershipsModule_ProvideGetMembershipsFactory(GetMembershipsModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // Provider is raw, so this cast is the only type check, and a binding of another type throws
    // ClassCastException.
    MembershipRepository repository = (MembershipRepository) repositoryProvider.get();
    return new DefaultGetMemberships(repository);
  }
}
