/*
 * Adapts the app component into a javax.inject Provider that returns its Retrofit.Builder, so the
 * remote API factories in HomeComponent can take the builder as an input.
 */
package app.component.home;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.push.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitProvider implements Provider {
    public final AppComponent appComponent;

    public RetrofitProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The cast needs the passed component to also be an AppComponent2, or get() throws
        // ClassCastException; nothing is cached here.
        Retrofit.Builder builder = ((AppComponent2) this.appComponent).getRetrofitBuilder();
        Preconditions.checkNotNullFromComponent(builder);
        return builder;
    }
}
