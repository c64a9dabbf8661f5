/*
 * Holds one injection provider built from a ServiceFactory for a given SignUpStep, exposed through
 * getViewModelProvider.
 */
package app.accountsettings;

import app.di.providers.ServiceFactory;
import app.signup.SignUpStep;

public final class AccountSettingsHolder {
    public javax.inject.Provider viewModel;

    public AccountSettingsHolder(SignUpStep signUpStep) {
        // DoubleCheck makes the provider build its value on the first get() and return that same
        // instance afterwards.
        this.viewModel = dagger.internal.DoubleCheck.provider(new ServiceFactory(signUpStep, 2));
    }

    public final javax.inject.Provider getViewModelProvider() {
        return this.viewModel;
    }

    /** The password sign-up step's holder. */
    public static AccountSettingsHolder create(android.content.Context context) {
        return new AccountSettingsHolder(new SignUpStep(13));
    }
}
