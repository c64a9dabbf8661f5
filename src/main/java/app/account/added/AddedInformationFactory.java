/*
 * Supplies the view model factory for the user's added-information screen. Each get() call pulls
 * one value from each of the five providers and passes them, in the order the constructor expects,
 * into a new UserAddedInfoViewModelFactory. The providers are raw, so every value is cast to its
 * expected type. A provider that yields another type fails with ClassCastException at that cast,
 * not when this factory is built.
 */
package app.account.added;

import added.AddedInformationModule;
import app.auth.UserSessionRepository;

import android.accounts.AccountManager;

import com.lorvarix.library.domain.user.added.SetUserAddedInformation;

import app.binding2.LocalePreferences;

import app.comic4.ServerEnvironment;

import app.user.info.UserAddedInfoViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddedInformationFactory implements Factory {
    public final AddedInformationModule module;
    public final Provider userProvider;
    public final Provider accountManagerProvider;
    public final Provider serverProvider;
    public final Provider localeProvider;
    public final Provider setUserAddedInformationProvider;

    public AddedInformationFactory(AddedInformationModule module, Provider user, Provider account, Provider server, Provider locale, Provider setUserAddedInformation) {
        this.module = module;
        this.userProvider = user;
        this.accountManagerProvider = account;
        this.serverProvider = server;
        this.localeProvider = locale;
        this.setUserAddedInformationProvider = setUserAddedInformation;
    }

    @Override
    public Object get() {
        UserSessionRepository user = (UserSessionRepository) userProvider.get();
        AccountManager account = (AccountManager) accountManagerProvider.get();
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        LocalePreferences locale = (LocalePreferences) localeProvider.get();
        SetUserAddedInformation setUserAddedInformation = (SetUserAddedInformation) setUserAddedInformationProvider.get();
        // Nothing is cached here: two get() calls return two distinct factories, each holding
        // whatever the providers handed back at that moment.
        return new UserAddedInfoViewModelFactory(user, account, server, locale, setUserAddedInformation);
    }
}
