/*
 * Dagger factory that serves four bindings, chosen by an integer id: 0 builds a
 * UserSessionRepository, 1 a CouponRedeemRequest, 2 an AccountDeletionViewModel, and any other id
 * an AccountEmailSettingsViewModel. Each get() reads all four providers, plus extra when extra is
 * a provider. It casts each value to the type its case expects, checks each one for null and
 * constructs a new object. What each provider slot means therefore depends on the id. Both the id
 * 2 case and the default case consume a UserSessionRepository, which is the type case 0 produces.
 */
package app.database.migration;

import app.binding2.LorvarixAccount;
import app.binding2.LocalePreferences;

import app.accountdeletion.AccountDeletionViewModel;

import account.settings.AccountEmailSettingsViewModel;

import android.app.Application;
import android.content.SharedPreferences;

import app.push2.ApiService;
import app.push2.CacheDao;
import app.push2.UserApi;
import app.push2.VerificationApi;

import app.auth.UserSessionRepository;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.db.LorvarixDataBase;

import app.coupon.CouponRedeemRequest;

import dagger.internal.Factory;

import settings2.AccountSettingsIntents;

import app.di7.Intrinsics;

import app.collections3.NavigationTracker;

import javax.inject.Provider;

import app.core.rx.AppDispatchers;

import app.comic4.ServerEnvironment;

import app.signin.PreferenceHolder;

public final class MultiProvider implements Factory {
    /**
     * Supplies the Application for id 0, ApiService for 1, UserApi for 2 and UserSessionRepository
     * for any other id.
     */
    public final Provider firstProvider;
    /**
     * Cast to Provider for id 0, to NavigationTracker for 1 and to AccountSettingsIntents
     * otherwise; a wrong type fails with ClassCastException only when get() runs.
     */
    public final Object extra;
    /**
     * Supplies LorvarixDataBase for id 0, CacheDao for 1, AppDispatchers for 2 and UserApi for any
     * other id.
     */
    public final Provider fourthProvider;
    /**
     * Supplies SharedPreferences for id 0, Store for 1, UserSessionRepository for 2 and
     * ServerEnvironment for any other id.
     */
    public final Provider secondProvider;

    /**
     * Values other than 0, 1 and 2 are not rejected; they all reach the default branch.
     */
    public final int providerId;
    /**
     * Supplies ServerEnvironment for id 0, LocalePreferences for 1, PreferenceHolder for 2 and
     * VerificationApi for any other id.
     */
    public final Provider thirdProvider;

    /**
     * Stores the id as given; nothing checks that the providers deliver the types the chosen case
     * will cast to.
     */
    public MultiProvider(Object extra, Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int id) {
        this.providerId = id;
        this.extra = extra;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Fixes the id at 0 and keeps the fifth provider in extra, so case 0 can cast it back to
     * Provider and read the account from it.
     */
    public MultiProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider accountProvider) {
        this.providerId = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.extra = accountProvider;
    }

    // providerId picks the binding; extra is either a fifth provider or the owning module.
    @Override
    public final Object get() {
        int i = this.providerId;
        final Object extra = this.extra;
        final Provider fourthProvider = this.fourthProvider;
        final Provider thirdProvider = this.thirdProvider;
        final Provider secondProvider = this.secondProvider;
        final Provider firstProvider = this.firstProvider;
        switch (i) {
            case 0:
                final Application application = (Application) firstProvider.get();
                final SharedPreferences preferences = (SharedPreferences) secondProvider.get();
                final ServerEnvironment server = (ServerEnvironment) thirdProvider.get();
                final LorvarixDataBase room = (LorvarixDataBase) fourthProvider.get();
                final LorvarixAccount account = (LorvarixAccount) ((Provider) extra).get();
                // All five values are fetched before the first null check, so every provider is
                // invoked even when an earlier one returned null.
                Intrinsics.checkNotNullParameter(application, "application");
                Intrinsics.checkNotNullParameter(preferences, "preferences");
                Intrinsics.checkNotNullParameter(server, "server");
                Intrinsics.checkNotNullParameter(room, "room");
                Intrinsics.checkNotNullParameter(account, "account");
                return new UserSessionRepository(application, preferences, server, room, account);
            case 1:
                final NavigationTracker navigationTracker = (NavigationTracker) extra;
                final ApiService api = (ApiService) firstProvider.get();
                final Store store = (Store) secondProvider.get();
                final LocalePreferences locale = (LocalePreferences) thirdProvider.get();
                final CacheDao messageApi = (CacheDao) fourthProvider.get();
                // getClass() serves only as a null check on extra and throws NullPointerException
                // if extra is null; the tracker is not passed to the request.
                navigationTracker.getClass();
                Intrinsics.checkNotNullParameter(api, "api");
                Intrinsics.checkNotNullParameter(store, "store");
                Intrinsics.checkNotNullParameter(locale, "locale");
                Intrinsics.checkNotNullParameter(messageApi, "messageApi");
                return new CouponRedeemRequest(api, store, locale, messageApi);
            case 2:
                final AccountSettingsIntents accountSettingsIntents = (AccountSettingsIntents) extra;
                final UserApi userApi = (UserApi) firstProvider.get();
                final UserSessionRepository userViewModel = (UserSessionRepository) secondProvider.get();
                final PreferenceHolder userLocalDataSource = (PreferenceHolder) thirdProvider.get();
                final AppDispatchers baseCoroutineScope = (AppDispatchers) fourthProvider.get();
                // Same null check on the AccountSettingsIntents object, which is not used
                // otherwise.
                accountSettingsIntents.getClass();
                Intrinsics.checkNotNullParameter(userApi, "userApi");
                Intrinsics.checkNotNullParameter(userViewModel, "userViewModel");
                Intrinsics.checkNotNullParameter(userLocalDataSource, "userLocalDataSource");
                Intrinsics.checkNotNullParameter(baseCoroutineScope, "baseCoroutineScope");
                return new AccountDeletionViewModel(userApi, userViewModel, userLocalDataSource, baseCoroutineScope);
            default:
                // Any unrecognised id lands here, so a wrong id either builds this view model or
                // fails on a cast; the bad id itself is never reported.
                final AccountSettingsIntents accountSettingsIntents2 = (AccountSettingsIntents) extra;
                // Here the first provider gives UserSessionRepository, whereas for id 2 the second provider
                // does.
                final UserSessionRepository userViewModel2 = (UserSessionRepository) firstProvider.get();
                final ServerEnvironment lorvarixServer = (ServerEnvironment) secondProvider.get();
                final VerificationApi verificationApi = (VerificationApi) thirdProvider.get();
                final UserApi userApi2 = (UserApi) fourthProvider.get();
                accountSettingsIntents2.getClass();
                Intrinsics.checkNotNullParameter(userViewModel2, "userViewModel");
                Intrinsics.checkNotNullParameter(lorvarixServer, "lorvarixServer");
                Intrinsics.checkNotNullParameter(verificationApi, "verificationApi");
                Intrinsics.checkNotNullParameter(userApi2, "userApi");
                return new AccountEmailSettingsViewModel(userViewModel2, lorvarixServer, verificationApi, userApi2);
        }
    }
}
