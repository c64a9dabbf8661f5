/*
 * Builds the object graph for the tag detail screen and hands its top-level view-model factory to
 * a TagDetailFragment. The constructor runs initialize once, which creates every Provider field in
 * dependency order. Two data sources feed one repository: a cache source drawn from an
 * app-component provider, and a remote source wrapping a remote API built on a Retrofit builder.
 * Two providers are built from that repository, and TaggedComicsFactory combines them with the
 * genres provider and the three ComponentProvider fields. Every field except those three is
 * wrapped by DoubleCheck, so each yields one shared object per component, and inject reads the
 * top-level one.
 */
package app.tag2;

import com.lorvarix.library.data.cache.tag.detail.di.TagDetailCacheDataSourceModule;
import com.lorvarix.library.data.cache.tag.detail.di.TagDetailCacheDataSourceModule_ProvideTagDetailCacheDataSourceFactory;
import com.lorvarix.library.data.remote.tag.detail.di.TagDetailRemoteApiModule;
import com.lorvarix.library.data.remote.tag.detail.di.TagDetailRemoteApiModule_ProvideTagDetailRemoteApiFactory;
import com.lorvarix.library.data.remote.tag.detail.di.TagDetailRemoteDataSourceModule;
import com.lorvarix.library.data.remote.tag.detail.di.TagDetailRemoteDataSourceModule_ProvideTagDetailRemoteDataSourceFactory;
import com.lorvarix.library.data.tag.detail.di.TagDetailRepositoryModule;
import com.lorvarix.library.data.tag.detail.di.TagDetailRepositoryModule_ProvideTagDetailRepositoryFactory;
import com.lorvarix.library.domain.genre.di.GetGenresModule;
import com.lorvarix.library.domain.genre.di.GetGenresModule_ProvideGetGenresFactory;
import com.lorvarix.library.domain.tag.detail.di.GetTagDetailPreferenceModule;
import com.lorvarix.library.domain.tag.detail.di.GetTagDetailPreferenceModule_ProvideGetTagDetailPreferenceFactory;
import com.lorvarix.library.domain.tag.detail.di.GetTaggedComicsModule;
import com.lorvarix.library.domain.tag.detail.di.GetTaggedComicsModule_ProvideGetTaggedComicsFactory;
import app.component.AppComponent;
import app.core.di.ComponentProvider;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.tag.detail2.TagDetailDependencies;
import app.tag.detail2.TaggedComicsFactory;

public final class TagDetailComponent implements TagDetailBindings {
    
    /**
     * The three ComponentProvider fields are created with the app component and fixed indexes and
     * are not wrapped in DoubleCheck here, so any caching they have is up to ComponentProvider.
     */
    public ComponentProvider genresSwitchingFactory;
    
    /**
     * Used twice, by the remote API factory and by TaggedComicsFactory, so both receive the same
     * provider object.
     */
    public ComponentProvider taggedComicsSwitchingFactory;
    public ComponentProvider preferenceSwitchingFactory;

    /**
     * Built from the app component's provider at index 5 and used only by TaggedComicsFactory.
     */
    public Provider getGenres;
    
    /**
     * One of the two inputs of tagDetailRepository.
     */
    public Provider tagDetailCacheDataSource;
    
    /**
     * Its only consumer in this class is tagDetailRemoteDataSource.
     */
    public Provider tagDetailRemoteApi;
    public Provider tagDetailRemoteDataSource;
    
    /**
     * One repository per component, shared by getTagDetailPreference and getTaggedComics, so both
     * act on the same cache and remote sources.
     */
    public Provider tagDetailRepository;
    
    public Provider getTagDetailPreference;
    
    public Provider getTaggedComics;
    /**
     * Its get() result is cast to a ViewModelProvider.Factory in inject.
     */
    public Provider tagDetailUseCase;

