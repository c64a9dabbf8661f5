/*
 * Provider returning the app component's Retrofit builder, fetched again on every get() and passed
 * through RuntimeChecks.checkNotNull first.
 */
package di.component;

import checks.RuntimeChecks;
import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements Provider {
  public final AppComponent builderProvider;

  public RetrofitBuilderProvider(AppComponent builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public final Object get() {
    // The AppComponent2 cast is checked on each call, not when the provider is created.
    Retrofit.Builder builder = ((AppComponent2) builderProvider).getRetrofitBuilder();
    RuntimeChecks.checkNotNull(builder);
    return builder;
  }
}
