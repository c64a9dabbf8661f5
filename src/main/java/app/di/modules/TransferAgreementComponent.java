/*
 * Builds the dependency graph of the sign-in screen's transfer-agreement flow from app-level
 * objects and the SignInActivity. Shared app objects are read from AppComponent through
 * ComponentProvider instances chosen by index. The casts in UserRepositoryFactory show that
 * indices 6, 7, 8, 9, 10 and 12 yield LocalePreferences, AccountManager, UserApiLegacy,
 * UserSessionRepository, ServerEnvironment and Store, and index 11 yields the SharedPreferences
 * that SignInClientFactory wraps. The remote API, data source, repository, state use case and view
 * model providers form one chain. Each link is wrapped in DoubleCheck, so it builds its product
 * once per component.
 */
package app.di.modules;

import app.component.AppComponent;

import app.di3.ComponentProvider;

import app.transfer2.TransferAgreementModule;

import app.transfer2.TransferAgreementViewModelProvider;

import com.lorvarix.library.data.isms.di.TransferAgreementRepositoryActivityModule;
import com.lorvarix.library.data.isms.di.TransferAgreementRepositoryActivityModule_ProvideTransferAgreementRepositoryFactory;
import com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteApiActivityModule;
import com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteApiActivityModule_ProvideTransferAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteDataSourceActivityModule;
import com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteDataSourceActivityModule_ProvideTransferAgreementRemoteDataSourceFactory;
import com.lorvarix.library.domain.isms.di.GetTransferAgreementStateActivityModule;
import com.lorvarix.library.domain.isms.di.GetTransferAgreementStateActivityModule_ProvideGetTransferAgreementStateFactory;
import com.lorvarix.ui.signin.SignInActivity;

public final class TransferAgreementComponent implements ComponentBase {
    /**
     * Kept for the whole component; the constructor hands it to every ComponentProvider and to the
     * Retrofit provider.
     */
    public final AppComponent appComponent;
    public ComponentProvider localeProvider;
    public ComponentProvider serverProvider;
    public ComponentProvider userProvider;
    public javax.inject.Provider getTransferAgreementStateProvider;
    public javax.inject.Provider preferenceHolderProvider;
    public javax.inject.Provider repositoryProvider;
    public javax.inject.Provider remoteApiProvider;
    public javax.inject.Provider remoteDataSourceProvider;
    public javax.inject.Provider transferAgreementViewModelProvider;
    public ComponentProvider userApiProvider;
    public ComponentProvider storeProvider;
    public ComponentProvider accountManagerProvider;
    public javax.inject.Provider userRepositoryProvider;
    public javax.inject.Provider loginManagerProvider;
    public javax.inject.Provider twitterAuthClientProvider;
    public javax.inject.Provider googleSignInClientProvider;

