package app.notification.di;

import app.component.AppComponent;
import app.component.AppComponent2;
import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements javax.inject.Provider {
    public final AppComponent component;

    public RetrofitBuilderProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Asks the component on every call; it must be an AppComponent2 or the cast throws.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        Retrofit.Builder retrofit = ((AppComponent2) this.component).retrofitBuilder();
        mi.a_2.checkNotNullFromComponent(retrofit);
        return retrofit;
    }
}
