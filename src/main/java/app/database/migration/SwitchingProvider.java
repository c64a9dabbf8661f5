/*
 * Dagger factory that uses an integer id to build one of three HTTP-layer objects from two
 * providers. Id 0 builds a HeaderInterceptor from locale preferences and the account, and id 1
 * builds an OkHttpClient from a header interceptor and a logging interceptor. Any other id builds
 * a LorvarixAccount from the account manager and the server environment. The default branch thus
 * produces the LorvarixAccount type that the id 0 branch reads from its second provider.
 */
package app.database.migration;

import app.binding2.LorvarixAccount;
import app.binding2.LocalePreferences;

import android.accounts.AccountManager;

import app.push.Preconditions;

import dagger.internal.Factory;

import app.di7.Intrinsics;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

import app.comic4.ServerEnvironment;

public final class SwitchingProvider implements Factory {
    /**
     * Gives the locale preferences for id 0, the header interceptor for 1, and the AccountManager
     * for any other id.
     */
    public final Provider firstProvider;
    /**
     * Only 0 and 1 have their own cases; every other value builds a LorvarixAccount.
     */
    public final int providerId;
    /**
     * Gives the account for id 0, the logging interceptor for 1, and the server environment for
     * any other id.
     */
    public final Provider secondProvider;

    /**
     * Casts happen only in get(), so a provider of the wrong type shows up there as a
     * ClassCastException.
     */
    public SwitchingProvider(Provider first, Provider second, int i) {
        this.providerId = i;
        this.firstProvider = first;
        this.secondProvider = second;
    }

    // providerId picks which of the bindings is built from the two providers.
    @Override
    public final Object get() {
        int i = this.providerId;
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        switch (i) {
            // For id 0, the first provider supplies LocalePreferences and the second supplies the
            // LorvarixAccount.
            case 0:
                LocalePreferences localePreferences = (LocalePreferences) first.get();
                LorvarixAccount account = (LorvarixAccount) second.get();
                Intrinsics.checkNotNullParameter(localePreferences, "locale");
                Intrinsics.checkNotNullParameter(account, "account");
                return new HeaderInterceptor(localePreferences, account);
            case 1:
                Interceptor headerInterceptor = (Interceptor) first.get();
                HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) second.get();
                Intrinsics.checkNotNullParameter(headerInterceptor, "headerInterceptor");
                Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
                // The read timeout is 60 seconds. The header interceptor is an application
                // interceptor and runs once per call. The logging interceptor is a network
                // interceptor, so it sees each request actually sent, including redirects and
                // retries.
                OkHttpClient.Builder builder = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).addInterceptor(headerInterceptor).addNetworkInterceptor(loggingInterceptor);
                Intrinsics.checkNotNullParameter(builder, "<this>");
                OkHttpClient client = builder.build();
                Preconditions.checkNotNull(client);
                return client;
            default:
                AccountManager accountManager = (AccountManager) first.get();
                ServerEnvironment lorvarixServer = (ServerEnvironment) second.get();
                Intrinsics.checkNotNullParameter(accountManager, "accountManager");
                Intrinsics.checkNotNullParameter(lorvarixServer, "lorvarixServer");
                return new LorvarixAccount(accountManager, lorvarixServer);
        }
    }
}
