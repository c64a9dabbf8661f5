/*
 * Supplies the Retrofit.Builder from the app component through a raw javax.inject.Provider,
 * fetching it on each get() call without caching it here.
 */
package app.collections5;

import app.component.AppComponent;
import app.component.AppComponent2;
import retrofit2.Retrofit;

public final class RetrofitProvider implements javax.inject.Provider {
    public final AppComponent appComponent;

    public RetrofitProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if appComponent is not also an AppComponent2.
        Retrofit.Builder retrofitBuilder = ((AppComponent2) appComponent).getRetrofitBuilder();
        mi.a_2.checkNotNullFromComponent(retrofitBuilder);
        return retrofitBuilder;
    }
}
