/*
 * Returns the application component's Retrofit.Builder through a raw javax.inject.Provider. Each
 * get() casts the stored component to AppComponent2, so any other component type throws
 * ClassCastException.
 */
package app.home.di;

import app.component.AppComponent;
import app.component.AppComponent2;
import retrofit2.Retrofit;

public final class RetrofitBuilderProvider3 implements javax.inject.Provider {

  public final AppComponent component;

  public RetrofitBuilderProvider3(AppComponent depComponent) {
    this.component = depComponent;
  }

  @Override
  public final Object get() {
    Retrofit.Builder builder = ((AppComponent2) this.component).getRetrofitBuilder();
    mi.a_2.checkNotNullFromComponent(builder);
    return builder;
  }
}
