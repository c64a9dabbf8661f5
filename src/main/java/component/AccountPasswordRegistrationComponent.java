/*
 * Wraps the app component for the password registration screen and injects the activity through
 * its setters. create returns null when the context's application has no component. inject
 * null-checks the session repository and server, and builds a new
 * AccountPasswordRegistrationPresenter on each call.
 */
package component;

import android.content.Context;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.component.AppComponentsKt;
import com.lorvarix.ui.setting.accounts.password.registration.AccountPasswordRegistrationSettingsActivity;
import dagger.internal.Preconditions;
import registration.AccountPasswordRegistrationPresenter;

/**
 * The password registration screen's component: it hands the screen the session repository, the
 * server settings and its presenter.
 */
public final class AccountPasswordRegistrationComponent {
    public final AppComponent appComponent;

    public AccountPasswordRegistrationComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /** Null when the context's application holds no app component. */
    public static AccountPasswordRegistrationComponent create(Context context) {
        AppComponent appComponent = AppComponentsKt.getAppComponent(context);
        // No app component means no screen component, and the caller gets null.
        if (appComponent == null) {
            return null;
        }
        return new AccountPasswordRegistrationComponent(appComponent);
    }

    public void inject(AccountPasswordRegistrationSettingsActivity activity) {
        // checkNotNullFromComponent throws NullPointerException if the component yields null.
        activity.setSessionRepository(Preconditions.checkNotNullFromComponent(appComponent.getUserSessionRepository()));
        activity.setServerEnvironment(Preconditions.checkNotNullFromComponent(appComponent.getServer()));
        // The cast needs the app component to be an AppComponent2, or it throws
        // ClassCastException.
        activity.setPresenter(new AccountPasswordRegistrationPresenter(appComponent.getUserLegacy(),
                appComponent.getUserSessionRepository(), ((AppComponent2) appComponent).getAccountManager(), appComponent.getServer()));
    }
}
