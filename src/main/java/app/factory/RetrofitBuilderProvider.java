/*
 * Supplies a Retrofit.Builder from the app component: each get() casts the component to
 * AppComponent2, reads getRetrofitBuilder(), passes the result through Preconditions.checkNotNull
 * and returns it, caching nothing.
 */
package app.factory;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import app.push.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements Provider {
    public final AppComponent component;

    public RetrofitBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = ((AppComponent2) component).getRetrofitBuilder();
        Preconditions.checkNotNull(builder);
        return builder;
    }
}
