/*
 * Hands the Retrofit builder held by appComponent to the ZaldaRo comic remote API factory.
 */
package app.zaldaro;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import app.push.Preconditions;
import retrofit2.Retrofit;

public final class ZaldaRoRetrofitBuilderProvider implements Provider {
    public final AppComponent appComponent;

    public ZaldaRoRetrofitBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The cast runs inside get(), so a component that is not an AppComponent2 fails on the
        // first request rather than at construction.
        Retrofit.Builder builder = ((AppComponent2) appComponent).getRetrofitBuilder();
        Preconditions.checkNotNull(builder);
        return builder;
    }
}
