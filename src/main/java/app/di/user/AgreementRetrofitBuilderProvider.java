/*
 * Returns the application component's Retrofit.Builder on each get() after
 * Preconditions.checkNotNull, caching nothing itself.
 */
package app.di.user;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.push.Preconditions;
import retrofit2.Retrofit;

public final class AgreementRetrofitBuilderProvider implements javax.inject.Provider {
    public final AppComponent component;

    public AgreementRetrofitBuilderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // The cast requires the component to be an AppComponent2; any other AppComponent throws
        // ClassCastException here.
        Retrofit.Builder retrofitBuilder = ((AppComponent2) this.component).getRetrofitBuilder();
        Preconditions.checkNotNull(retrofitBuilder);
        return retrofitBuilder;
    }
}
