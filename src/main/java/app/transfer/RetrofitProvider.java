/*
 * Supplies the Retrofit builder from the app component for injection, passing it through
 * Preconditions.checkNotNull before returning it.
 */
package app.transfer;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.push.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitProvider implements Provider {

    public RetrofitProvider(AppComponent provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // A component that is not an AppComponent2 makes this cast throw ClassCastException.
        Retrofit.Builder builder = ((AppComponent2) provider).getRetrofitBuilder();
        Preconditions.checkNotNull(builder);
        return builder;
    }

    public final AppComponent provider;
}
