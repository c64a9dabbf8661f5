/*
 * Builds a repository provider from the account settings intents and the app component.
 * ComponentProvider is nested inside DataSourceProvider, and the result is wrapped with Dagger's
 * DoubleCheck, so every repository.get() after the first returns the same cached instance.
 */
package app.di8;

import app.component.AppComponent;
import app.di12.DataSourceProvider;
import app.di3.ComponentProvider;
import settings2.AccountSettingsIntents;

public final class ServiceLocator {
    public final AppComponent store;
    public javax.inject.Provider repository;

    public ServiceLocator(AccountSettingsIntents boundary, AppComponent store) {
        this.store = store;

        ComponentProvider obj = new ComponentProvider(store, 5);
        DataSourceProvider temp1 = new DataSourceProvider(boundary, obj, 5);
        javax.inject.Provider temp2 = dagger.internal.DoubleCheck.provider(temp1);
        this.repository = temp2;
    }
}
