/*
 * Builds the providers behind BookmarkSettingsViewModelProvider. initialize wires two
 * Retrofit-based remote APIs into one remote data source, combines it with an app-component
 * provider into a cached user repository, and derives setUserLocale from that repository. The two
 * bookmark setting providers draw on a separate app-component provider rather than the repository.
 * The final provider takes the dependency object, two SettingsProviderFactory objects and the
 * three cached providers. Of the fields typed Provider, all but userRemoteDataSource are wrapped
 * by DoubleCheck.
 */
package app.user;

import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule_ProvideUserRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule_ProvideUserRepositoryFactory;
import com.lorvarix.library.domain.comic.bookmark.di.GetStateBookmarkSettingsModule;
import com.lorvarix.library.domain.comic.bookmark.di.GetStateBookmarkSettingsModule_ProvideGetStateBookmarkSettingsFactory;
import com.lorvarix.library.domain.comic.bookmark.di.SetBookmarkSettingsModule;
import com.lorvarix.library.domain.comic.bookmark.di.SetBookmarkSettingsModule_ProvideSetBookmarkSettingsFactory;
import com.lorvarix.library.domain.user.di.SetUserLocaleModule;
import com.lorvarix.library.domain.user.di.SetUserLocaleModule_ProvideSetUserLocaleFactory;
import app.bookmark2.BookmarkSettingsDependencies;
import app.bookmark2.BookmarkSettingsViewModelProvider;
import app.component.AppComponent;
import app.di.settings2.SettingsProviderFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule_ProvideUserRemoteDataSourceFactory;

public final class UserComponent implements UserBindings {
    
    /**
     * The five SettingsProviderFactory fields use app-component indexes 11 to 15, each index once.
     */
    public SettingsProviderFactory bookmarkComponentFactory;
    
    public SettingsProviderFactory settingsFactory;
    
    public SettingsProviderFactory userCacheFactory;
    
    /**
     * Cached, and one of the two APIs combined by userRemoteDataSource.
     */
    public Provider userRemoteApi;
    
    public Provider userRemoteDataSource;
    
    /**
     * Shared by both remote API factories, which also share retrofitBuilderProvider.
     */
    public SettingsProviderFactory userAgreementRetrofitFactory;

    /**
     * One instance handed to both remote API factories.
     */
    public UserRetrofitBuilderProvider retrofitBuilderProvider;
    public Provider userAgreementRemoteApi;
    
    /**
     * Built from userCacheFactory and userRemoteDataSource; setUserLocale is its only consumer in
     * this class.
     */
    public Provider userRepository;
    
    public Provider setUserLocale;
    
    /**
     * Feeds both bookmark setting providers, neither of which uses userRepository.
     */
    public SettingsProviderFactory bookmarkApiFactory;
    
    public Provider setBookmarkSettings;
    
    public Provider getStateBookmarkSettings;
    
    public Provider bookmarkSettingsComponent;

    
    /**
     * Forwards all nine arguments to initialize; none is stored on this object directly.
     */
    public UserComponent(BookmarkSettingsDependencies bookmarkSettingsDependencies, SetBookmarkSettingsModule setBookmarkSettingsModule, GetStateBookmarkSettingsModule getStateBookmarkSettingsModule, SetUserLocaleModule setUserLocaleModule, UserRepositoryModule userRepositoryModule, UserRemoteApiModule userRemoteApiModule, UserRemoteDataSourceModule userRemoteDataSourceModule, UserAgreementRemoteApiModule userAgreementRemoteApiModule, AppComponent appComponent) {
        initialize(bookmarkSettingsDependencies, setBookmarkSettingsModule, getStateBookmarkSettingsModule, setUserLocaleModule, userRepositoryModule, userRemoteApiModule, userRemoteDataSourceModule, userAgreementRemoteApiModule, appComponent);
    }
    
    /**
     * Each factory gets the field values at the moment it is constructed. retrofitBuilderProvider
     * and userAgreementRetrofitFactory must exist before the two API providers, and both APIs must
     * exist before userRemoteDataSource, or a null would be captured inside the factory.
     */
    private void initialize(final BookmarkSettingsDependencies bookmarkSettingsDependencies, final SetBookmarkSettingsModule setBookmarkSettingsModule, final GetStateBookmarkSettingsModule getStateBookmarkSettingsModule, final SetUserLocaleModule setUserLocaleModule, final UserRepositoryModule userRepositoryModule, final UserRemoteApiModule userRemoteApiModule, final UserRemoteDataSourceModule userRemoteDataSourceModule, final UserAgreementRemoteApiModule userAgreementRemoteApiModule, final AppComponent appComponent) {
        bookmarkComponentFactory = new SettingsProviderFactory(appComponent, 14);
        settingsFactory = new SettingsProviderFactory(appComponent, 11);
        userCacheFactory = new SettingsProviderFactory(appComponent, 13);
        userAgreementRetrofitFactory = new SettingsProviderFactory(appComponent, 15);
        retrofitBuilderProvider = new UserRetrofitBuilderProvider(appComponent);
        this.userRemoteApi = DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, userAgreementRetrofitFactory, retrofitBuilderProvider));
        this.userAgreementRemoteApi = DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, userAgreementRetrofitFactory, retrofitBuilderProvider));
        // Plain factory without DoubleCheck, so every get() on it calls the module again. Its only
        // consumer in this class is the cached userRepository provider.
        this.userRemoteDataSource = new UserRemoteDataSourceModule_ProvideUserRemoteDataSourceFactory(userRemoteDataSourceModule, userRemoteApi, userAgreementRemoteApi);
        this.userRepository = DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, userCacheFactory, userRemoteDataSource));
        this.setUserLocale = DoubleCheck.provider(new SetUserLocaleModule_ProvideSetUserLocaleFactory(setUserLocaleModule, userRepository));
        // Created after the user chain, but only the two bookmark providers below need it, so it
        // only has to come before them.
        this.bookmarkApiFactory = new SettingsProviderFactory(appComponent, 12);
        this.setBookmarkSettings = DoubleCheck.provider(new SetBookmarkSettingsModule_ProvideSetBookmarkSettingsFactory(setBookmarkSettingsModule, bookmarkApiFactory));
        this.getStateBookmarkSettings = DoubleCheck.provider(new GetStateBookmarkSettingsModule_ProvideGetStateBookmarkSettingsFactory(getStateBookmarkSettingsModule, bookmarkApiFactory));
        // Uses bookmarkComponentFactory and settingsFactory from the top of initialize and the
        // three cached providers built above, and is cached itself.
        this.bookmarkSettingsComponent = DoubleCheck.provider(new BookmarkSettingsViewModelProvider(bookmarkSettingsDependencies, bookmarkComponentFactory, settingsFactory, setUserLocale, setBookmarkSettings, getStateBookmarkSettings));
    }

}
