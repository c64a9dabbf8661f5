package signupverificationdi;

import android.content.Context;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.component.AppComponentsKt;
import app.push2.VerificationApi;
import javax.inject.Provider;
import signupverification.VerificationUseCase;

/**
 * The verification-code sign-up step's component: its provider builds the step's view model on the
 * app's verification API.
 */
public final class VerificationCodeHolder {
    public final Provider<VerificationUseCase> viewModelProvider;

    public VerificationCodeHolder(AppComponent appComponent) {
        AppComponent2 root = (AppComponent2) appComponent;
        this.viewModelProvider = () -> new VerificationUseCase((VerificationApi) root.verificationApiProvider.get());
    }

    /** Null when the application holds no app component. */
    public static VerificationCodeHolder create(Context context) {
        AppComponent appComponent = AppComponentsKt.getAppComponent(context);
        if (appComponent == null) {
            return null;
        }
        return new VerificationCodeHolder(appComponent);
    }
}
