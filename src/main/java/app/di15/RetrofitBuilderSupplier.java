package app.di15;

import app.component.AppComponent;
import app.component.AppComponent2;

import retrofit2.Retrofit;

/**
 * Same lookup as RetrofitBuilderProvider: each get() reads the builder from an AppComponent2
 * component.
 */
public final class RetrofitBuilderSupplier implements javax.inject.Provider {
   public final AppComponent component;

   public RetrofitBuilderSupplier(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      Retrofit.Builder builder = ((AppComponent2) this.component).getRetrofitBuilder();
      mi.a_2.checkNotNullFromComponent(builder);
      return builder;
   }
}
