/*
 * Returns a Retrofit.Builder by casting the AppComponent to AppComponent2 each time get runs; if
 * the component is not an AppComponent2, that cast throws ClassCastException.
 */
package app.di5;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.push.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitProviderC implements Provider {
  public final AppComponent dependencies;

  public RetrofitProviderC(AppComponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final Object get() {
    Retrofit.Builder builder = ((AppComponent2) this.dependencies).getRetrofitBuilder();
    Preconditions.checkNotNull(builder);
    return builder;
  }
}
