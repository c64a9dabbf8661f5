/*
 * Turns the outcome of a Naver OAuth login into sign-in activity actions. Both error paths pass a
 * CodedException to handleError. Success starts a social login with the SDK's access token.
 */
package app.signin;

import auth.CodedException;
import com.lorvarix.ui.signin.SignInActivity;
import com.navercorp.nid.NaverIdLoginSDK;
import com.navercorp.nid.oauth.OAuthLoginCallback;

public final class NaverLoginCallback implements OAuthLoginCallback {
    public final SignInActivity activity;

    public NaverLoginCallback(SignInActivity signInActivity) {
        this.activity = signInActivity;
    }

    @Override
    public final void onError(int errorCode, String message) {
        // Turns the numeric code into its decimal string for the exception.
        this.activity.handleError(new CodedException(String.valueOf(errorCode), message));
    }

    @Override
    public final void onFailure(int errorCode, String message) {
        // Ignores its own arguments and reads the last error code and description from the SDK
        // singleton instead.
        String code = NaverIdLoginSDK.INSTANCE.getLastErrorCode().getCode();
        String lastErrorDescription = NaverIdLoginSDK.INSTANCE.getLastErrorDescription();
        // A missing description becomes an empty message, so the exception always has a non-null
        // text.
        if (lastErrorDescription == null) {
            lastErrorDescription = "";
        }
        this.activity.handleError(new CodedException(code, lastErrorDescription));
    }

    @Override
    public final void onSuccess() {
        SocialAccountViewModel socialAccountViewModel = this.activity.getSocialAccountViewModel();
        String accessToken = NaverIdLoginSDK.INSTANCE.getAccessToken();
        // With no access token, no login starts and no error is reported.
        if (accessToken != null) {
            this.activity.launchSocialLogin(new SocialLoginFunction(socialAccountViewModel, accessToken, 0));
        }
    }
}
