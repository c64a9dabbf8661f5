package app.di4;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Returns the component's Retrofit.Builder after Preconditions.checkNotNull, with no caching;
 * the component must be an AppComponent2.
 */
public final class RetrofitBuilderSupplier implements Provider {
   public final AppComponent component;


   public RetrofitBuilderSupplier(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
     Retrofit.Builder builder = ((AppComponent2) component).getRetrofitBuilder();
     Preconditions.checkNotNull(builder);
     return builder;
   }
}