    /**
     * Each provider field must be assigned before the factory that takes it is built, because
     * factories receive the field's current value; building remoteDataSourceProvider before
     * remoteApiProvider, for example, would hand it null. RankingListFragmentFactory is the
     * dependency module given to every factory of this package.
     */
    public TransferAgreementComponent(
            TransferAgreementDependencyModule RankingListFragmentFactory,
            TransferAgreementModule TransferAgreementModule,
            GetTransferAgreementStateActivityModule getTransferAgreementStateActivityModule,
            TransferAgreementRepositoryActivityModule transferAgreementRepositoryActivityModule,
            TransferAgreementRemoteApiActivityModule transferAgreementRemoteApiActivityModule,
            TransferAgreementRemoteDataSourceActivityModule transferAgreementRemoteDataSourceActivityModule,
            AppComponent appComponent, SignInActivity signInActivity){

        this.appComponent = appComponent;
        this.localeProvider =
                new ComponentProvider(appComponent, 6);
        this.userProvider =
                new ComponentProvider(appComponent, 9);

        this.serverProvider =
                new ComponentProvider(appComponent, 10);
        // Not wrapped in DoubleCheck, so each get asks the app component for the builder again.
        RetrofitServiceProvider retrofitServiceProvider = new RetrofitServiceProvider(appComponent);
        // Takes the server environment and the Retrofit builder; whatever it builds is created
        // once and then fed to the data source below.
        this.remoteApiProvider =
                dagger.internal.DoubleCheck.provider(
                        new TransferAgreementRemoteApiActivityModule_ProvideTransferAgreementRemoteApiFactory(
                                transferAgreementRemoteApiActivityModule,
                                this.serverProvider,
                                retrofitServiceProvider));
        this.remoteDataSourceProvider =
                dagger.internal.DoubleCheck.provider(
                        new TransferAgreementRemoteDataSourceActivityModule_ProvideTransferAgreementRemoteDataSourceFactory(
                                transferAgreementRemoteDataSourceActivityModule, this.remoteApiProvider));
        this.repositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        new TransferAgreementRepositoryActivityModule_ProvideTransferAgreementRepositoryFactory(
                                transferAgreementRepositoryActivityModule, this.remoteDataSourceProvider));
        // The use case depends only on the repository, which in turn depends only on the remote
        // data source.
        this.getTransferAgreementStateProvider =
                dagger.internal.DoubleCheck.provider(
                        new GetTransferAgreementStateActivityModule_ProvideGetTransferAgreementStateFactory(
                                getTransferAgreementStateActivityModule, this.repositoryProvider));
        // The view model provider shares the locale and user ComponentProvider instances with the
        // user repository below. It receives the use case provider, not a built use case, and
        // DoubleCheck defers building until its first get.
        this.transferAgreementViewModelProvider =
                dagger.internal.DoubleCheck.provider(
                        new TransferAgreementViewModelProvider(
                                TransferAgreementModule,
                                this.localeProvider,
                                this.userProvider,
                                this.getTransferAgreementStateProvider));

        this.userApiProvider =
                new ComponentProvider(appComponent, 8);
        this.storeProvider =
                new ComponentProvider(appComponent, 12);
        this.accountManagerProvider =
                new ComponentProvider(appComponent, 7);
        // Index 11 is consumed only here, through SignInClientFactory index 1, which wraps it in a
        // PreferenceHolder; the result is a single PreferenceHolder per component.
        ComponentProvider sharedPreferencesProvider = new ComponentProvider(appComponent, 11);
        this.preferenceHolderProvider =
                dagger.internal.DoubleCheck.provider(
                        new SignInClientFactory(RankingListFragmentFactory, sharedPreferencesProvider, 1));
        // The factory's product is a SocialAccountViewModel; userProvider fills its session slot,
        // and BadgeFactory supplies its dispatchers rather than this component.
        this.userRepositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        new UserRepositoryFactory(
                                RankingListFragmentFactory,
                                this.userApiProvider,
                                this.storeProvider,
                                this.serverProvider,
                                this.accountManagerProvider,
                                this.preferenceHolderProvider,
                                this.localeProvider,
                                this.userProvider));

        // Indices 0 and 1 of SocialAuthFactory pick the Facebook and Twitter clients.
        this.loginManagerProvider =
                dagger.internal.DoubleCheck.provider(
                        new SocialAuthFactory(RankingListFragmentFactory, 0));
        this.twitterAuthClientProvider =
                dagger.internal.DoubleCheck.provider(
                        new SocialAuthFactory(RankingListFragmentFactory, 1));

        // The activity is passed through dagger.internal.Factory.a so it fits the javax.inject.Provider slot. SignInClientFactory
        // index 0 casts its get result to FragmentActivity.
        dagger.internal.Factory activityInstance = dagger.internal.InstanceFactory.create(signInActivity);
        // Index 0 builds the Google sign-in client for this activity, and DoubleCheck keeps that
        // one client, so its sign-out runs only once per component.
        this.googleSignInClientProvider =
                dagger.internal.DoubleCheck.provider(
                        new SignInClientFactory(
                                RankingListFragmentFactory, activityInstance, 0));
    }
}
