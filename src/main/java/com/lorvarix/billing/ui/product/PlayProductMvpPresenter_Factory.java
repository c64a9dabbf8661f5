/*
 * Builds PlayProductMvpPresenter instances for dependency injection. get() takes one value from
 * each of four providers, passes them to the presenter's constructor and then runs the members
 * injector on the new object. Every call to get() creates a new presenter.
 */
package com.lorvarix.billing.ui.product;

import com.lorvarix.api.common.ApiCombined;
import com.lorvarix.api.common.ApiCommerce;
import com.lorvarix.api.common.enums.Store;
import com.lorvarix.locale.AppLocale;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PlayProductMvpPresenter_Factory implements Factory<PlayProductMvpPresenter> {
  private final MembersInjector<PlayProductMvpPresenter> playProductMvpPresenterMembersInjector;

  private final Provider<ApiCombined> apiCombinedProvider;

  private final Provider<ApiCommerce> apiCommerceProvider;

  private final Provider<AppLocale> localeProvider;

  private final Provider<Store> storeProvider;

  public PlayProductMvpPresenter_Factory(
      MembersInjector<PlayProductMvpPresenter> playProductMvpPresenterMembersInjector,
      Provider<ApiCombined> apiCombinedProvider,
      Provider<ApiCommerce> apiCommerceProvider,
      Provider<AppLocale> localeProvider,
      Provider<Store> storeProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled.
    // Otherwise a null is stored and fails only when get() calls it.
    assert playProductMvpPresenterMembersInjector != null;
    this.playProductMvpPresenterMembersInjector = playProductMvpPresenterMembersInjector;
    assert apiCombinedProvider != null;
    this.apiCombinedProvider = apiCombinedProvider;
    assert apiCommerceProvider != null;
    this.apiCommerceProvider = apiCommerceProvider;
    assert localeProvider != null;
    this.localeProvider = localeProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public PlayProductMvpPresenter get() {
    // Constructor arguments come in the order ApiCombined, ApiCommerce, AppLocale, Store. Field
    // injection runs after construction, so injected members are not yet set while the constructor
    // executes.
    return MembersInjectors.injectMembers(playProductMvpPresenterMembersInjector, new PlayProductMvpPresenter(
        apiCombinedProvider.get(), apiCommerceProvider.get(), localeProvider.get(), 
        storeProvider.get()
    ));
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same five arguments.
   */
  public static Factory<PlayProductMvpPresenter> create(
      MembersInjector<PlayProductMvpPresenter> playProductMvpPresenterMembersInjector,
      Provider<ApiCombined> apiCombinedProvider,
      Provider<ApiCommerce> apiCommerceProvider,
      Provider<AppLocale> localeProvider,
      Provider<Store> storeProvider) {
    return new PlayProductMvpPresenter_Factory(
        playProductMvpPresenterMembersInjector,
        apiCombinedProvider,
        apiCommerceProvider,
        localeProvider,
        storeProvider);
  }
}
