/*
 * Provider that fetches a Retrofit.Builder from the app component on each get, casting the
 * component to AppComponent2 first and rejecting a null result; nothing is cached between calls.
 */
package app.library.di;

import retrofit2.Retrofit;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.push.Preconditions;
import javax.inject.Provider;

public final class RetrofitBuilderProvider implements Provider {

  public final AppComponent source;

  public RetrofitBuilderProvider(AppComponent source) {
    this.source = source;
  }

  @Override
  public Object get() {
    AppComponent2 component = (AppComponent2) source;
    Retrofit.Builder instance = component.getRetrofitBuilder();
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
