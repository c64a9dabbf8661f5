/*
 * Hands out the app component's Retrofit.Builder, asking the component again on every get() call.
 */
package app.di15;

import app.component.AppComponent;
import app.component.AppComponent2;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitProvider implements Provider {
	public final AppComponent app;

	public RetrofitProvider(AppComponent app) {
		this.app = app;
	}

	@Override
	public final Object get() {
		// Throws ClassCastException unless app is an AppComponent2, and NullPointerException if no
		// builder comes back.
		Retrofit.Builder builder = ((AppComponent2) this.app).getRetrofitBuilder();
		Intrinsics.checkNotNull(builder);
		return builder;
	}
}
