/*
 * Returns the Retrofit.Builder from the app component, cast to AppComponent2, every time get() is
 * called. A null builder makes Preconditions.checkNotNull throw NullPointerException.
 */
package app.di13;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitBuilderProvider2 implements Provider {
    public final AppComponent component;

    public RetrofitBuilderProvider2(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        Retrofit.Builder retrofitBuilder = ((AppComponent2) this.component).getRetrofitBuilder();
        Preconditions.checkNotNull(retrofitBuilder);
        return retrofitBuilder;
    }
}
