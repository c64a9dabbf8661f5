package provider;

import app.component.AppComponent;
import app.di9.CacheProvider;

/**
 * The app component's bindings by index for the main component: 28 gives the main repository and
 * every index above 28 the free cache DAO, the same table as CacheProvider's.
 */
public final class IndexedComponentProvider implements javax.inject.Provider {
    public final CacheProvider bindings;

    public IndexedComponentProvider(AppComponent appComponent, int index) {
        this.bindings = new CacheProvider(appComponent, index);
    }

    @Override
    public Object get() {
        return bindings.get();
    }
}
