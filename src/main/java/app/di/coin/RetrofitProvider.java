package app.di.coin;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.push.RuntimeChecks;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Hands the app component's Retrofit builder to factories that take a Provider.
 */
public final class RetrofitProvider implements Provider {
  public final AppComponent component;

  public RetrofitProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // The component must also implement AppComponent2, or this cast throws ClassCastException on
    // every get.
    Retrofit.Builder builder = ((AppComponent2) component).getRetrofitBuilder();
    RuntimeChecks.requireProvided(builder);
    return builder;
  }
}
