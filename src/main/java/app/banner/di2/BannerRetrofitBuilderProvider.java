/*
 * Supplies the app component's Retrofit.Builder, reading it again on each get and checking it for
 * null before returning it.
 */
package app.banner.di2;

import app.component.AppComponent;
import app.component.AppComponent2;

import javax.inject.Provider;

import app.push.Preconditions;

import retrofit2.Retrofit;

public final class BannerRetrofitBuilderProvider implements Provider {
	public final AppComponent component;

	public BannerRetrofitBuilderProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public Object get() {
		// Throws ClassCastException if the component given to the constructor does not implement
		// AppComponent2.
		Retrofit.Builder builder = ((AppComponent2) this.component).getRetrofitBuilder();
		Preconditions.checkNotNull(builder);
		return builder;
	}
}
