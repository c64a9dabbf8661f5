/*
 * Supplies the Retrofit.Builder held by the app component, passing it through
 * Preconditions.checkNotNull before returning it.
 */
package book.provider;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.push.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitProvider implements Provider {
   public final AppComponent component;

   public RetrofitProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // The component must also be an AppComponent2, or this cast throws ClassCastException.
      Retrofit.Builder builder = ((AppComponent2) component).getRetrofitBuilder();
      Preconditions.checkNotNull(builder);
      return builder;
   }
}
