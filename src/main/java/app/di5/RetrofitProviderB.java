/*
 * Supplies a Retrofit.Builder by casting the AppComponent to AppComponent2 on every get call; that
 * cast throws ClassCastException when the component is not an AppComponent2.
 */
package app.di5;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.push.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitProviderB implements Provider {
  public final AppComponent dependencies;

  public RetrofitProviderB(AppComponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final Object get() {
    Retrofit.Builder builder = ((AppComponent2) this.dependencies).getRetrofitBuilder();
    Preconditions.checkNotNull(builder);
    return builder;
  }
}
