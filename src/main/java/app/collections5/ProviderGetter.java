/*
 * Supplies whatever Retrofit.Builder the component's getRetrofitBuilder() returns, passing it
 * through Preconditions.checkNotNull first.
 */
package app.collections5;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.push.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProviderGetter implements Provider {
    /**
     * Component the builder is read from; nothing is cached here, so each get() asks the component
     * again.
     */
    public final AppComponent provider;

    public ProviderGetter(AppComponent appComponent) {
        this.provider = appComponent;
    }

    @Override
    public final Object get() {
        // Throws ClassCastException if the component is any AppComponent other than
        // AppComponent2.
        Retrofit.Builder retrofitBuilder = ((AppComponent2) this.provider).getRetrofitBuilder();
        Preconditions.checkNotNull(retrofitBuilder);
        return retrofitBuilder;
    }
}
