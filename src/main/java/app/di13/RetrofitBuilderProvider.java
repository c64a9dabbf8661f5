package app.di13;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.provision.InstanceProvider;
import app.push.ProvisionChecks;

import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements InstanceProvider {
    public final AppComponent component;

    public RetrofitBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Casting to AppComponent2 means any other AppComponent implementation throws
        // ClassCastException. A missing builder fails in requireProvided.
        Retrofit.Builder retrofitBuilder = ((AppComponent2) this.component).getRetrofitBuilder();
        ProvisionChecks.requireProvided(retrofitBuilder);
        return retrofitBuilder;
    }
}
