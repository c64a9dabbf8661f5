/*
 * Provider for the application component's Retrofit.Builder. get() casts the component to
 * AppComponent2, runs the builder through mi.a_2.checkNotNullFromComponent and returns it on every
 * call.
 */
package app.di5;

import app.component.AppComponent;
import app.component.AppComponent2;

import retrofit2.Retrofit;

public final class RetrofitProvider2 implements javax.inject.Provider {

    public final AppComponent component;

    public RetrofitProvider2(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        Retrofit.Builder retrofitBuilder = ((AppComponent2) component).getRetrofitBuilder();
        mi.a_2.checkNotNullFromComponent(retrofitBuilder);
        return retrofitBuilder;
    }
}
