/*
 * Returns the app component's Retrofit.Builder each time get() is called, with nothing kept by
 * this class.
 */
package app.support;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UserRetrofitProvider implements Provider {
    public final AppComponent provider;

    public UserRetrofitProvider(AppComponent appComponent) {
        this.provider = appComponent;
    }

    @Override
    public final Object get() {
        // The cast requires the stored AppComponent to also be an AppComponent2, or get() throws
        // ClassCastException.
        Retrofit.Builder obj = ((AppComponent2) this.provider).getRetrofitBuilder();
        mi.a_2.checkNotNullFromComponent(obj);
        return obj;
    }
}
