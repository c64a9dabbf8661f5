/*
 * Fills the apiCommerce field of a ProcessPendingPurchaseService from a Provider held since
 * construction.
 */
package com.lorvarix.billing.service;

import com.lorvarix.api.common.ApiCommerce;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProcessPendingPurchaseService_MembersInjector implements MembersInjector<ProcessPendingPurchaseService> {
  private final Provider<ApiCommerce> apiCommerceProvider;

  public ProcessPendingPurchaseService_MembersInjector(Provider<ApiCommerce> apiCommerceProvider) {
    assert apiCommerceProvider != null;
    this.apiCommerceProvider = apiCommerceProvider;
  }

  public static MembersInjector<ProcessPendingPurchaseService> create(
      Provider<ApiCommerce> apiCommerceProvider) {
    return new ProcessPendingPurchaseService_MembersInjector(apiCommerceProvider);
  }

  @Override
  public void injectMembers(ProcessPendingPurchaseService instance) {
    // A null instance is rejected with a NullPointerException before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so whether services share one ApiCommerce
    // depends on how the provider is bound.
    instance.apiCommerce = apiCommerceProvider.get();
  }

  public static void injectApiCommerce(ProcessPendingPurchaseService instance,
      Provider<ApiCommerce> apiCommerceProvider) {
    instance.apiCommerce = apiCommerceProvider.get();
  }
}
