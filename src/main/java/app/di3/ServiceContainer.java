/*
 * Wires the account settings objects. It creates four index-selected ComponentProviders over one
 * AppComponent and wraps three factories in DoubleCheck.provider, which computes each value on the
 * first get call and returns that same instance afterwards.
 */
package app.di3;

import app.database.migration.MultiProvider;

import app.component.AppComponent;

import app.di12.DataSourceProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import settings2.AccountSettingsIntents;

public final class ServiceContainer {
    public Provider viewModelProvider;
    public Provider presenterProvider;
    public Provider repositoryProvider;
    public ComponentProvider userComponent;
    public ComponentProvider apiComponent;

    public ServiceContainer(AccountSettingsIntents accountSettingsIntents, AppComponent appComponent) {
        // userComponent and apiComponent are passed to more than one factory below, so those
        // factories read from the same provider objects.
        userComponent = new ComponentProvider(appComponent, 1);
        ComponentProvider appComponentProvider = new ComponentProvider(appComponent, 3);
        apiComponent = new ComponentProvider(appComponent, 2);
        ComponentProvider appComponentProvider1 = new ComponentProvider(appComponent, 0);
        repositoryProvider = DoubleCheck.provider(new MultiProvider(accountSettingsIntents, userComponent, appComponentProvider, apiComponent, appComponentProvider1, 3));
        // With index 0, ViewModelFactory builds a PasswordRegistrationViewModel from the session
        // repository (index 1) and the VerificationApi (index 2).
        viewModelProvider = DoubleCheck.provider(new ViewModelFactory(accountSettingsIntents, userComponent, apiComponent, 0));
        presenterProvider = DoubleCheck.provider(new DataSourceProvider(accountSettingsIntents, apiComponent, 3));
    }
}
