/*
 * Supplies the parent component's Retrofit.Builder to the remote API factories, going back to the
 * component on every get().
 */
package app.di14;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import app.push.Checks;

import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements Provider {
    /**
     * Component the builder is read from on each call; nothing is cached here.
     */
    public final AppComponent provider;

    public RetrofitBuilderProvider(AppComponent provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Assumes the component is an AppComponent2, like DependencyProvider.
        Retrofit.Builder builder = ((AppComponent2) this.provider).getRetrofitBuilder();
        Checks.requireProvided(builder);
        return builder;
    }
}
