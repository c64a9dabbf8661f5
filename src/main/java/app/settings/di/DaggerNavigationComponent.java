/*
 * Builds the account fragment's component. factory().create rejects a null app component, then the
 * private constructor pairs the app component with a new ProfileFactory in one RepositoryProvider.
 * inject reads that provider's repository field, casts it to a view-model factory and gives it to
 * the fragment.
 */
package app.settings.di;

import androidx.lifecycle.ViewModelProvider;

import app.component.AppComponent;
import app.injection.RepositoryProvider;
import app.provider2.ProfileFactory;
import app.settings.navigation.SettingsAccountFragment;
import dagger.internal.Preconditions;

/**
 * Its graph is RepositoryProvider: the AuthViewModel factory on the app component's user session.
 */
public final class DaggerNavigationComponent implements NavigationComponent {
    public final AppComponent appComponent;
    public final RepositoryProvider repositoryProvider;

    private DaggerNavigationComponent(ProfileFactory profileFactory, AppComponent appComponent) {
        this.appComponent = appComponent;
        // Each component builds its own RepositoryProvider once, here.
        this.repositoryProvider = new RepositoryProvider(profileFactory, appComponent);
    }

    public static Factory factory() {
        return new Factory();
    }

    @Override
    public void inject(SettingsAccountFragment fragment) {
        fragment.setPresenterFactory((ViewModelProvider.Factory) repositoryProvider.repository.get());
    }

    public static final class Factory {
        private Factory() {
        }

        public NavigationComponent create(AppComponent appComponent) {
            // Throws NullPointerException before any part of the graph is created.
            Preconditions.checkNotNull(appComponent);
            return new DaggerNavigationComponent(new ProfileFactory(), appComponent);
        }
    }
}
