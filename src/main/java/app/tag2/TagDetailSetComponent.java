/*
 * Builds the object graph for the tag detail preference screen, which receives two view-model
 * factories: one from TaggedComicsFactory and one from TagDetailPreferenceFactory. initialize
 * assigns the Provider fields in dependency order. Cache and remote sources feed one cached
 * repository, and the getter, tagged-comics and setter providers are all built from it, so they
 * act on the same instance. Apart from the three ComponentProvider fields, every field is wrapped
 * by DoubleCheck and yields one shared object per component. inject sets both factories on a
 * TagDetailPreferenceFragment.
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
import com.lorvarix.library.domain.tag.detail.di.SetTagDetailPreferenceModule;
import com.lorvarix.library.domain.tag.detail.di.SetTagDetailPreferenceModule_ProvideSetTagDetailPreferenceFactory;
import app.component.AppComponent;
import app.core.di.ComponentProvider;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.tag.detail2.TagDetailDependencies;
import app.tag.detail2.TagDetailParentDependencies;
import app.tag.detail2.TagDetailPreferenceFactory;
import app.tag.detail2.TaggedComicsFactory;

public final class TagDetailSetComponent implements TagDetailPreferenceBindings {
    
    /**
     * The three ComponentProvider fields use app-component indexes 12 to 14. Indexes 10 and 11 go
     * to the genres and cache providers, which are created inline and not kept as fields.
     */
    public ComponentProvider bookmarkSwitchingFactory;
    
    /**
     * Used only as an argument of TaggedComicsFactory, unlike preferenceSwitchingFactory.
     */
    public ComponentProvider taggedComicsSwitchingFactory;
    
    /**
     * Used twice, by the remote API factory and by TaggedComicsFactory, so both receive this same
     * provider object.
     */
    public ComponentProvider preferenceSwitchingFactory;
    
    public Provider getGenres;
    
    public Provider tagDetailCacheDataSource;
    
    public Provider tagDetailRemoteApi;
    
    public Provider tagDetailRemoteDataSource;
    
    /**
     * One repository shared by the get-preference, tagged-comics and set-preference providers, so
     * all three act on the same instance.
     */
    public Provider tagDetailRepository;
    
    /**
     * Passed to both top-level factories, TaggedComicsFactory and TagDetailPreferenceFactory,
     * which therefore share one cached object.
     */
    public Provider getTagDetailPreference;
    
    public Provider getTaggedComics;
    
    /**
     * Its result becomes the fragment's parentPresenterFactory.
     */
    public Provider tagDetailUseCase;
    
    public Provider setTagDetailPreference;
    
    /**
     * Its result becomes the fragment's presenterFactory.
     */
    public Provider setTagDetailPreferenceUseCase;

    /**
     * Takes two dependency objects. The plain one feeds TaggedComicsFactory and the parent one
     * feeds TagDetailPreferenceFactory. All arguments are forwarded to initialize and none is
     * stored directly.
     */
    public TagDetailSetComponent(TagDetailParentDependencies tagDetailParentDependencies, TagDetailDependencies tagDetailDependencies, GetGenresModule getGenresModule, GetTaggedComicsModule getTaggedComicsModule, GetTagDetailPreferenceModule getTagDetailPreferenceModule, SetTagDetailPreferenceModule setTagDetailPreferenceModule, TagDetailRepositoryModule tagDetailRepositoryModule, TagDetailCacheDataSourceModule tagDetailCacheDataSourceModule, TagDetailRemoteApiModule tagDetailRemoteApiModule, TagDetailRemoteDataSourceModule tagDetailRemoteDataSourceModule, AppComponent appComponent) {
        initialize(tagDetailParentDependencies, tagDetailDependencies, getGenresModule, getTaggedComicsModule, getTagDetailPreferenceModule, setTagDetailPreferenceModule, tagDetailRepositoryModule, tagDetailCacheDataSourceModule, tagDetailRemoteApiModule, tagDetailRemoteDataSourceModule, appComponent);
    }
    
    /**
     * Each line uses only fields assigned above it. For example, setTagDetailPreference needs
     * tagDetailRepository, which needs both data sources, so reordering would pass a null Provider
     * into a factory. Creating a provider does not build the object it provides, because
     * DoubleCheck waits for the first get().
     */
    private void initialize(final TagDetailParentDependencies tagDetailParentDependencies, final TagDetailDependencies tagDetailDependencies, final GetGenresModule getGenresModule, final GetTaggedComicsModule getTaggedComicsModule, final GetTagDetailPreferenceModule getTagDetailPreferenceModule, final SetTagDetailPreferenceModule setTagDetailPreferenceModule, final TagDetailRepositoryModule tagDetailRepositoryModule, final TagDetailCacheDataSourceModule tagDetailCacheDataSourceModule, final TagDetailRemoteApiModule tagDetailRemoteApiModule, final TagDetailRemoteDataSourceModule tagDetailRemoteDataSourceModule, final AppComponent appComponent) {
        bookmarkSwitchingFactory = new ComponentProvider(appComponent, 12);
        preferenceSwitchingFactory = new ComponentProvider(appComponent, 13);
        taggedComicsSwitchingFactory = new ComponentProvider(appComponent, 14);

        getGenres = DoubleCheck.provider(new GetGenresModule_ProvideGetGenresFactory(getGenresModule, new ComponentProvider(appComponent, 10)));
        tagDetailCacheDataSource = DoubleCheck.provider(new TagDetailCacheDataSourceModule_ProvideTagDetailCacheDataSourceFactory(tagDetailCacheDataSourceModule, new ComponentProvider(appComponent, 11)));
        // The Retrofit builder comes through TagDetailRetrofitBuilderProvider, which asks the app
        // component each time it is called.
        tagDetailRemoteApi = DoubleCheck.provider(new TagDetailRemoteApiModule_ProvideTagDetailRemoteApiFactory(tagDetailRemoteApiModule, preferenceSwitchingFactory, new TagDetailRetrofitBuilderProvider(appComponent)));
        tagDetailRemoteDataSource = DoubleCheck.provider(new TagDetailRemoteDataSourceModule_ProvideTagDetailRemoteDataSourceFactory(tagDetailRemoteDataSourceModule, tagDetailRemoteApi));
        tagDetailRepository = DoubleCheck.provider(new TagDetailRepositoryModule_ProvideTagDetailRepositoryFactory(tagDetailRepositoryModule, tagDetailCacheDataSource, tagDetailRemoteDataSource));
        getTagDetailPreference = DoubleCheck.provider(new GetTagDetailPreferenceModule_ProvideGetTagDetailPreferenceFactory(getTagDetailPreferenceModule, tagDetailRepository));
        getTaggedComics = DoubleCheck.provider(new GetTaggedComicsModule_ProvideGetTaggedComicsFactory(getTaggedComicsModule, tagDetailRepository));
        tagDetailUseCase = DoubleCheck.provider(new TaggedComicsFactory(tagDetailDependencies, bookmarkSwitchingFactory, preferenceSwitchingFactory, taggedComicsSwitchingFactory, getGenres, getTagDetailPreference, getTaggedComics));
        // Assigned after the repository it needs and before TagDetailPreferenceFactory, the only
        // factory that takes it.
        setTagDetailPreference = DoubleCheck.provider(new SetTagDetailPreferenceModule_ProvideSetTagDetailPreferenceFactory(setTagDetailPreferenceModule, tagDetailRepository));
        setTagDetailPreferenceUseCase = DoubleCheck.provider(new TagDetailPreferenceFactory(tagDetailParentDependencies, setTagDetailPreference, getTagDetailPreference));
    }

    /**
     * Both casts throw ClassCastException if a provided object is not a ViewModelProvider.Factory.
     * Both providers are cached, so every fragment injected by one component gets the same two
     * factories, and those factories share the getTagDetailPreference provider.
     */
    @Override
    public void inject(app.ranking.detail2.TagDetailPreferenceFragment fragment) {
        fragment.parentPresenterFactory = (androidx.lifecycle.ViewModelProvider.Factory) tagDetailUseCase.get();
        fragment.presenterFactory = (androidx.lifecycle.ViewModelProvider.Factory) setTagDetailPreferenceUseCase.get();
    }
}
