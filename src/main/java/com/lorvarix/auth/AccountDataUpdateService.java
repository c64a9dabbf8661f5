/*
 * A background service that refreshes the signed-in account's cached data. It reads the stored
 * session, sets analytics identities and fetches the user through the legacy API. It then writes
 * the user's bundle back into the account and broadcasts the new coin and point balances. If the
 * cause of a failure is an AuthError, the stored account is removed.
 */
package com.lorvarix.auth;

import android.app.IntentService;
import android.content.Intent;

import com.lorvarix.analytics.firebase.LorvarixFirebaseKt;
import com.lorvarix.api.common.model.AuthToken;
import com.lorvarix.api.legacy.LegacyUserApi;
import com.lorvarix.api.legacy.model.User;
import com.lorvarix.auth.account.service.AuthAccountService;
import com.lorvarix.auth.account.service.AuthSession;
import com.lorvarix.auth.error.AuthError;
import com.lorvarix.comics.LorvarixComics;
import com.lorvarix.core.logging.LLog;
import com.lorvarix.sherlock.ScreenTracker;
import com.lorvarix.sherlock.model.TrackedUser;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class AccountDataUpdateService extends IntentService {

    LegacyUserApi legacyApi;

    public AccountDataUpdateService() {
        super("AccountDataUpSvc");
        // With redelivery on, Android sends the intent again if the process dies before
        // onHandleIntent returns.
        setIntentRedelivery(true);
    }

    @Override
    public void onCreate() {
        // The injection on the next line fills legacyApi, which the fetch step below uses. Doing
        // it in onCreate sets the field before any intent is handled.
        super.onCreate();
        ((LorvarixComics) getApplication()).getComponent2().inject(this);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        // The chain is made blocking, so this worker thread waits for the whole refresh. Any
        // failure reaches the catch block below.
        try {

            AuthAccountService.getSession(getApplicationContext()).d(new Func1<AuthSession, Observable<User>>() {
                @Override
                public Observable<User> call(final AuthSession session) {
                    Observable<User> obs;
                    // Only a USER token leads to a fetch. Any other token type is logged, the
                    // Firebase user id is cleared, and no user is passed on.
                    if (AuthToken.Type.USER == session.getToken().getType()) {
                        User user = User.from(session.getUserData());
                        // Tracking ids come from the cached session data before the network call,
                        // so they are set even if the fetch fails.
                        ScreenTracker.setUser(getApplicationContext(), new TrackedUser(String.valueOf(user.getId()), user.getEmail()));
                        LorvarixFirebaseKt.setUserId(getApplicationContext(), String.valueOf(user.getId()));
                        obs = legacyApi.getUser(session.getToken(), user.getId());
                    } else {
                        LLog.e("AccountDataUpSvc", "No account exists for update.");
                        LorvarixFirebaseKt.setUserId(getApplicationContext(), null);
                        obs = Observable.c();
                    }
                    return obs;
                }
            }).d(new Func1<User, Observable<User>>() {
                @Override
                public Observable<User> call(final User user) {
                    // The fetched user's bundle is stored into the account. The Void result is
                    // then mapped back to the same user, so the next step still receives it.
                    LLog.i("AccountDataUpSvc", "Updating account data for userId %d...", user.getId());
                    return AuthAccountService.updateAccountData(getApplicationContext(), user.asBundle())
                            .map(new Func1<Void, User>() {
                                @Override
                                public User call(Void aVoid) {
                                    return user;
                                }
                            });
                }
            }).a(AndroidSchedulers.mainThread()).c(new Action1<User>() {
                @Override
                public void call(User user) {
                    // Receivers of ACCOUNT_DATA_UPDATED read the balances from the two extras,
                    // taken from the freshly fetched user.
                    sendBroadcast(new Intent("com.lorvarix.intent.action.ACCOUNT_DATA_UPDATED")
                            .putExtra("com.lorvarix.intent.extra.BALANCE_COIN", user.getAvailableCoin())
                            .putExtra("com.lorvarix.intent.extra.BALANCE_POINT", user.getAvailablePoint()));
                }
            }).toBlocking().a(null);
        } catch (Throwable e) {
            // Only the cause is checked: an AuthError wrapped in e removes the account and blocks
            // until removal finishes, while an AuthError thrown unwrapped goes to the else branch.
            Throwable cause = e.getCause();
            if (cause != null && cause instanceof AuthError) {
                LLog.e("AccountDataUpSvc", "Cached Userdata is not valid. removing account");
                AuthAccountService.removeAccount(getApplicationContext()).toBlocking().b();
            } else {
                // Other failures are only logged. No broadcast is sent and the account is kept.
                LLog.e("AccountDataUpSvc", "Unexpected error occurred");
                e.printStackTrace();
            }
        }
    }

}
