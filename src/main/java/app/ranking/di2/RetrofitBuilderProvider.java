package app.ranking.di2;

import retrofit2.Retrofit;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.inject.Provider2;
import app.push.NullChecks;

/**
 * Supplies the component's Retrofit.Builder on each get(). The component must be an AppComponent2
 * or the cast throws.
 */
public final class RetrofitBuilderProvider implements Provider2 {

    public final AppComponent component;

    public RetrofitBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = ((AppComponent2) component).getRetrofitBuilder();
        NullChecks.checkNotNull(builder);
        return builder;
    }
}
