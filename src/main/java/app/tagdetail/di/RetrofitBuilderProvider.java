package app.tagdetail.di;

import app.component.AppComponent;
import app.component.AppComponent2;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements Provider {
    public final AppComponent component;

    public RetrofitBuilderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Asks the app component again on every call. The cast needs an AppComponent2, and a null
     * builder fails the check instead of being returned.
     */
    @Override
    public final Object get() {
        Retrofit.Builder retrofitBuilder = ((AppComponent2)this.component).getRetrofitBuilder();
        Intrinsics.checkNotNull(retrofitBuilder);
        return retrofitBuilder;
    }
}
