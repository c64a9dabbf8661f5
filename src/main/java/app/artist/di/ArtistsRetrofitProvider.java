package app.artist.di;

import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import app.push.Preconditions;

import retrofit2.Retrofit;

public final class ArtistsRetrofitProvider implements Provider {
	public final AppComponent retrofitBuilderProvider;

	public ArtistsRetrofitProvider(final AppComponent retrofitBuilderProvider) {
		this.retrofitBuilderProvider = retrofitBuilderProvider;
	}

	@Override
	public final Object get() {
		// Throws ClassCastException unless the component is an AppComponent2; the builder
		// itself is returned, not a built Retrofit instance.
		final Retrofit.Builder builder = ((AppComponent2)this.retrofitBuilderProvider).getRetrofitBuilder();
		Preconditions.checkNotNull(builder);
		return builder;
	}
}
