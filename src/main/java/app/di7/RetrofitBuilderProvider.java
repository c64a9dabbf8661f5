/*
 * Supplies a Retrofit.Builder through the javax.inject Provider interface, reading it from the
 * component on every get() call and passing it through Preconditions.checkNotNull before returning
 * it.
 */
package app.di7;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import app.push.Preconditions;
import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements Provider {
    public final AppComponent component;

    public RetrofitBuilderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The cast throws ClassCastException unless the constructor received an AppComponent2.
        AppComponent2 appComponent2 = (AppComponent2) this.component;
        Retrofit.Builder builderRetrofitBuilder = appComponent2.getRetrofitBuilder();
        Preconditions.checkNotNull(builderRetrofitBuilder);
        return builderRetrofitBuilder;
    }
}
