/*
 * Supplies the app component's Retrofit builder, null-checked, to the balance remote API factory.
 */
package zalvivan;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import app.push.Preconditions;

import retrofit2.Retrofit;

public final class BalanceRetrofitProvider implements Provider {

    public final AppComponent sourceProvider;

    public BalanceRetrofitProvider(AppComponent sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        // The stored component must be an AppComponent2 at runtime, or this cast throws
        // ClassCastException.
        Retrofit.Builder builder = ((AppComponent2)this.sourceProvider).getRetrofitBuilder();
        Preconditions.checkNotNull(builder);
        return builder;
    }
}
