/*
 * Returns the app component's Retrofit.Builder on every get, after the same AppComponent2 cast as
 * RemoteApiRetrofitProvider. It keeps no copy, so each call asks the component again.
 */
package app.banner.di2;

import app.component.AppComponent;
import app.component.AppComponent2;
import retrofit2.Retrofit;

public final class TagsRetrofitProvider implements javax.inject.Provider {
    public final AppComponent appComponent;

    public TagsRetrofitProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = ((AppComponent2) appComponent).getRetrofitBuilder();
        mi.a_2.checkNotNullFromComponent(builder);
        return builder;
    }
}
