/*
 * Hands out the component's Retrofit.Builder: each get() casts the stored AppComponent to
 * AppComponent2, passes the builder through checkNotNullFromComponent and returns it, caching
 * nothing.
 */
package app.di9;

import app.component.AppComponent;
import app.component.AppComponent2;

import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements javax.inject.Provider {
    public final AppComponent factory;

    public RetrofitBuilderProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public Object get() {
        Retrofit.Builder retrofitBuilder = ((AppComponent2) this.factory).getRetrofitBuilder();
        mi.a_2.checkNotNullFromComponent(retrofitBuilder);
        return retrofitBuilder;
    }
}
