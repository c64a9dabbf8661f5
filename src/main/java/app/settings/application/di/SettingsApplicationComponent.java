/*
 * Builds the object graph for the application settings screen by hand, in the style of
 * Dagger-generated code. The constructor creates providers from the bottom up. First come five
 * settings factories over the app component, then the two remote APIs, the remote data source, the
 * user repository and the locale setter. After those come the two bookmark use cases, and last the
 * view-model factory that takes them all. Every provider made from a module factory is wrapped in
 * DoubleCheck, so it creates its object on the first get and returns that same object after that.
 * inject hands the finished factory to the fragment.
 */
package app.settings.application.di;

import androidx.lifecycle.ViewModelProvider;

import app.bookmark2.BookmarkSettingsDependencies;
import app.bookmark2.BookmarkSettingsViewModelProvider;
import app.component.AppComponent;
import app.di.settings2.SettingsProviderFactory;
import app.settings.application.SettingsApplicationFragment;
import app.user.di2.UserRetrofitProvider;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule_ProvideUserRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule_ProvideUserRemoteDataSourceFactory;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule_ProvideUserRepositoryFactory;
import com.lorvarix.library.domain.comic.bookmark.di.GetStateBookmarkSettingsModule;
import com.lorvarix.library.domain.comic.bookmark.di.GetStateBookmarkSettingsModule_ProvideGetStateBookmarkSettingsFactory;
import com.lorvarix.library.domain.comic.bookmark.di.SetBookmarkSettingsModule;
import com.lorvarix.library.domain.comic.bookmark.di.SetBookmarkSettingsModule_ProvideSetBookmarkSettingsFactory;
import com.lorvarix.library.domain.user.di.SetUserLocaleModule;
import com.lorvarix.library.domain.user.di.SetUserLocaleModule_ProvideSetUserLocaleFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The application settings graph: the bookmark settings use cases over the app's bookmark
 * settings repository, and the locale setter over the user repository and its remote sources.
 * DependencyFactory kind 2 builds it for SettingsApplicationFragment.
 */
public final class SettingsApplicationComponent {
    /**
     * Both the bookmark settings setter and the state reader take this one provider, so they read
     * and write through the same source.
     */
    public SettingsProviderFactory bookmarkRepositoryProvider;
    public SettingsProviderFactory userCacheProvider;
    public SettingsProviderFactory userSessionProvider;
    /**
     * Shared by the user API and agreement API factories, which also both take the same retrofit
     * builder provider.
     */
    public SettingsProviderFactory serverProvider;
    public SettingsProviderFactory localeProvider;
    public Provider userRemoteApiProvider;
    public Provider userAgreementApiProvider;
    public Provider userRemoteDataSourceProvider;
    /**
     * Joins the user cache provider with the remote data source, and the locale setter is its only
     * consumer in this graph.
     */
    public Provider userRepositoryProvider;
    public Provider setUserLocaleProvider;
    public Provider setBookmarkSettingsProvider;
    public Provider getStateBookmarkSettingsProvider;
    public Provider settingsViewModelProvider;

    /**
     * Assignment order matters here: each factory keeps the field value it is given when it is
     * built, so a provider must be assigned before any step that passes it on. If the view-model
     * factory were built before the locale setter, it would receive null for it.
     */
    public SettingsApplicationComponent(BookmarkSettingsDependencies bookmarkSettingsDependencies,
            SetBookmarkSettingsModule setBookmarkSettingsModule,
            GetStateBookmarkSettingsModule getStateBookmarkSettingsModule,
            SetUserLocaleModule setUserLocaleModule, UserRepositoryModule userRepositoryModule,
            UserRemoteApiModule userRemoteApiModule, UserRemoteDataSourceModule userRemoteDataSourceModule,
            UserAgreementRemoteApiModule userAgreementRemoteApiModule, AppComponent appComponent) {
        // Indexes of SettingsProviderFactory: 12 the bookmark settings repository, 13 the user
        // cache, 14 the user session, 15 the server environment and 16 the locale preferences.
        this.bookmarkRepositoryProvider = new SettingsProviderFactory(appComponent, 12);
        this.userCacheProvider = new SettingsProviderFactory(appComponent, 13);
        this.userSessionProvider = new SettingsProviderFactory(appComponent, 14);
        this.serverProvider = new SettingsProviderFactory(appComponent, 15);
        this.localeProvider = new SettingsProviderFactory(appComponent, 16);
        // This is a local, not a field, and it is not wrapped in DoubleCheck; the same object is
        // passed to both API factories.
        UserRetrofitProvider retrofitBuilderProvider = new UserRetrofitProvider(appComponent);
        this.userRemoteApiProvider = DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(
                userRemoteApiModule, serverProvider, retrofitBuilderProvider));
        this.userAgreementApiProvider = DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(
                userAgreementRemoteApiModule, serverProvider, retrofitBuilderProvider));
        this.userRemoteDataSourceProvider = DoubleCheck.provider(new UserRemoteDataSourceModule_ProvideUserRemoteDataSourceFactory(
                userRemoteDataSourceModule, userRemoteApiProvider, userAgreementApiProvider));
        this.userRepositoryProvider = DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(
                userRepositoryModule, userCacheProvider, userRemoteDataSourceProvider));
        this.setUserLocaleProvider = DoubleCheck.provider(new SetUserLocaleModule_ProvideSetUserLocaleFactory(
                setUserLocaleModule, userRepositoryProvider));
        this.setBookmarkSettingsProvider = DoubleCheck.provider(new SetBookmarkSettingsModule_ProvideSetBookmarkSettingsFactory(
                setBookmarkSettingsModule, bookmarkRepositoryProvider));
        this.getStateBookmarkSettingsProvider = DoubleCheck.provider(new GetStateBookmarkSettingsModule_ProvideGetStateBookmarkSettingsFactory(
                getStateBookmarkSettingsModule, bookmarkRepositoryProvider));
        // The factory takes the session and locale settings factories directly and the three use
        // cases as providers, while the bookmark dependencies come from the caller.
        this.settingsViewModelProvider = DoubleCheck.provider(new BookmarkSettingsViewModelProvider(bookmarkSettingsDependencies,
                userSessionProvider, localeProvider, setUserLocaleProvider, setBookmarkSettingsProvider,
                getStateBookmarkSettingsProvider));
    }

    public void inject(SettingsApplicationFragment fragment) {
        // The provider has a raw type, so the result needs the cast. The first call creates the
        // factory, and a second inject on this component hands over the same one.
        fragment.setPresenterFactory((ViewModelProvider.Factory) settingsViewModelProvider.get());
    }
}
