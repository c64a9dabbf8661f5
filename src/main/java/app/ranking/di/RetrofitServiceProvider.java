/*
 * Provider whose get casts the held AppComponent to AppComponent2, so another implementation fails
 * with ClassCastException, and returns its Retrofit.Builder after Preconditions.checkNotNull,
 * asking the component anew on each call.
 */
package app.ranking.di;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.push.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitServiceProvider implements Provider {
   public final AppComponent component;

   public RetrofitServiceProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      AppComponent2 appComponent = (AppComponent2)this.component;
      Retrofit.Builder builder = appComponent.getRetrofitBuilder();
      Preconditions.checkNotNull(builder);
      return builder;
   }
}
