/*
 * Holds the app component and a lazily built presenter provider; the presenter comes from
 * PresenterModuleFactory, which draws on an ArtistsSwitchingProvider built over the same component
 * with the value 19.
 */
package app.di2;

import app.component.AppComponent;
import app.di.provider3.ArtistsSwitchingProvider;
import app.module.PresenterModule;
import app.module.PresenterModuleFactory;

public final class ComponentProvider implements ActivityResultCallback2 {
    public final AppComponent repository;
    public javax.inject.Provider presenter;

    public ComponentProvider(PresenterModule presenterModule, AppComponent appComponent) {
        this.repository = appComponent;
        ArtistsSwitchingProvider artistsSwitchingProvider = new ArtistsSwitchingProvider(appComponent, 19);
        // DoubleCheck runs the factory at most once, and later get calls return that same
        // presenter.
        this.presenter = dagger.internal.DoubleCheck.provider(new PresenterModuleFactory(presenterModule, artistsSwitchingProvider));
    }
}
