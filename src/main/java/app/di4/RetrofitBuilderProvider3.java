package app.di4;

import app.check.NullChecks;
import app.component.AppComponent;
import app.component.AppComponent2;
import app.inject.Provider2;
import retrofit2.t_2;

/**
 * Hands out the parent component's Retrofit builder on demand.
 */
public final class RetrofitBuilderProvider3 implements Provider2 {
    public final AppComponent appComponent;

    public RetrofitBuilderProvider3(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // Looked up on every get(), with no copy kept here. Fails with ClassCastException unless
        // the component is an AppComponent2.
        t_2.b retrofitBuilder = ((AppComponent2) this.appComponent).getRetrofitBuilder();
        NullChecks.checkNotNull(retrofitBuilder);
        return retrofitBuilder;
    }
}
