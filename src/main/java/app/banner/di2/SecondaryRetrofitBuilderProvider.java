/*
 * Returns the app component's Retrofit.Builder on each get after a null check, with the same body
 * as the other two builder providers.
 */
package app.banner.di2;

import app.component.AppComponent;
import app.component.AppComponent2;

import javax.inject.Provider;

import app.push.Preconditions;

import retrofit2.Retrofit;

public final class SecondaryRetrofitBuilderProvider implements Provider {
	public final AppComponent component;

	public SecondaryRetrofitBuilderProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public Object get() {
		// A component that is not an AppComponent2 makes this cast throw ClassCastException.
		Retrofit.Builder builder = ((AppComponent2) this.component).getRetrofitBuilder();
		Preconditions.checkNotNull(builder);
		return builder;
	}
}
