package app.di.providers;

import app.collections3.NavigationTracker;

import app.component.AppComponent;

public final class ServiceHolder {
    public final AppComponent appComponent;
    public javax.inject.Provider service;

    public ServiceHolder(NavigationTracker navigationTracker, AppComponent provider) {
        this.appComponent = provider;
        // Index 0 makes ServiceFactory build a TrackerService, with the navigation tracker as its
        // source.
        service = dagger.internal.DoubleCheck.provider(new ServiceFactory(navigationTracker,0));
    }
}
