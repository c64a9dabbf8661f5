/*
 * Hands out the AppComponent's Retrofit.Builder for the remote API factories, reading it from
 * AppComponent2 on every get() and keeping nothing between calls.
 */
package app.di.component;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import app.push.Preconditions;
import retrofit2.Retrofit;

public final class RetrofitServiceProvider implements Provider {

   public final AppComponent component;

   public RetrofitServiceProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      Retrofit.Builder builder = ((AppComponent2)this.component).getRetrofitBuilder();
      Preconditions.checkNotNullFromComponent(builder);
      return builder;
   }
}
