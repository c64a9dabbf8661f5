/*
 * Hands the Retrofit builder held by the app component to anything that expects a javax.inject
 * Provider; each get fetches it again.
 */
package app.agreement4;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import app.push.Preconditions;
import retrofit2.Retrofit;

public final class RetrofitProvider implements Provider {
    public final AppComponent retrofitComponent;

    public RetrofitProvider(AppComponent retrofitComponent) {
        this.retrofitComponent = retrofitComponent;
    }

    @Override
    public final Object get() {
        // The cast happens on every get, so a component that is not an AppComponent2 fails here,
        // not at construction.
        Retrofit.Builder retrofitBuilder = ((AppComponent2) this.retrofitComponent).getRetrofitBuilder();
        Preconditions.checkNotNull(retrofitBuilder);
        return retrofitBuilder;
    }
}
