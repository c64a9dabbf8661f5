/*
 * Gives the subscriptions wiring the app component's Retrofit builder, asking the component again
 * on each get(), with nothing cached in this class.
 */
package app.di.component;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.push.Preconditions;
import javax.inject.Provider;

public final class SubscriptionsRetrofitProvider implements Provider {
   public final AppComponent appComponent;
   
   public SubscriptionsRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  
  @Override
  public final Object get() {
    // Throws ClassCastException when the component is not an AppComponent2.
    retrofit2.Retrofit.Builder builder = ((AppComponent2) appComponent).getRetrofitBuilder();
    Preconditions.checkNotNull(builder);
    return builder;
    }
}
