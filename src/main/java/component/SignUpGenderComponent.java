/*
 * Wraps the app component for the gender sign-up step and injects the fragment through its
 * setters. create returns null when the fragment's application has no component. inject casts to
 * AppComponent2 for the device provider and the account manager, and takes one GetDevice that both
 * the fragment and the new SignUpGenderViewModel receive.
 */
package component;

import android.accounts.AccountManager;

import androidx.fragment.app.Fragment;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.component.AppComponentsKt;
import app.signup.SignUpViewModel;
import com.lorvarix.library.domain.device.GetDevice;
import com.lorvarix.ui.signup.gender.SignUpGenderFragment;
import dagger.internal.Preconditions;
import gender.SignUpGenderViewModel;

/**
 * The gender sign-up step's component: it hands the fragment the app's locale, server, store,
 * device lookup and the two view models.
 */
public final class SignUpGenderComponent {
    public final AppComponent appComponent;

    public SignUpGenderComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /** Null when the fragment's application holds no app component. */
    public static SignUpGenderComponent create(Fragment fragment) {
        AppComponent appComponent = AppComponentsKt.getAppComponent(fragment.requireContext());
        // No app component means no step component, and the caller gets null.
        if (appComponent == null) {
            return null;
        }
        return new SignUpGenderComponent(appComponent);
    }

    public void inject(SignUpGenderFragment fragment) {
        AppComponent2 root = (AppComponent2) appComponent;
        GetDevice getDevice = (GetDevice) root.getDeviceProvider.get();
        // The account manager is checked before any setter runs, so a null account manager throws
        // NullPointerException with the fragment still untouched.
        AccountManager accountManager = Preconditions.checkNotNullFromComponent(root.getAccountManager());
        fragment.setLorvarixLocale(Preconditions.checkNotNullFromComponent(appComponent.getLocalePreferences()));
        fragment.setServiceEnvironment(Preconditions.checkNotNullFromComponent(appComponent.getServer()));
        fragment.setStore(Preconditions.checkNotNullFromComponent(appComponent.getStore()));
        fragment.setGetDevice(getDevice);
        // Both view models are built anew on each inject, with no ViewModelProvider involved.
        fragment.setSignUpViewModel(new SignUpViewModel(appComponent.getServer(), appComponent.getUserSessionRepository(), appComponent.getUserLegacy()));
        fragment.setGenderViewModel(new SignUpGenderViewModel(appComponent.getUserLegacy(), appComponent.getServer(), appComponent.getStore(),
                accountManager, appComponent.getUserSessionRepository(), getDevice));
    }
}
