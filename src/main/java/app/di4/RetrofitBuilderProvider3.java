/*
 * Supplies the Retrofit.Builder held by the app-level component on every get(), failing fast when
 * it is null.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitBuilderProvider3 implements Provider {
    public final AppComponent appComponent;

    public RetrofitBuilderProvider3(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // Assumes the given AppComponent also implements AppComponent2; otherwise the cast throws
        // ClassCastException.
        Retrofit.Builder retrofitBuilder = ((AppComponent2) this.appComponent).getRetrofitBuilder();
        // Throws rather than pass a null builder on. Nothing is cached, so each get() asks the
        // component again.
        Intrinsics.checkNotNull(retrofitBuilder);
        return retrofitBuilder;
    }
}
