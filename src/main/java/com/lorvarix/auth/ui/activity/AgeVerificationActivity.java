package com.lorvarix.auth.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.lorvarix.api.common.model.AuthToken;
import com.lorvarix.api.error.handler.ApiErrorHandler;
import com.lorvarix.api.legacy.LegacyUserApi;
import com.lorvarix.api.legacy.model.User;
import com.lorvarix.auth.R;
import com.lorvarix.auth.data.account.AuthManager;
import com.lorvarix.comics.LorvarixComics;
import com.lorvarix.core.logging.LLog;
import com.lorvarix.core.rx.subscription.SubscriptionManager;
import com.lorvarix.core.ui.activity.WebBrowserActivity;
import com.lorvarix.di.component.ActivityComponentBuilder;
import com.lorvarix.di.module.ActivityModule;
import com.lorvarix.locale.LocaleProvider;
import com.lorvarix.sherlock.SessionTracker;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Notification;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class AgeVerificationActivity extends WebBrowserActivity {

    private static final String TAG = "AgeVerification";
    /**
     * Created in onCreate, cleared in onStop so pending work stops while hidden, and released in
     * onDestroy.
     */
    private SubscriptionManager subscriptions;
    @Inject LegacyUserApi legacyUserApi;
    @Inject LocaleProvider localeProvider;

    /**
     * Taken from the BASE_URL extra and used as a prefix, so a base B yields
     * "B/adult/m/?access_token=T" for token T.
     */
    private String baseUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LorvarixComics application = (LorvarixComics) getApplication();

        // Injection has to come before the token callback and verifyAge, which read localeProvider
        // and legacyUserApi.
        ActivityComponentBuilder.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);

        setTitle(R.string.lza_age_verification);

        Intent intent = getIntent();
        baseUrl = intent.getStringExtra("BASE_URL");

        if (TextUtils.isEmpty(baseUrl)) {
            throw new IllegalArgumentException("No Base URL found.");
        }

        // A trailing slash would produce "//adult" once the path is appended.
        if ('/' == baseUrl.charAt(baseUrl.length() - 1)) {
            throw new IllegalArgumentException("Base URL should not ends with '/'.");
        }

        subscriptions = SubscriptionManager.create(this);

        getWebView().setWebViewClient(new PageLoadClient(false) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The verification page reports its outcome as result://success or result://fail
                if (url.startsWith("result://")) {
                    Uri uri = Uri.parse(url);
                    switch (uri.getHost()) {
                        case "success":
                            LLog.i(TAG, "Age verification completed");
                            verifyAge();
                            return true;
                        case "fail":
                            LLog.w(TAG, "Age verification failed");
                            onVerificationFailed();
                            return true;
                        default:
                            break;
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // The token type decides the path: a CLIENT token means no user account is signed in, so
        // the activity closes instead of loading the page.
        subscriptions.add(AuthManager.getAuthToken(this)
                .a(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AuthToken>() {

                    @Override
                    public void call(AuthToken token) {
                        if (AuthToken.Type.CLIENT == token.getType()) {
                            LLog.e(TAG, "No account exists.");
                            Context context = getApplicationContext();
                            Toast.makeText(context, R.string.lza_msg_no_account_exists, Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            // The locale goes in a request header, while the token goes in the
                            // query string of the first load.
                            Map<String, String> extraHeaders = new HashMap<>();
                            extraHeaders.put("X-LZ-Locale", localeProvider.getLocale());
                            getWebView().loadUrl(
                                    String.format("%s/adult/m/?access_token=%s", baseUrl, token.getRawToken()),
                                    extraHeaders);
                        }
                    }

                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable e) {
                        // Any error while reading the token closes the activity without loading
                        // anything.
                        LLog.e(TAG, "No token exists. Try login again.");
                        Context context = getApplicationContext();
                        Toast.makeText(context, R.string.lza_msg_account_data_not_valid, Toast.LENGTH_SHORT).show();
                        finish();
                    }

                }));
    }

    @Override
    protected void onStart() {
        super.onStart();
        SessionTracker.start(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SessionTracker.stop(this);
        subscriptions.clear();
    }

    @Override
    protected void onDestroy() {
        subscriptions.release();
        super.onDestroy();
    }

    @Override
    protected boolean loadContentOnCreate() {
        // Returning false keeps the base class from loading content in onCreate; the page loads
        // only after the token callback runs.
        return false;
    }

    /**
     * Runs after the page reports success. The Action0 given to b shows the dialog, and each Func1
     * given to d returns the next Observable: token to fetched user, then user to its save. The
     * subscriber only sees the save's output.
     */
    final void verifyAge() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.lzc_msg_please_wait));

        subscriptions.add(AuthManager.getAuthToken(this)
                .b(new Action0() {
                    @Override
                    public void call() {
                        progressDialog.show();
                    }
                }).d(new Func1<AuthToken, Observable<User>>() {
                    @Override
                    public Observable<User> call(final AuthToken token) {
                        return AuthManager.getUserBundle(AgeVerificationActivity.this)
                                .d(new Func1<Bundle, Observable<User>>() {
                                    @Override
                                    public Observable<User> call(Bundle user) {
                                        // The stored bundle supplies only the user id; the user
                                        // itself is fetched again with the current token so the
                                        // saved copy reflects the new verification.
                                        String userId = User.from(user).getId();
                                        return legacyUserApi.getUser(token, userId);
                                    }
                                });
                    }
                }).d(new Func1<User, Observable<?>>() {
                    @Override
                    public Observable<?> call(User user) {
                        return AuthManager.saveUser(AgeVerificationActivity.this, user.asBundle());
                    }
                }).doOnEach(new Action1<Notification<? super Object>>() {
                    @Override
                    public void call(Notification<? super Object> notification) {
                        // doOnEach runs for item, error and completion alike, so the dialog goes
                        // away on failure as well as success.
                        progressDialog.dismiss();
                    }
                }).a(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object result) {
                        Context c = getApplicationContext();
                        Toast.makeText(c, R.string.lza_msg_age_verification_completed, Toast.LENGTH_SHORT).show();
                        // RESULT_OK is set only here, so callers can tell a completed verification
                        // from any other exit.
                        setResult(RESULT_OK);
                        SessionTracker.start((Context) AgeVerificationActivity.this);
                        finish();
                    }
                }, new ApiErrorHandler() {

                    @Override
                    public void onApiError(Throwable e) {
                        e.printStackTrace();
                        onVerificationFailed();
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        e.printStackTrace();
                        onVerificationFailed();
                    }

                    @Override
                    public void onUnknownError(Throwable e) {
                        e.printStackTrace();
                        onVerificationFailed();
                    }
                }));

    }

    /**
     * Shared by the "fail" URL and every error in verifyAge. It finishes without calling
     * setResult, so the caller gets the default RESULT_CANCELED.
     */
    final void onVerificationFailed() {
        Context context = getApplicationContext();
        Toast.makeText(context, R.string.lza_msg_age_verification_failed, Toast.LENGTH_SHORT).show();
        finish();
    }

}
