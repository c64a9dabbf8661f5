package app.di15;

import component.AppComponent;
import component.AppComponentImpl;

import retrofit2.t_2;

/**
 * Each get() reads the Retrofit builder from the component, which must be an AppComponentImpl.
 */
public final class RetrofitBuilderProvider implements en.a_2 {
   public final AppComponent component;

   public RetrofitBuilderProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      t_2.b builder = ((AppComponentImpl) this.component).getRetrofitBuilder();
      mi.a_2.s(builder);
      return builder;
   }
}
