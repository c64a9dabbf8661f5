package app.ranking.di2;

import retrofit2.Retrofit;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.inject.Provider2;
import app.push.NullChecks;

/**
 * Behaves the same as RetrofitBuilderProvider: each get() reads the Retrofit.Builder from the
 * component, which must be an AppComponent2.
 */
public final class RetrofitBuilderSupplier implements Provider2 {

    public final AppComponent component;

    public RetrofitBuilderSupplier(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = ((AppComponent2) component).getRetrofitBuilder();
        NullChecks.checkNotNull(builder);
        return builder;
    }
}
