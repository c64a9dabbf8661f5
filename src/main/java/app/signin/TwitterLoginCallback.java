/*
 * Twitter login callback that routes a failure to the sign-in activity's handleError. A success is
 * wrapped as DispatchLambda(21, activity, result) and passed to launchSocialLogin.
 */
package app.signin;

import app.actions.DispatchLambda;

import com.lorvarix.ui.signin.SignInActivity;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;

public final class TwitterLoginCallback extends Callback {
    public final SignInActivity activity;

    public TwitterLoginCallback(SignInActivity signInActivity) {
        this.activity = signInActivity;
    }

    @Override
    public final void failure(TwitterException twitterException) {
        // Null exceptions and null results are ignored, so neither path runs for them.
        if (twitterException != null) {
            int i = SignInActivity.REQUEST_CODE;
            this.activity.handleError(twitterException);
        }
    }

    @Override
    public final void success(Result result) {
        if (result != null) {
            SignInActivity activity = this.activity;
            // The lambda carries both the activity and the Twitter result for launchSocialLogin to
            // run.
            DispatchLambda dispatch = new DispatchLambda(21, activity, result);
            activity.launchSocialLogin(dispatch);
        }
    }
}
