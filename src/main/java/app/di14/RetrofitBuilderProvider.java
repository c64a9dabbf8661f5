package app.di14;

import app.component.AppComponent;
import app.component.AppComponentImpl;
import app.inject.InstanceProvider;
import app.push.Checks;

import retrofit2.Retrofit;

/**
 * Hands out the parent component's Retrofit builder on every get(). Nothing is stored here between
 * calls.
 */
public final class RetrofitBuilderProvider implements InstanceProvider {
    public final AppComponent provider;

    public RetrofitBuilderProvider(AppComponent provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Assumes the component is an AppComponentImpl, like DependencyProvider.
        Retrofit.Builder builder = ((AppComponentImpl) this.provider).getRetrofitBuilder();
        Checks.requireProvided(builder);
        return builder;
    }
}
