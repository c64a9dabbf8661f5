/*
 * Supplies the application component's Retrofit.Builder to the dependency graph. Each get reads
 * the builder from the component, passes it through Preconditions.checkNotNull, and returns that
 * same builder.
 */
package app.di.userdata;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import app.push.Preconditions;
import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements Provider {

    public final AppComponent appComponent;

    public RetrofitBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Assumes an AppComponent2; any other implementation fails the cast.
        Retrofit.Builder retrofitBuilder = ((AppComponent2) this.appComponent).getRetrofitBuilder();
        Preconditions.checkNotNull(retrofitBuilder);
        return retrofitBuilder;
    }
}
