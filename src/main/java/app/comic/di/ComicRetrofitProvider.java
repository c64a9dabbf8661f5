/*
 * Fetches the Retrofit.Builder from the app component whenever get() runs; this provider holds no
 * result between calls.
 */
package app.comic.di;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ComicRetrofitProvider implements Provider {

    public final AppComponent provider;

    public ComicRetrofitProvider(AppComponent appComponent) {
        this.provider = appComponent;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = ((AppComponent2) this.provider).getRetrofitBuilder();
        // Works only if the stored AppComponent also implements AppComponent2; otherwise the cast
        // above throws ClassCastException.
        mi.a_2.checkNotNullFromComponent(builder);
        return builder;
    }
}
