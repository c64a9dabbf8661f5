/*
 * Supplies the application component's Retrofit.Builder: each get() casts the component to
 * AppComponent2, reads the builder, passes it to mi.a_2.checkNotNullFromComponent and returns it,
 * with no caching here.
 */
package app.di5;

import app.component.AppComponent;
import app.component.AppComponent2;

import retrofit2.Retrofit;

public final class ApiRetrofitProvider implements javax.inject.Provider {

    public final AppComponent component;

    public ApiRetrofitProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        Retrofit.Builder retrofitBuilder = ((AppComponent2) component).getRetrofitBuilder();
        mi.a_2.checkNotNullFromComponent(retrofitBuilder);
        return retrofitBuilder;
    }
}
