/*
 * Adapts the AppComponent into a javax.inject.Provider whose get returns the component's
 * Retrofit.Builder without caching it.
 */
package app.injection.user;

import app.component.AppComponent;
import app.component.AppComponent2;
import retrofit2.Retrofit;

public final class RetrofitProvider implements javax.inject.Provider {
    public final AppComponent retrofitSource;

    public RetrofitProvider(AppComponent appComponent) {
        this.retrofitSource = appComponent;
    }

    @Override
    public final Object get() {
        // The cast requires the component to also implement AppComponent2, or it throws
        // ClassCastException.
        Retrofit.Builder retrofit = ((AppComponent2) this.retrofitSource).getRetrofitBuilder();
        mi.a_2.checkNotNullFromComponent(retrofit);
        return retrofit;
    }
}
