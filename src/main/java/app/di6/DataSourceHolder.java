/*
 * Wraps a UserViewModelFactory, built from the user module and a ComponentProvider over the app
 * component, in Dagger's DoubleCheck, so the first get() creates its value and later calls return
 * that same instance.
 */
package app.di6;

import app.component.AppComponent;
import app.core.di.ComponentProvider;
import user.UserModule;
import app.user.factory.UserViewModelFactory;

public final class DataSourceHolder implements SourceProvider {

    public javax.inject.Provider source;

    public DataSourceHolder(final UserModule module, final AppComponent appComponent) {
        UserViewModelFactory viewModelFactory = new UserViewModelFactory(module, new ComponentProvider(appComponent, 2));
        source = dagger.internal.DoubleCheck.provider(viewModelFactory);
    }
}
