/*
 * Provider that, on each get(), casts its AppComponent to AppComponent2 and returns its
 * Retrofit.Builder. Its behaviour matches ArtistRetrofitProvider; a component that is not an
 * AppComponent2 throws ClassCastException.
 */
package app.banner.wiring;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BannerRetrofitProvider implements Provider {
    public final AppComponent source;
    public BannerRetrofitProvider(AppComponent source) { this.source = source; }
    @Override public final Object get(){
        Retrofit.Builder builder = ((AppComponent2) this.source).getRetrofitBuilder();
        mi.a_2.checkNotNullFromComponent(builder);
        return builder;
    }
}
