package book.provider2;

import app.component.AppComponent;
import app.component.AppComponent2;
import core.Checks;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the Retrofit.Builder held by the app component to the book API factory.
 */
public final class RetrofitServiceProvider implements Provider<Retrofit.Builder> {

    public final AppComponent componentProvider;

    public RetrofitServiceProvider(AppComponent componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * Works only when the component is an AppComponent2; any other AppComponent fails the cast
     * on every get().
     */
    @Override
    public final Retrofit.Builder get() {
        Retrofit.Builder builder = ((AppComponent2) componentProvider).getRetrofitBuilder();
        Checks.checkNotNullFromProvides(builder);
        return builder;
    }
}
