package app.tagdetail.di;

import app.component.AppComponent;
import component.AppComponentImpl;
import validation.NullChecks;

import provider.ValueProvider;

import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements ValueProvider {
    public final AppComponent component;

    public RetrofitBuilderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Asks the app component again on every call. The cast needs an AppComponentImpl, and a null
     * builder fails the check instead of being returned.
     */
    @Override
    public final Object get() {
        Retrofit.Builder retrofitBuilder = ((AppComponentImpl)this.component).getRetrofitBuilder();
        NullChecks.checkNotNull(retrofitBuilder);
        return retrofitBuilder;
    }
}
