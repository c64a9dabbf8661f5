package app.di.provider3;

import app.component.AppComponent;
import app.component.AppComponent2;
import dagger.internal.Factory;

/**
 * One switching provider for the screen components that take their shared bindings from the app
 * component (artists, books, billing, user sync, sign-up terms). The id picks the binding; each
 * component passes the ids of what its factories read.
 */
public final class ArtistsSwitchingProvider implements Factory {
    public final AppComponent appComponent;
    public final int id;

    public ArtistsSwitchingProvider(AppComponent appComponent, int id) {
        this.appComponent = appComponent;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 7:
            case 26:
                return ((AppComponent2) appComponent).getGenreRepository();
            case 8:
            case 10:
            case 12:
            case 17:
            case 22:
            case 27:
            case 29:
                return appComponent.getUserSessionRepository();
            case 9:
            case 11:
            case 13:
            case 18:
            case 23:
            case 28:
                return appComponent.getServer();
            case 14:
            case 19:
            case 20:
                return appComponent.getLocalePreferences();
            case 15:
                return ((AppComponent2) appComponent).getAccountManager();
            case 16:
            case 21:
                return ((AppComponent2) appComponent).getUserCacheDataSource();
            case 24:
                return appComponent.getSharedPreferences();
            case 25:
                return appComponent.getStoreState();
            default:
                throw new AssertionError(id);
        }
    }
}
