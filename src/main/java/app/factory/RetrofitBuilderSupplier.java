/*
 * Works exactly like RetrofitBuilderProvider. Every get() asks the component, cast to
 * AppComponent2, for a Retrofit.Builder and returns it after Preconditions.checkNotNull, with
 * nothing kept between calls.
 */
package app.factory;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import app.push.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitBuilderSupplier implements Provider {
    public final AppComponent component;

    public RetrofitBuilderSupplier(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = ((AppComponent2) component).getRetrofitBuilder();
        Preconditions.checkNotNull(builder);
        return builder;
    }
}
