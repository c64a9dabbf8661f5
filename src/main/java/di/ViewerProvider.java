/*
 * Dagger factory that creates a fresh SecondViewModelFactory on every get call.
 */
package di;

import dagger.internal.Factory;
import app.home.MainNavigationModule;
import app.statelive.SecondViewModelFactory;

public final class ViewerProvider implements Factory {

    public final MainNavigationModule factory;

    public ViewerProvider(MainNavigationModule mainNavigationModule) {
        this.factory = mainNavigationModule;
    }

    @Override
    public final Object get() {
        // getClass is used only to throw when the navigation module is null.
        this.factory.getClass();
        return new SecondViewModelFactory();
    }
}
