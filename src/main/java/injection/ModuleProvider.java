/*
 * Builds the presenter provider for a sign-up step. Three ComponentProviders, taken from the
 * component at indices 15, 14 and 16, feed a DependencyProvider of kind 4. DoubleCheck wraps it,
 * so the presenter is created once and then reused.
 */
package injection;

import app.component.AppComponent;
import app.di3.ComponentProvider;
import javax.inject.Provider;
import app.di.provider3.DependencyProvider;
import app.signup.SignUpStep;

public final class ModuleProvider {
  public Provider presenter;
  public final AppComponent api;

  public ModuleProvider(SignUpStep signUpStep, AppComponent api) {
    this.api = api;

    ComponentProvider getProvider15 = new ComponentProvider(api, 15);
    ComponentProvider getProvider14 = new ComponentProvider(api, 14);
    ComponentProvider getProvider16 = new ComponentProvider(api, 16);
    this.presenter = dagger.internal.DoubleCheck.provider(new DependencyProvider(signUpStep, getProvider15, getProvider14, getProvider16, 4));
  }
}