    /**
     * Forwards all nine arguments to initialize; none is stored on this object directly.
     */
    public TagDetailComponent(TagDetailDependencies tagDetailDependencies, GetGenresModule getGenresModule, GetTaggedComicsModule getTaggedComicsModule, GetTagDetailPreferenceModule getTagDetailPreferenceModule, TagDetailRepositoryModule tagDetailRepositoryModule, TagDetailCacheDataSourceModule tagDetailCacheDataSourceModule, TagDetailRemoteApiModule tagDetailRemoteApiModule, TagDetailRemoteDataSourceModule tagDetailRemoteDataSourceModule, AppComponent appComponent) {

        initialize(tagDetailDependencies, getGenresModule, getTaggedComicsModule, getTagDetailPreferenceModule, tagDetailRepositoryModule, tagDetailCacheDataSourceModule, tagDetailRemoteApiModule, tagDetailRemoteDataSourceModule, appComponent);
    }
    
    /**
     * Order matters: each factory receives the Provider fields assigned on earlier lines, so
     * moving a line above the one that assigns its input would pass null into that factory. The
     * provided objects are not built here, because DoubleCheck defers each factory until its first
     * get().
     */
    private void initialize(final TagDetailDependencies tagDetailDependencies, final GetGenresModule getGenresModule, final GetTaggedComicsModule getTaggedComicsModule, final GetTagDetailPreferenceModule getTagDetailPreferenceModule, final TagDetailRepositoryModule tagDetailRepositoryModule, final TagDetailCacheDataSourceModule tagDetailCacheDataSourceModule, final TagDetailRemoteApiModule tagDetailRemoteApiModule, final TagDetailRemoteDataSourceModule tagDetailRemoteDataSourceModule, final AppComponent appComponent) {
        genresSwitchingFactory = new ComponentProvider(appComponent, 7);
        taggedComicsSwitchingFactory = new ComponentProvider(appComponent, 8);
        preferenceSwitchingFactory = new ComponentProvider(appComponent, 9);

        // DoubleCheck caches the first get() result, and later calls from any thread return that
        // same object.
        this.getGenres = DoubleCheck.provider(new GetGenresModule_ProvideGetGenresFactory(getGenresModule, new ComponentProvider(appComponent, 5)));

        this.tagDetailCacheDataSource = DoubleCheck.provider(new TagDetailCacheDataSourceModule_ProvideTagDetailCacheDataSourceFactory(tagDetailCacheDataSourceModule, new ComponentProvider(appComponent, 6)));
        // TagRetrofitBuilderProvider reads the builder from the app component when it is asked,
        // not at this point.
        this.tagDetailRemoteApi = DoubleCheck.provider(new TagDetailRemoteApiModule_ProvideTagDetailRemoteApiFactory(tagDetailRemoteApiModule, taggedComicsSwitchingFactory, new TagRetrofitBuilderProvider(appComponent)));
        this.tagDetailRemoteDataSource = DoubleCheck.provider(new TagDetailRemoteDataSourceModule_ProvideTagDetailRemoteDataSourceFactory(tagDetailRemoteDataSourceModule, tagDetailRemoteApi));
        // Both data sources are assigned above, so their providers are non-null here.
        this.tagDetailRepository = DoubleCheck.provider(new TagDetailRepositoryModule_ProvideTagDetailRepositoryFactory(tagDetailRepositoryModule, tagDetailCacheDataSource, tagDetailRemoteDataSource));
        this.getTagDetailPreference = DoubleCheck.provider(new GetTagDetailPreferenceModule_ProvideGetTagDetailPreferenceFactory(getTagDetailPreferenceModule, tagDetailRepository));
        this.getTaggedComics = DoubleCheck.provider(new GetTaggedComicsModule_ProvideGetTaggedComicsFactory(getTaggedComicsModule, tagDetailRepository));
        // Its own result is cached too, so every inject on this component instance hands out the
        // same factory.
        this.tagDetailUseCase = DoubleCheck.provider(new TaggedComicsFactory(tagDetailDependencies, genresSwitchingFactory, taggedComicsSwitchingFactory, preferenceSwitchingFactory, getGenres, getTagDetailPreference, getTaggedComics));
    }


    @Override
    public void inject(app.ranking.detail2.TagDetailFragment fragment) {
        // The cast throws ClassCastException if the provided object is not a
        // ViewModelProvider.Factory. The first call builds the cached factory, and later calls
        // reuse it.
        fragment.presenterFactory = (androidx.lifecycle.ViewModelProvider.Factory) tagDetailUseCase.get();
    }
}
