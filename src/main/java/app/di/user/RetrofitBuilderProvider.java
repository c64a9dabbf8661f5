/*
 * Returns the application component's Retrofit.Builder on each get(), after
 * Preconditions.checkNotNull, with no caching here.
 */
package app.di.user;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.push.Preconditions;
import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements javax.inject.Provider {
    public final AppComponent component;

    public RetrofitBuilderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Throws ClassCastException when the stored component is not an AppComponent2.
        Retrofit.Builder retrofitBuilder = ((AppComponent2) this.component).getRetrofitBuilder();
        Preconditions.checkNotNull(retrofitBuilder);
        return retrofitBuilder;
    }
}
