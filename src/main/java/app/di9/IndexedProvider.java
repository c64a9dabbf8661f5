package app.di9;

import app.component.AppComponent;
import app.component.AppComponent2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of one app component binding for the explore detail and banner components, chosen by a
 * fixed index: 7 and 11 the explore detail cache DAO, 8 the session, 9 and 12 the server
 * environment, 10 the store. Nothing is cached; every get() asks the component again.
 */
public final class IndexedProvider implements Provider {
    public final AppComponent component;
    public final int index;

    public IndexedProvider(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 7:
            case 11:
                return Preconditions.checkNotNullFromComponent(((AppComponent2) this.component).exploreDetailCacheDaoProvider.get());
            case 8:
                return Preconditions.checkNotNullFromComponent(this.component.getAuthRepository());
            case 10:
                return Preconditions.checkNotNullFromComponent(this.component.getStore());
            default:
                return Preconditions.checkNotNullFromComponent(this.component.getServer());
        }
    }
}
