/*
 * Provider that fetches the Retrofit builder from the app component on every get call. It casts
 * the component to AppComponent2 and passes the builder through RuntimeChecks.checkNotNull before
 * returning it.
 */
package banner.di;

import checks.RuntimeChecks;
import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitProvider implements Provider {

    public final AppComponent holder;

    public RetrofitProvider(AppComponent appComponent){
        this.holder = appComponent;
    }

    @Override
    public final Object get(){
        Retrofit.Builder builder = ((AppComponent2)holder).getRetrofitBuilder();
        RuntimeChecks.checkNotNull(builder);
        return builder;
    }
}
