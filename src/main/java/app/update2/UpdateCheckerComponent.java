/*
 * Wires dependencies for the update checker screen. It wraps the activity in an instance factory,
 * makes two ComponentProviders from the app component, and combines them with the sign-up module
 * in a DependencyProvider.
 */
package app.update2;

import app.component.AppComponent;
import app.di.provider3.DependencyProvider;
import app.di3.ComponentProvider;
import app.signup.email.SignUpModule;
import com.lorvarix.ui.update.UpdateCheckerActivity;

public final class UpdateCheckerComponent {
    public javax.inject.Provider component;

    public UpdateCheckerComponent(SignUpModule signUpModule, AppComponent appComponent, UpdateCheckerActivity updateCheckerActivity) {
        dagger.internal.Factory activityFactory = dagger.internal.InstanceFactory.create(updateCheckerActivity);
        ComponentProvider provider = new ComponentProvider(appComponent, 23);
        // DoubleCheck creates the dependency lazily on first get and returns that same instance
        // afterwards, also across threads.
        this.component = dagger.internal.DoubleCheck.provider(new DependencyProvider(signUpModule, activityFactory, provider, new ComponentProvider(appComponent, 24), 6));
    }
}
