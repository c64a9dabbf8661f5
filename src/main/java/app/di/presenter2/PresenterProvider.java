/*
 * Builds the presenter provider from the account-settings intents and three ServiceProviders that
 * share the given AppComponent, wrapped so the presenter is created at most once.
 */
package app.di.presenter2;

import app.component.AppComponent;

import app.di.provider3.DependencyProvider;

import app.di7.ServiceProvider;

import settings2.AccountSettingsIntents;

public final class PresenterProvider {
    public javax.inject.Provider presenter;
    public final AppComponent repository;

    public PresenterProvider(AccountSettingsIntents accountSettingsIntents, AppComponent appComponent) {
        this.repository = appComponent;
        // The DependencyProvider takes these in the order 28, 27, 29, not in numeric order; keep
        // that order when changing the wiring.
        ServiceProvider serviceProvider28 = new ServiceProvider(appComponent, 28);
        ServiceProvider serviceProvider27 = new ServiceProvider(appComponent, 27);
        ServiceProvider serviceProvider29 = new ServiceProvider(appComponent, 29);
        // DoubleCheck runs the wrapped provider on the first get() and returns that same instance
        // on later calls.
        this.presenter = dagger.internal.DoubleCheck.provider(new DependencyProvider(accountSettingsIntents, serviceProvider28, serviceProvider27, serviceProvider29, 3));
    }
}
