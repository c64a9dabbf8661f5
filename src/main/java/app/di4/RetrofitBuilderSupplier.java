package app.di4;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.inject.Provider2;
import app.push.ProvisionChecks;
import retrofit2.Retrofit;

/**
 * Returns the component's Retrofit.Builder after ProvisionChecks.checkProvided, with no caching;
 * the component must be an AppComponent2.
 */
public final class RetrofitBuilderSupplier implements Provider2 {
   public final AppComponent component;


   public RetrofitBuilderSupplier(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
     Retrofit.Builder builder = ((AppComponent2) component).getRetrofitBuilder();
     ProvisionChecks.checkProvided(builder);
     return builder;
   }
}
