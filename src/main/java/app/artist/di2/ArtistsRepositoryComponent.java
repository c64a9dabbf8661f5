/*
 * Builds the artist dependency graph as a chain of providers: a remote API made from a switching
 * provider and the application's Retrofit builder, a remote data source on that API, a repository
 * on the data source, a get-artists use case on the repository, and finally an
 * ArtistsViewModelProvider that combines the use case with a second switching provider. Each of
 * the five factories is wrapped in DoubleCheck, so each object is created lazily on its first get
 * and then reused for the life of this component.
 */
package app.artist.di2;

import com.lorvarix.library.data.artist.di.ArtistsRepositoryModule;
import com.lorvarix.library.data.artist.di.ArtistsRepositoryModule_ProvideArtistsRepositoryFactory;
import com.lorvarix.library.data.remote.artist.di.ArtistsRemoteApiModule;
import com.lorvarix.library.data.remote.artist.di.ArtistsRemoteApiModule_ProvideArtistsRemoteApiFactory;
import com.lorvarix.library.data.remote.artist.di.ArtistsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.artist.di.ArtistsRemoteDataSourceModule_ProvideArtistsRemoteDataSourceFactory;
import com.lorvarix.library.domain.artist.di.GetArtistsModule;
import com.lorvarix.library.domain.artist.di.GetArtistsModule_ProvideGetArtistsFactory;

import app.artist2.ArtistsModule;
import app.artist.module.ArtistsViewModelProvider;

import app.component.AppComponent;

import app.di.provider3.ArtistsSwitchingProvider;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class ArtistsRepositoryComponent implements ComponentBase {
    public ArtistsSwitchingProvider apiFactory;
    public Provider remoteApiProvider;
    public Provider remoteDataSourceProvider;
    public Provider repositoryProvider;
    public Provider getArtistsProvider;
    public Provider artistsUseCaseProvider;

    public ArtistsRepositoryComponent(ArtistsModule artistsModule, GetArtistsModule getArtistsModule, ArtistsRepositoryModule artistsRepositoryModule, ArtistsRemoteApiModule artistsRemoteApiModule, ArtistsRemoteDataSourceModule artistsRemoteDataSourceModule, AppComponent appComponent) {
        // apiFactory is assigned first because the last step reads it back from this field;
        // switching index 12 is used only there.
        ArtistsSwitchingProvider artistsSwitchingProvider = new ArtistsSwitchingProvider(appComponent, 12);
        this.apiFactory = artistsSwitchingProvider;

        // A separate switching provider with index 13 feeds only the remote API factory, together
        // with the Retrofit builder provider.
        ArtistsSwitchingProvider artistsSwitchingProvider2 = new ArtistsSwitchingProvider(appComponent, 13);
        RetrofitBuilderProvider retrofitBuilderProvider = new RetrofitBuilderProvider(appComponent);
        Provider create = DoubleCheck.provider(new ArtistsRemoteApiModule_ProvideArtistsRemoteApiFactory(artistsRemoteApiModule, artistsSwitchingProvider2, retrofitBuilderProvider));
        this.remoteApiProvider = create;

        // Each factory receives the provider built by the previous step, so these steps must stay
        // in this order.
        Provider create2 = DoubleCheck.provider(new ArtistsRemoteDataSourceModule_ProvideArtistsRemoteDataSourceFactory(artistsRemoteDataSourceModule, create));
        this.remoteDataSourceProvider = create2;

        Provider create3 = DoubleCheck.provider(new ArtistsRepositoryModule_ProvideArtistsRepositoryFactory(artistsRepositoryModule, create2));
        this.repositoryProvider = create3;

        Provider create4 = DoubleCheck.provider(new GetArtistsModule_ProvideGetArtistsFactory(getArtistsModule, create3));
        this.getArtistsProvider = create4;

        ArtistsSwitchingProvider artistsSwitchingProvider3 = this.apiFactory;
        // The view-model provider is memoized too, so all callers of artistsUseCaseProvider share
        // one instance within this component.
        this.artistsUseCaseProvider = DoubleCheck.provider(new ArtistsViewModelProvider(artistsModule, artistsSwitchingProvider3, create4));
    }
}
