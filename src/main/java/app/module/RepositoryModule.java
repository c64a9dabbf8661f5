/*
 * Wires repository providers in the constructor from the app component and the account settings
 * intents. The settings and cache ServiceProviders and a memoized data source are stored as
 * fields. A memoized MultiProvider then combines those three with the shared BadgeFactory
 * provider.
 */
package app.module;

import app.component.AppComponent;
import app.database.migration.MiscProvider;
import app.database.migration.MultiProvider;
import app.di12.DataSourceProvider;
import app.di7.ServiceProvider;

import badge.BadgeFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import settings2.AccountSettingsIntents;

public final class RepositoryModule {
    public final AppComponent context;
    public ServiceProvider settingsFactory;
    public ServiceProvider cacheFactory;
    public Provider firstService;
    public Provider secondService;
    public RepositoryModule(final AccountSettingsIntents accountSettingsIntents, final AppComponent context) {
        this.context = context;
        this.settingsFactory = new ServiceProvider(context, 24);
        this.cacheFactory = new ServiceProvider(context, 25);
        final ServiceProvider composite = new ServiceProvider(context, 26);
        // The same memoized instance backs firstService and is passed into secondService, so both
        // see one data source.
        final Provider provider = DoubleCheck.provider(new DataSourceProvider(accountSettingsIntents, composite, 2));
        this.firstService = provider;
        final ServiceProvider settings = this.settingsFactory;
        final ServiceProvider cache = this.cacheFactory;
        final MiscProvider migration15 = BadgeFactory.provider;
        // Built last because it takes the settings, cache and data source providers created above
        // as inputs.
        this.secondService = DoubleCheck.provider(new MultiProvider(accountSettingsIntents, settings, cache, provider, migration15, 2));
    }
}
