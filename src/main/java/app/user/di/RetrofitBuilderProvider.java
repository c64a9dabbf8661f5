package app.user.di;

import app.component.AppComponent;
import app.component.AppComponentImpl;
import retrofit2.t_2;

public final class RetrofitBuilderProvider implements en.a_2 {
    public final AppComponent component;

    public RetrofitBuilderProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Asks the component on every call; it must be an AppComponentImpl or the cast throws.
     */
    @Override // en.a_2
    public final Object get() {
        t_2.b retrofit = ((AppComponentImpl) this.component).retrofitBuilder();
        mi.a_2.s(retrofit);
        return retrofit;
    }
}
