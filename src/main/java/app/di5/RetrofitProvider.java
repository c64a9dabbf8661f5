/*
 * Supplies the component's Retrofit.Builder through a javax.inject Provider, fetching it again on
 * every get(). HomeUserComponent passes it to the user and home API factories.
 */
package app.di5;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.push.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitProvider implements Provider {
    public final AppComponent component;

    public RetrofitProvider(AppComponent appComponent)
    {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Returns the builder itself, not a built Retrofit, and needs an AppComponent2 behind the
        // field.
        Retrofit.Builder builder = ((AppComponent2) this.component).getRetrofitBuilder();
        Preconditions.checkNotNull(builder);
        return builder;
    }

}
