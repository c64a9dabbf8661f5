package app.di.component;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import app.push.Preconditions;
import retrofit2.Retrofit;

/**
 * Supplies the AppComponent's Retrofit.Builder, fetched anew on every get() with no caching here;
 * the component must be an AppComponent2 or the cast fails.
 */
public final class RetrofitApiProvider implements Provider {

   public final AppComponent component;

   public RetrofitApiProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      Retrofit.Builder builder = ((AppComponent2)this.component).getRetrofitBuilder();
      Preconditions.checkNotNullFromComponent(builder);
      return builder;
   }
}
