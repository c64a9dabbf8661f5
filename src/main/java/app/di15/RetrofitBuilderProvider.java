package app.di15;

import app.component.AppComponent;
import app.component.AppComponent2;

import retrofit2.Retrofit;

/**
 * Each get() reads the Retrofit builder from the component, which must be an AppComponent2.
 */
public final class RetrofitBuilderProvider implements javax.inject.Provider {
   public final AppComponent component;

   public RetrofitBuilderProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      Retrofit.Builder builder = ((AppComponent2) this.component).getRetrofitBuilder();
      mi.a_2.checkNotNullFromComponent(builder);
      return builder;
   }
}
