/*
 * Supplies the app component's Retrofit.Builder to the remote API factory in
 * RankingYearsComponent.
 */
package app.ranking.di2;

import retrofit2.Retrofit;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class RetrofitBuilderSupplier implements Provider {

    public final AppComponent component;

    public RetrofitBuilderSupplier(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // The component must be an AppComponent2, and a null builder makes checkNotNull throw.
        Retrofit.Builder builder = ((AppComponent2) component).getRetrofitBuilder();
        Intrinsics.checkNotNull(builder);
        return builder;
    }
}
