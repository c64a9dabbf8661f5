/*
 * Supplies the app component's Retrofit builder to the remote API factory in
 * TagDetailSetComponent.
 */
package app.tag2;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import app.push.Preconditions;
import retrofit2.Retrofit;

public final class TagDetailRetrofitBuilderProvider implements Provider {
    
    public final AppComponent networkComponent;

 
    public TagDetailRetrofitBuilderProvider(AppComponent appComponent) {
        networkComponent = appComponent;
    }
 
    /**
     * Casts the held component to AppComponent2 on every call, so a component that is not also an
     * AppComponent2 fails with ClassCastException; nothing is cached here.
     */
    @Override
    public final Object get() {
        Retrofit.Builder retrofitBuilder = ((AppComponent2) networkComponent).getRetrofitBuilder();
        Preconditions.checkNotNull(retrofitBuilder);
        return retrofitBuilder;
    }
}
