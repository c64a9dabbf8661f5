/*
 * Hands out the app component's Retrofit.Builder on each get() without caching it. It casts the
 * component to AppComponent2, asks for the builder, and throws NullPointerException if the builder
 * is null.
 */
package app.di13;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements Provider {
    public final AppComponent component;

    public RetrofitBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        Retrofit.Builder retrofitBuilder = ((AppComponent2) this.component).getRetrofitBuilder();
        Preconditions.checkNotNull(retrofitBuilder);
        return retrofitBuilder;
    }
}
