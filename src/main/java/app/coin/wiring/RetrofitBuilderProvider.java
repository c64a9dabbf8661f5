/*
 * Supplies the Retrofit builder held by the application component to Dagger factories on demand.
 */
package app.coin.wiring;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.push.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements Provider {
    public final AppComponent provider;

    public RetrofitBuilderProvider(AppComponent appComponent) {
        this.provider = appComponent;
    }

    @Override
    public final Object get() {
        // The cast requires the stored component to be an AppComponent2, otherwise get throws
        // ClassCastException; no result is cached between calls.
        Retrofit.Builder builder = ((AppComponent2) this.provider).getRetrofitBuilder();
        Preconditions.checkNotNull(builder);
        return builder;
    }
}
