/*
 * Keeps the app component and builds one provider from a navigation tracker plus four component
 * providers made from that component. The combined provider is wrapped so the object it supplies
 * is created once and then shared.
 */
package di;

import app.component.AppComponent;

import app.database.migration.MultiProvider;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import app.core.di.ComponentProvider;

import app.collections3.NavigationTracker;

public final class DependencyHolder {

    public final AppComponent repository;
    public Provider viewModel;

    public DependencyHolder(NavigationTracker navigationTracker, AppComponent appComponent) {
        repository = appComponent;
        ComponentProvider localAppComponentService = new ComponentProvider(appComponent, 23);
        ComponentProvider serverService = new ComponentProvider(appComponent, 25);
        ComponentProvider analyticsService = new ComponentProvider(appComponent, 22);
        ComponentProvider readHttpRepository = new ComponentProvider(appComponent, 24);

        // DoubleCheck makes the provider create its object on the first get() and return that same
        // instance on every later call.
        viewModel = DoubleCheck.provider(new MultiProvider(navigationTracker, localAppComponentService, serverService, analyticsService, readHttpRepository, 1));
    }
}
