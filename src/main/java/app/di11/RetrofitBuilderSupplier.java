/*
 * Looks up a Retrofit.Builder anew on every get() by casting the AppComponent to AppComponent2.
 * Kotlin's not-null check throws if the builder is null, and a component that is not an
 * AppComponent2 fails the cast.
 */
package app.di11;

import app.component.AppComponent;
import app.component.AppComponent2;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitBuilderSupplier implements Provider {
    public final AppComponent provider;

    public RetrofitBuilderSupplier(AppComponent provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = ((AppComponent2) this.provider).getRetrofitBuilder();
        Intrinsics.checkNotNull(builder);
        return builder;
    }
}
