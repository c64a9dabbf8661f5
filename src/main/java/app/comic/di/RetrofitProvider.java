/*
 * Supplies the app component's Retrofit.Builder through javax.inject.Provider, so the remote API
 * factories take it like their other provider inputs.
 */
package app.comic.di;

import app.component.AppComponent;
import app.component.AppComponent2;

import retrofit2.Retrofit;

public final class RetrofitProvider implements javax.inject.Provider {

    public final AppComponent component;

    public RetrofitProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Nothing is cached: each call reads the builder from the component again.
     */
    @Override
    public final Object get() {
        // The component must be an AppComponent2, or this cast throws.
        Retrofit.Builder provideRetrofitBuilder = ((AppComponent2) component).getRetrofitBuilder();
        mi.a_2.checkNotNullFromComponent(provideRetrofitBuilder);
        return provideRetrofitBuilder;
    }

}
