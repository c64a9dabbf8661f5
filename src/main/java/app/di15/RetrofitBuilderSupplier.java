package app.di15;

import component.AppComponent;
import component.AppComponentImpl;

import retrofit2.t_2;

/**
 * Same lookup as RetrofitBuilderProvider: each get() reads the builder from an AppComponentImpl
 * component.
 */
public final class RetrofitBuilderSupplier implements en.a_2 {
   public final AppComponent component;

   public RetrofitBuilderSupplier(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      t_2.b builder = ((AppComponentImpl) this.component).getRetrofitBuilder();
      mi.a_2.s(builder);
      return builder;
   }
}
