/*
 * Provider that asks the app component for a Retrofit.Builder on every get call, casting the
 * component to AppComponent2, which throws ClassCastException if it is not one, and checking the
 * builder before returning it.
 */
package app.coin.di;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import app.push.Preconditions;
import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements Provider {
    public final AppComponent builderProvider;

    public RetrofitBuilderProvider(AppComponent appComponent) {
        this.builderProvider = appComponent;
    }
    public final Object get() {
        Retrofit.Builder retrofitBuilder = ((AppComponent2) this.builderProvider).getRetrofitBuilder();
        Preconditions.checkNotNull(retrofitBuilder);
        return retrofitBuilder;
    }
}
