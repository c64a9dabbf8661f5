package app.di.coin;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.push.RuntimeChecks;
import providers.Provider2;
import retrofit2.Retrofit;

/**
 * Hands the app component's Retrofit builder to factories that take a Provider2.
 */
public final class RetrofitProvider implements Provider2 {
  public final AppComponent component;

  public RetrofitProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // The component must also implement AppComponent2, or this cast throws ClassCastException on
    // every get.
    Retrofit.Builder builder = ((AppComponent2) component).retrofitBuilder();
    RuntimeChecks.requireProvided(builder);
    return builder;
  }
}
