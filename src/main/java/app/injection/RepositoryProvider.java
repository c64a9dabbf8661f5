/*
 * Builds a memoized repository provider from a profile factory and a DependencyProvider over the
 * app component. The provider is created once in the constructor and exposed through a public
 * field.
 */
package app.injection;

import app.component.AppComponent;
import app.provider2.ProfileFactory;
import app.provider2.UserProfileProvider;

import app.di14.DependencyProvider;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class RepositoryProvider implements ComponentHolder {
    public Provider repository;
    public RepositoryProvider(final ProfileFactory profileFactory, final AppComponent appComponent) {
        final DependencyProvider servicePool = new DependencyProvider(appComponent, 19);
        // DoubleCheck.provider makes the first get() build the instance and later calls return
        // that same instance.
        this.repository = DoubleCheck.provider(new UserProfileProvider(profileFactory, servicePool));
    }
}
