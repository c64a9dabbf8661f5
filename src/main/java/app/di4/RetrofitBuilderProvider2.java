/*
 * Returns the parent's Retrofit.Builder on each get(), reached by casting the stored component to
 * AppComponent2. A parent of any other type fails with ClassCastException.
 */
package app.di4;

import retrofit2.Retrofit;

public final class RetrofitBuilderProvider2 implements javax.inject.Provider {
  public final app.component.AppComponent dependencies;

  public RetrofitBuilderProvider2(app.component.AppComponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final Object get() {
    Retrofit.Builder builder = ((app.component.AppComponent2) dependencies).getRetrofitBuilder();
    mi.a_2.checkNotNullFromComponent(builder);
    return builder;
  }
}
