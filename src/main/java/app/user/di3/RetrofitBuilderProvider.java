/*
 * Provider that fetches the Retrofit.Builder from the app component on every get. The component
 * must be an AppComponent2, otherwise the cast throws. UserDataComponent passes it to all three
 * remote API factories.
 */
package app.user.di3;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.push.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements Provider {
    public final AppComponent component;

    public RetrofitBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = ((AppComponent2) this.component).getRetrofitBuilder();
        Preconditions.checkNotNull(builder);
        return builder;
    }
}
