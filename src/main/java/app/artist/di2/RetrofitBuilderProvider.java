/*
 * Injection provider that returns the Retrofit.Builder exposed by the application component,
 * casting the stored AppComponent to AppComponent2 on each get and failing if the builder is null.
 */
package app.artist.di2;

import retrofit2.Retrofit;

import app.component.AppComponent;

import app.component.AppComponent2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitBuilderProvider implements Provider {
    public final AppComponent builderSource;

    public RetrofitBuilderProvider(AppComponent appComponent) {
        this.builderSource = appComponent;
    }

    @Override
    public final Object get() {
        Retrofit.Builder retrofitBuilder = ((AppComponent2) builderSource).getRetrofitBuilder();
        Preconditions.checkNotNull(retrofitBuilder);
        return retrofitBuilder;
    }
}
