/*
 * Hands out the app component's Retrofit.Builder on each get() call, keeping no copy of its own
 * between calls.
 */
package app.comic.di;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BundleRetrofitProvider implements Provider {

    public final AppComponent provider;

    public BundleRetrofitProvider(AppComponent appComponent) {
        this.provider = appComponent;
    }

    @Override
    public final Object get() {
        // The stored AppComponent must also implement AppComponent2, or this cast throws
        // ClassCastException.
        Retrofit.Builder builder = ((AppComponent2) this.provider).getRetrofitBuilder();
        mi.a_2.checkNotNullFromComponent(builder);
        return builder;
    }
}
