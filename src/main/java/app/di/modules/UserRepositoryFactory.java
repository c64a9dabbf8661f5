/*
 * Builds the SocialAccountViewModel that TransferAgreementComponent exposes as its user
 * repository. Seven of its eight inputs come in as providers from the component; the dispatchers
 * come from BadgeFactory.miscProvider. get pulls every input first, in field order, and only then
 * passes each to li.d_2 with a label before constructing the view model. A failing provider
 * therefore stops the build before any of that runs.
 */
package app.di.modules;

import api.UserApiLegacy;

import app.auth.UserSessionRepository;

import android.accounts.AccountManager;

import app.binding2.LocalePreferences;

import app.comic4.ServerEnvironment;

import app.core.rx.AppDispatchers;

import app.signin.PreferenceHolder;

import app.signin.SocialAccountViewModel;

import badge.BadgeFactory;

import com.lorvarix.api.common.enums.Store;

public final class UserRepositoryFactory implements dagger.internal.Factory {
    public final TransferAgreementDependencyModule context;
    public final javax.inject.Provider userApiProvider;
    public final javax.inject.Provider storeProvider;
    public final javax.inject.Provider serverProvider;
    public final javax.inject.Provider accountManagerProvider;
    public final javax.inject.Provider preferenceHolderProvider;
    public final javax.inject.Provider localeProvider;
    /**
     * Not a constructor argument: read from the static BadgeFactory.miscProvider when the factory
     * is built, so every instance uses that same provider.
     */
    public final javax.inject.Provider miscProvider;
    /**
     * Receives the component's userProvider; its product is cast to UserSessionRepository.
     */
    public final javax.inject.Provider authSessionProvider;

    public UserRepositoryFactory(
            TransferAgreementDependencyModule context,
            javax.inject.Provider userApiProvider,
            javax.inject.Provider storeProvider,
            javax.inject.Provider serverProvider,
            javax.inject.Provider accountManagerProvider,
            javax.inject.Provider preferenceHolderProvider,
            javax.inject.Provider localeProvider,
            javax.inject.Provider authSessionProvider) {
        this.context = context;
        this.userApiProvider = userApiProvider;
        this.storeProvider = storeProvider;
        this.serverProvider = serverProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.preferenceHolderProvider = preferenceHolderProvider;
        this.localeProvider = localeProvider;
        this.miscProvider = BadgeFactory.miscProvider;
        this.authSessionProvider = authSessionProvider;
    }

    @Override
    public final Object get() {
        // Each cast assumes the provider was wired with the matching type; a mismatch throws
        // ClassCastException here, before any of the checks below.
        UserApiLegacy userApi = ( UserApiLegacy ) userApiProvider.get();
        Store store = ( Store ) storeProvider.get();
        ServerEnvironment server = ( ServerEnvironment ) serverProvider.get();
        AccountManager accountManager = ( AccountManager ) accountManagerProvider.get();
        // preferenceHolderProvider is DoubleCheck-wrapped in the component, so this is the same
        // PreferenceHolder that any other user of that provider gets.
        PreferenceHolder preferenceHolder = ( PreferenceHolder ) preferenceHolderProvider.get();
        LocalePreferences locale = ( LocalePreferences ) localeProvider.get();
        AppDispatchers coroutineScope = ( AppDispatchers ) miscProvider.get();
        UserSessionRepository authSession = ( UserSessionRepository ) authSessionProvider.get();
        context.getClass();
        li.d_2.checkNotNullParameter(userApi, "apiUserLegacyWithRxJava2");
        li.d_2.checkNotNullParameter(store, "store");
        li.d_2.checkNotNullParameter(server, "lorvarixServer");
        li.d_2.checkNotNullParameter(accountManager, "accountManager");
        li.d_2.checkNotNullParameter(preferenceHolder, "userLocalDataSource");
        li.d_2.checkNotNullParameter(locale, "lorvarixLocale");
        li.d_2.checkNotNullParameter(coroutineScope, "baseCoroutineScope");
        li.d_2.checkNotNullParameter(authSession, "userViewModel");
        // Argument order must match the view model's constructor: the API, store, server, account
        // manager, preferences, locale, dispatchers, then the session repository.
        return new SocialAccountViewModel(
                userApi,
                store,
                server,
                accountManager,
                preferenceHolder,
                locale,
                coroutineScope,
                authSession );
    }
}
