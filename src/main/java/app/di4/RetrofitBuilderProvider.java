/*
 * Supplies the Retrofit builder exposed by the application component, refusing to hand out a null
 * builder.
 */
package app.di4;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.push.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements Provider {
    public final AppComponent retrofitBuilderSource;

    public RetrofitBuilderProvider(AppComponent retrofitBuilderSource) {

        this.retrofitBuilderSource = retrofitBuilderSource;
    }

    @Override
    public final Object get() {
        // The held component is cast to AppComponent2, so a component that is not an AppComponent2
        // fails here with ClassCastException.
        Retrofit.Builder builder = ((AppComponent2) this.retrofitBuilderSource).getRetrofitBuilder();
        Preconditions.checkNotNull(builder);
        return builder;
    }

}
