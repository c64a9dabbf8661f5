/*
 * Hands out the app component's Retrofit.Builder for the explore-detail remote API, reading it
 * again on every get and rejecting null.
 */
package app.banner.di2;

import app.component.AppComponent;
import app.component.AppComponent2;

import javax.inject.Provider;

import app.push.Preconditions;

import retrofit2.Retrofit;

public final class ExploreDetailRetrofitBuilderProvider implements Provider {
	public final AppComponent component;

	public ExploreDetailRetrofitBuilderProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public Object get() {
		// The component must implement AppComponent2; otherwise this cast throws
		// ClassCastException.
		Retrofit.Builder builder = ((AppComponent2) this.component).getRetrofitBuilder();
		Preconditions.checkNotNull(builder);
		return builder;
	}
}
