/*
 * Wires the artists feature by building, in the constructor, a chain of memoized providers in
 * which each is fed the one built before it: remote API, remote data source, repository, the
 * get-artists use case, and last the view-model provider. The remote API factory takes a switching
 * provider created with 11 and a provider that reads the Retrofit builder from the app component.
 * The final provider takes a switching provider created with 10 plus the use case.
 */
package app.artist.di;

import app.artist2.ArtistViewModelProvider;
import app.artist2.ArtistsModule;
import app.artist.di2.ComponentBase;
import app.component.AppComponent;
import app.di.provider3.ArtistsSwitchingProvider;

import com.lorvarix.library.data.artist.di.ArtistsRepositoryModule;
import com.lorvarix.library.data.artist.di.ArtistsRepositoryModule_ProvideArtistsRepositoryFactory;
import com.lorvarix.library.data.remote.artist.di.ArtistsRemoteApiModule;
import com.lorvarix.library.data.remote.artist.di.ArtistsRemoteApiModule_ProvideArtistsRemoteApiFactory;
import com.lorvarix.library.data.remote.artist.di.ArtistsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.artist.di.ArtistsRemoteDataSourceModule_ProvideArtistsRemoteDataSourceFactory;
import com.lorvarix.library.domain.artist.di.GetArtistsModule;
import com.lorvarix.library.domain.artist.di.GetArtistsModule_ProvideGetArtistsFactory;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ArtistsComponent implements ComponentBase {
	public ArtistsSwitchingProvider apiSwitchProvider;

	public Provider remoteApiProvider;

	public Provider remoteDataSourceProvider;

	public Provider repositoryProvider;

	public Provider getArtistsProvider;

	public Provider useCasesProvider;

	public ArtistsComponent(final ArtistsModule artistsModule, final GetArtistsModule getArtistsModule, final ArtistsRepositoryModule artistsRepositoryModule, final ArtistsRemoteApiModule artistsRemoteApiModule, final ArtistsRemoteDataSourceModule artistsRemoteDataSourceModule, final AppComponent appComponent) {
		// Kept as a field because the last provider in the chain reuses it, while the instance
		// built with 11 is needed only once and stays local.
		this.apiSwitchProvider = new ArtistsSwitchingProvider(appComponent, 10);
		final ArtistsSwitchingProvider artistsSwitchingProvider = new ArtistsSwitchingProvider(appComponent, 11);
		final ArtistsRetrofitProvider artistsRetrofitProvider = new ArtistsRetrofitProvider(appComponent);
		// DoubleCheck.provider wraps each factory so its object is created on the first get and
		// that same instance is returned afterwards; the following lines read these fields, so
		// assigning them out of this order would hand a null provider down the chain.
		this.remoteApiProvider = DoubleCheck.provider(new ArtistsRemoteApiModule_ProvideArtistsRemoteApiFactory(artistsRemoteApiModule, artistsSwitchingProvider, artistsRetrofitProvider));
		this.remoteDataSourceProvider = DoubleCheck.provider(new ArtistsRemoteDataSourceModule_ProvideArtistsRemoteDataSourceFactory(artistsRemoteDataSourceModule, this.remoteApiProvider));
		this.repositoryProvider = DoubleCheck.provider(new ArtistsRepositoryModule_ProvideArtistsRepositoryFactory(artistsRepositoryModule, this.remoteDataSourceProvider));
		this.getArtistsProvider = DoubleCheck.provider(new GetArtistsModule_ProvideGetArtistsFactory(getArtistsModule, this.repositoryProvider));
		this.useCasesProvider = DoubleCheck.provider(new ArtistViewModelProvider(artistsModule, this.apiSwitchProvider, this.getArtistsProvider));
	}
}
