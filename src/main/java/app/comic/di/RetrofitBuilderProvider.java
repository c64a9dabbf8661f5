/*
 * Hands out the app component's Retrofit.Builder on each get() and caches nothing. The
 * AppComponent given to the constructor must also be an AppComponent2, or get() throws
 * ClassCastException.
 */
package app.comic.di;

import app.component.AppComponent;
import app.component.AppComponent2;
import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements javax.inject.Provider {
   public final AppComponent appComponent;

   public RetrofitBuilderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final Object get() {
      Retrofit.Builder builder = ((AppComponent2)appComponent).getRetrofitBuilder();
      mi.a_2.checkNotNullFromComponent(builder);
      return builder;
   }
}
