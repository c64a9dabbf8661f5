package component;

import androidx.fragment.app.Fragment;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.component.AppComponentsKt;
import app.di.provider3.DependencyProvider;
import app.signup.email.SignUpEmailPresenter;
import app.signup.email.SignUpModule;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * The e-mail sign-up step's component: its presenter provider builds a SignUpEmailPresenter on the
 * app's session, legacy user API and verification API.
 */
public final class MainNavigator {
    public final AppComponent appComponent;
    public final Provider<SignUpEmailPresenter> presenter;

    public MainNavigator(AppComponent appComponent) {
        this.appComponent = appComponent;
        AppComponent2 root = (AppComponent2) appComponent;
        this.presenter = new DependencyProvider(new SignUpModule(),
                InstanceFactory.create(appComponent.getUserSessionRepository()),
                InstanceFactory.create(appComponent.getUserLegacy()),
                root.verificationApiProvider, 5);
    }

    /** Null when the fragment's application holds no app component. */
    public static MainNavigator create(Fragment fragment) {
        AppComponent appComponent = AppComponentsKt.getAppComponent(fragment.requireContext());
        if (appComponent == null) {
            return null;
        }
        return new MainNavigator(appComponent);
    }
}
