package app.di4;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Hands out the component's Retrofit.Builder after Preconditions.checkNotNull, asking the
 * component again on every get().
 */
public final class RetrofitBuilderProvider4 implements Provider {
   public final AppComponent component;

   public RetrofitBuilderProvider4(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      Retrofit.Builder builder = ((AppComponent2) component).getRetrofitBuilder();
      Preconditions.checkNotNull(builder);
      return builder;
   }
}
