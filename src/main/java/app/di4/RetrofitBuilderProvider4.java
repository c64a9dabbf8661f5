package app.di4;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.inject.Provider2;
import app.push.ProvisionChecks;
import retrofit2.Retrofit;

/**
 * Hands out the component's Retrofit.Builder after ProvisionChecks.checkProvided, asking the
 * component again on every get().
 */
public final class RetrofitBuilderProvider4 implements Provider2 {
   public final AppComponent component;

   public RetrofitBuilderProvider4(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      Retrofit.Builder builder = ((AppComponent2) component).getRetrofitBuilder();
      ProvisionChecks.checkProvided(builder);
      return builder;
   }
}
