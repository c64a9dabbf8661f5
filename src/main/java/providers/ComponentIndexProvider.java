package providers;

import javax.inject.Provider;

import app.component.AppComponent;
import app.component.AppComponent2;
import dagger.internal.Preconditions;

/**
 * Hands the collections library component (LibraryComponent) one binding of the app component,
 * chosen by index: 22 the locale preferences, 23 the main repository, 24 to 26 the collections
 * changed, preference and search DAOs, 27 the library cache, 28 the user cache, and 29 the user
 * session. Each get() asks the app component again.
 */
public final class ComponentIndexProvider implements Provider {
    public final AppComponent appComponent;
    public final int index;

    public ComponentIndexProvider(AppComponent appComponent, int index) {
        this.appComponent = appComponent;
        this.index = index;
    }

    @Override
    public Object get() {
        AppComponent2 component = (AppComponent2) this.appComponent;
        Object value;
        switch (this.index) {
            case 22:
                value = component.getLocalePreferences();
                break;
            case 23:
                value = component.getMainRepository();
                break;
            case 24:
                value = component.collectionsChangedCacheDaoProvider.get();
                break;
            case 25:
                value = component.collectionsPreferenceCacheDaoProvider.get();
                break;
            case 26:
                value = component.collectionsSearchCacheDaoProvider.get();
                break;
            case 27:
                value = component.libraryCacheDataSourceProvider.get();
                break;
            case 28:
                value = component.userCacheDataSourceProvider.get();
                break;
            case 29:
                value = component.getAuthRepository();
                break;
            default:
                throw new AssertionError(this.index);
        }
        return Preconditions.checkNotNullFromComponent(value);
    }
}
