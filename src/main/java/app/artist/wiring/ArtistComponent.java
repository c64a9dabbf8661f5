/*
 * Wires the artist-comics objects from an AppComponent and the given modules. The constructor
 * builds one chain in dependency order. The remote API is made from a switching provider and the
 * app's Retrofit.Builder. The API feeds the remote data source, which feeds the repository, which
 * feeds the get-artist-comics use case. That use case, a genres use case and a shared switching
 * provider then feed ArtistComicsProvider. Each stage is wrapped in DoubleCheck, so it is created
 * on its first get() and the same instance is returned afterwards.
 */
package app.artist.wiring;

import app.artist.comics.ArtistComicsDependencies;
import app.artist.comics.ArtistComicsProvider;
import app.component.AppComponent;
import app.di.provider3.ArtistsSwitchingProvider;
import com.lorvarix.library.data.artist.di.ArtistsRepositoryModule;
import com.lorvarix.library.data.artist.di.ArtistsRepositoryModule_ProvideArtistsRepositoryFactory;
import com.lorvarix.library.data.remote.artist.di.ArtistsRemoteApiModule;
import com.lorvarix.library.data.remote.artist.di.ArtistsRemoteApiModule_ProvideArtistsRemoteApiFactory;
import com.lorvarix.library.data.remote.artist.di.ArtistsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.artist.di.ArtistsRemoteDataSourceModule_ProvideArtistsRemoteDataSourceFactory;
import com.lorvarix.library.domain.artist.di.GetArtistComicsModule;
import com.lorvarix.library.domain.artist.di.GetArtistComicsModule_ProvideGetArtistComicsFactory;
import com.lorvarix.library.domain.genre.di.GetGenresModule;
import com.lorvarix.library.domain.genre.di.GetGenresModule_ProvideGetGenresFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class ArtistComponent implements ComicsModule {
    /**
     * Every switching provider and the Retrofit provider below are built from this same component.
     */
    public final AppComponent provider;
    public ArtistsSwitchingProvider commonProvider;
    public Provider artistComicsProvider;
    public Provider genresProvider;
    public Provider getArtistComicsProvider;
    public Provider remoteApiProvider;
    public Provider remoteDataSourceProvider;
    public Provider repositoryProvider;

    public ArtistComponent(ArtistComicsDependencies dependencies, GetGenresModule getGenresModule, GetArtistComicsModule getArtistComicsModule, ArtistsRepositoryModule artistsRepositoryModule, ArtistsRemoteApiModule artistsRemoteApiModule, ArtistsRemoteDataSourceModule artistsRemoteDataSourceModule, AppComponent source) {
        this.provider = source;
        // Kept in a field because it is passed again to ArtistComicsProvider at the end of the
        // constructor.
        this.commonProvider = new ArtistsSwitchingProvider(source, 8);
        GetGenresModule_ProvideGetGenresFactory provideGetGenresFactory = new GetGenresModule_ProvideGetGenresFactory(getGenresModule, new ArtistsSwitchingProvider(source, 7));
        // DoubleCheck makes every consumer of the genres use case share one instance.
        this.genresProvider = DoubleCheck.provider(provideGetGenresFactory);
        ArtistsSwitchingProvider artistsSwitchingProvider = new ArtistsSwitchingProvider(source, 9);
        // ArtistRetrofitProvider supplies the app component's Retrofit.Builder to the API factory.
        // Wrapping the factory in DoubleCheck means the API is built once, however many stages ask
        // for it.
        this.remoteApiProvider = DoubleCheck.provider(new ArtistsRemoteApiModule_ProvideArtistsRemoteApiFactory(artistsRemoteApiModule, artistsSwitchingProvider, new ArtistRetrofitProvider(source)));
        // Must come after remoteApiProvider is assigned, because the factory takes the field's
        // value at this point. Moving it earlier would pass null.
        ArtistsRemoteDataSourceModule_ProvideArtistsRemoteDataSourceFactory provideArtistsRemoteDataSourceFactory = new ArtistsRemoteDataSourceModule_ProvideArtistsRemoteDataSourceFactory(artistsRemoteDataSourceModule, this.remoteApiProvider);
        this.remoteDataSourceProvider = DoubleCheck.provider(provideArtistsRemoteDataSourceFactory);
        ArtistsRepositoryModule_ProvideArtistsRepositoryFactory provideArtistsRepositoryFactory = new ArtistsRepositoryModule_ProvideArtistsRepositoryFactory(artistsRepositoryModule, this.remoteDataSourceProvider);
        this.repositoryProvider = DoubleCheck.provider(provideArtistsRepositoryFactory);
        // Reads repositoryProvider, so the data source and repository steps above must already
        // have run.
        GetArtistComicsModule_ProvideGetArtistComicsFactory provideGetArtistComicsFactory = new GetArtistComicsModule_ProvideGetArtistComicsFactory(getArtistComicsModule, this.repositoryProvider);
        this.getArtistComicsProvider = DoubleCheck.provider(provideGetArtistComicsFactory);
        ArtistsSwitchingProvider artistsSwitchingProvider2 = this.commonProvider;
        Provider provider2 = this.genresProvider;
        // The last node reads commonProvider, genresProvider and getArtistComicsProvider, so this
        // assignment has to stay at the end.
        this.artistComicsProvider = DoubleCheck.provider(new ArtistComicsProvider(dependencies, artistsSwitchingProvider2, provider2, this.getArtistComicsProvider));
    }
}
