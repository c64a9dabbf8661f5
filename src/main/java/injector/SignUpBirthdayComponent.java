package injector;

import androidx.fragment.app.Fragment;

import app.component.AppComponent;
import app.component.AppComponentsKt;
import com.lorvarix.ui.signup.birthday.SignUpBirthdayFragment;
import dagger.internal.Preconditions;
import signup.birthday.BirthdayViewModel;

/**
 * The birthday sign-up step's component: it hands the fragment the app's locale, the server and
 * a birthday view model on that locale.
 */
public final class SignUpBirthdayComponent {
    public final AppComponent appComponent;

    public SignUpBirthdayComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /** Null when the fragment's application holds no app component. */
    public static SignUpBirthdayComponent create(Fragment fragment) {
        AppComponent appComponent = AppComponentsKt.getAppComponent(fragment.requireContext());
        if (appComponent == null) {
            return null;
        }
        return new SignUpBirthdayComponent(appComponent);
    }

    public void inject(SignUpBirthdayFragment fragment) {
        fragment.setComponent(Preconditions.checkNotNullFromComponent(appComponent.getImageLoader()));
        fragment.setPreferences(Preconditions.checkNotNullFromComponent(appComponent.getServer()));
        fragment.setBirthdayViewModel(new BirthdayViewModel(appComponent.getLocalePreferences()));
    }
}
