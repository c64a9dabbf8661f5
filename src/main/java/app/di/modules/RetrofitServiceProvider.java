/*
 * Supplies the app component's Retrofit builder to the transfer-agreement remote API factory. get
 * casts the component to AppComponent2, so any other AppComponent fails with ClassCastException.
 */
package app.di.modules;

import app.component.AppComponent;

import app.component.AppComponent2;

import retrofit2.Retrofit;

public final class RetrofitServiceProvider implements javax.inject.Provider {
    public final AppComponent provider;
    
    public RetrofitServiceProvider ( AppComponent provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = ((AppComponent2) provider).getRetrofitBuilder();
        mi.a_2.checkNotNullFromComponent(builder);
        return builder;
    }
}
