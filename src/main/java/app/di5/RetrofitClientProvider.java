/*
 * Exposes the application component's Retrofit.Builder as a javax.inject Provider, reading it from
 * the component on each get() call.
 */
package app.di5;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.push.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitClientProvider implements Provider {
    public final AppComponent component;

    public RetrofitClientProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The component must be an AppComponent2 for this cast, and the builder is returned
        // unbuilt.
        Retrofit.Builder builder = ((AppComponent2) this.component).getRetrofitBuilder();
        Preconditions.checkNotNull(builder);
        return builder;
    }
}
