/*
 * Returns a Retrofit.Builder from the app component on every get() by casting it to AppComponent2.
 * Nothing is cached here, so any reuse depends on whatever wraps this provider.
 */
package app.user.di2;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import app.push.Preconditions;
import retrofit2.Retrofit;

public final class UserRetrofitProvider implements Provider {
  public final AppComponent graph;

  public UserRetrofitProvider(AppComponent component) {
    this.graph = component;
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException if the component does not implement AppComponent2.
    Retrofit.Builder builder = ((AppComponent2) graph).getRetrofitBuilder();
    // The app component must never hand out a missing builder.
    Preconditions.checkNotNull(builder);
    return builder;
  }
}
