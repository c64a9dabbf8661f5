/*
 * Builds the suggested-comics graph for one component instance. A remote API is made from the
 * key-29 SwitchProvider and the app Retrofit builder, then fed into a remote data source, a
 * repository and a use case. Each of these is memoized with DoubleCheck, so it is built lazily on
 * first get() and then reused. suggestedComicsUseCase sits on top and combines the dependencies
 * object, keys 28 and 29, and the suggested-comics use case.
 */
package app.di4;

import app.comic.di.SwitchProvider;
import app.component.AppComponent;
import app.di.provider2.SuggestedComicComponentDependencies;
import app.di.provider2.SuggestedComicsProvider;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import com.lorvarix.library.data.comic.suggested.di.ComicSuggestedRepositoryModule;
import com.lorvarix.library.data.comic.suggested.di.ComicSuggestedRepositoryModule_ProvideComicSuggestedRepositoryFactory;
import com.lorvarix.library.data.remote.comic.suggested.di.ComicSuggestedRemoteApiModule;
import com.lorvarix.library.data.remote.comic.suggested.di.ComicSuggestedRemoteApiModule_ProvideComicSuggestedRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.suggested.di.ComicSuggestedRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.suggested.di.ComicSuggestedRemoteDataSourceModule_ProvideComicSuggestedRemoteDataSourceFactory;
import com.lorvarix.library.domain.comic.suggested.di.GetSuggestedComicsModule;
import com.lorvarix.library.domain.comic.suggested.di.GetSuggestedComicsModule_ProvideGetSuggestedContentFactory;

public final class SuggestedComicComponentImpl implements ComponentHolder {
    public Provider comicSuggestedRemoteApi;
    public Provider comicSuggestedRemoteDataSource;
    public Provider comicSuggestedRepository;
    public Provider getSuggestedComicsUseCase;
    public SwitchProvider provider28;
    public SwitchProvider provider29;
    public Provider suggestedComicsUseCase;

    public SuggestedComicComponentImpl(SuggestedComicComponentDependencies suggestedComicComponentDependencies, GetSuggestedComicsModule getSuggestedComicsModule, ComicSuggestedRepositoryModule comicSuggestedRepositoryModule, ComicSuggestedRemoteApiModule comicSuggestedRemoteApiModule, ComicSuggestedRemoteDataSourceModule comicSuggestedRemoteDataSourceModule, AppComponent appComponent) {
        this.provider28 = new SwitchProvider(appComponent, 28);
        // The same key-29 object goes into both the API factory and SuggestedComicsProvider, so
        // both depend on one provider instance.
        SwitchProvider provider2 = new SwitchProvider(appComponent, 29);
        this.provider29 = provider2;
        // RetrofitBuilderProvider3 is created inline and does no caching itself. Because
        // DoubleCheck runs the API factory only once, that factory's first get() is the only time
        // this path fetches a builder.
        this.comicSuggestedRemoteApi = DoubleCheck.provider(new ComicSuggestedRemoteApiModule_ProvideComicSuggestedRemoteApiFactory(comicSuggestedRemoteApiModule, provider2, new RetrofitBuilderProvider3(appComponent)));
        this.comicSuggestedRemoteDataSource = DoubleCheck.provider(new ComicSuggestedRemoteDataSourceModule_ProvideComicSuggestedRemoteDataSourceFactory(comicSuggestedRemoteDataSourceModule, this.comicSuggestedRemoteApi));
        this.comicSuggestedRepository = DoubleCheck.provider(new ComicSuggestedRepositoryModule_ProvideComicSuggestedRepositoryFactory(comicSuggestedRepositoryModule, this.comicSuggestedRemoteDataSource));
        this.getSuggestedComicsUseCase = DoubleCheck.provider(new GetSuggestedComicsModule_ProvideGetSuggestedContentFactory(getSuggestedComicsModule, this.comicSuggestedRepository));
        // Key 28 reaches only this provider, while key 29 reaches both this provider and the API.
        this.suggestedComicsUseCase = DoubleCheck.provider(new SuggestedComicsProvider(suggestedComicComponentDependencies, this.provider28, this.provider29, this.getSuggestedComicsUseCase));
    }
}
