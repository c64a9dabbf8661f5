package di.userAddedInformation;

import app.push.Preconditions;
import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Provider that returns the app component's Retrofit.Builder; get requires the component to be an
 * AppComponent2.
 */
public final class RetrofitProvider implements Provider {
    public final AppComponent component;

    public RetrofitProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = ((AppComponent2) this.component).getRetrofitBuilder();
        Preconditions.checkNotNull(builder);
        return builder;
    }
}
