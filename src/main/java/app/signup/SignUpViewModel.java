package app.signup;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.auth.UserSessionRepository;
import app.webview2.WebBrowserIntentFactory;
import app.comic4.ServerEnvironment;
import api.UserApiLegacy;
import app.base.ViewModelBase;

/**
 * Holds three dependencies, fixed at construction. The field names do not follow their types:
 * repository holds the ServerEnvironment and tracker holds the UserSessionRepository.
 */
public final class SignUpViewModel extends ViewModelBase {

    public final UserApiLegacy preferences;

    public final ServerEnvironment repository;

    public final UserSessionRepository tracker;

    public SignUpViewModel(ServerEnvironment repository, UserSessionRepository tracker, UserApiLegacy userApiLegacy) {
        super(1);
        this.repository = repository;
        this.tracker = tracker;
        this.preferences = userApiLegacy;
    }

    /** Goes back one sign-up step, the way the back key does. */
    public final void moveToPrevious() {
        if (view instanceof Fragment) {
            FragmentActivity activity = ((Fragment) view).getActivity();
            if (activity != null) {
                activity.getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }

    /** Opens url in the in-app web browser, without a title. */
    public final void openWebBrowser(String url) {
        if (view instanceof Fragment) {
            Context context = ((Fragment) view).getContext();
            if (context != null) {
                context.startActivity(new WebBrowserIntentFactory().createWebIntent(context, null, Uri.parse(url)));
            }
        }
    }
}
