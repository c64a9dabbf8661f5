package com.lorvarix.ui.signup;

import app.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * The sign-up screen's component: it hands the screen the user session repository.
 */
public final class SignUpComponent {
    public final AppComponent appComponent;

    public SignUpComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public void inject(SignUpActivity activity) {
        activity.setViewModel(Preconditions.checkNotNullFromComponent(appComponent.getUserSessionRepository()));
    }
}
