package app.comic.di;

import app.component.AppComponent;
import component.AppComponentImpl;

import retrofit2.Retrofit;

/**
 * Has no index. Every get() asks the component again for its Retrofit builder.
 */
public final class RetrofitProvider implements en.a_2 {

    public final AppComponent component;

    public RetrofitProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // The component must be an AppComponentImpl, or this cast throws.
        Retrofit.Builder provideRetrofitBuilder = ((AppComponentImpl) component).getRetrofitBuilder();
        mi.a_2.s(provideRetrofitBuilder);
        return provideRetrofitBuilder;
    }

}
