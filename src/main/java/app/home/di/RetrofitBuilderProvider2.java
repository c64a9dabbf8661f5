/*
 * Supplies the application component's Retrofit.Builder as a raw javax.inject.Provider. Each get()
 * casts the stored component to AppComponent2, which throws ClassCastException for any other
 * component type.
 */
package app.home.di;

import app.component.AppComponent;
import app.component.AppComponent2;
import retrofit2.Retrofit;

public final class RetrofitBuilderProvider2 implements javax.inject.Provider {

  public final AppComponent component;

  public RetrofitBuilderProvider2(AppComponent depComponent) {
    this.component = depComponent;
  }

  @Override
  public final Object get() {
    Retrofit.Builder builder = ((AppComponent2) this.component).getRetrofitBuilder();
    mi.a_2.checkNotNullFromComponent(builder);
    return builder;
  }
}
