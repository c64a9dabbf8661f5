/*
 * Clickable text span on the email verification screen that either leaves the screen or asks the
 * server to send a new verification code. Both branches first read showFooter from the screen's
 * toolbar binding and do nothing when it is true. Kind 0 resolves a URI from the model factory,
 * starts it as a fresh task when a deep-link intent can be built, and finishes the activity either
 * way. The other kinds send only when the screen's view model reports dismissed, using the email
 * from the intent and attaching subscribe, success, failure and finally callbacks to the request.
 */
package account.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import app.accountdeletion.DispatchRunnable;
import app.push2.VerificationApi;
import app.auth.UserSessionRepository;
import app.databinding.ComicViewerSettingsBinding;
import app.databinding.CouponDialogBinding2;
import app.analytics2.AppHelpers;
import app.social2.ModelFactory;
import app.factory2.ResponseOperatorSecond;
import app.binding3.ViewUtils;

import com.lorvarix.api.common.model.signup.SendVerificationRequest;
import com.lorvarix.api.common.service.IVerificationApi;
import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity;

public final class EmailVerificationLinkSpan extends ClickableSpan {
    // kind 0 leaves the screen through a deep link, any other kind resends the verification code
    public final int kind;
    /**
     * The screen whose binding, intent, view models and lifecycle both branches use.
     */
    public final AccountEmailVerificationSettingsActivity activity;

    public EmailVerificationLinkSpan(AccountEmailVerificationSettingsActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        AccountEmailVerificationSettingsActivity activity = this.activity;
        switch (kind) {
        case 0: {
            li.d_2.checkNotNullParameter(widget, "widget");
            CouponDialogBinding2 binding2 = activity.binding;
            // Each step of the chain may be null, and any null ends as false below, so a screen
            // without a bound toolbar still handles the click.
            ComicViewerSettingsBinding footerBinding = binding2 == null ? null : binding2.toolbarLayout;
            Boolean rawBoolean = footerBinding == null ? null : footerBinding.showFooter;
            if (rawBoolean == null)
                rawBoolean = Boolean.FALSE;
            // A true showFooter turns the click into a no-op.
            if (!rawBoolean) {
                // With no URI or no resolvable intent, nothing is started, but the activity still
                // finishes.
                Uri uri = (Uri) app.common.c0_2.runOrNull(ModelFactory.Companion.getUriFactory());
                Intent deepLinkIntent = uri == null ? null : AppHelpers.resolveDeepLinkIntent(activity, uri);
                if (deepLinkIntent != null) {
                    // NEW_TASK with CLEAR_TASK makes the target the root of a new task, so this
                    // screen and what sat beneath it in that task are removed.
                    deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ViewUtils.startActivitySafely(activity, deepLinkIntent);
                }
                // Runs whether or not an intent was started, so the screen closes on every click
                // that gets past the showFooter check.
                activity.finish();
            }
            return;
        }
        default: {
            li.d_2.checkNotNullParameter(widget, "widget");
            CouponDialogBinding2 binding3 = activity.binding;
            ComicViewerSettingsBinding footerBinding2 = binding3 == null ? null : binding3.toolbarLayout;
            Boolean rawBoolean2 = footerBinding2 == null ? null : footerBinding2.showFooter;
            if (rawBoolean2 == null)
                rawBoolean2 = Boolean.FALSE;
            // Both must hold, showFooter false and dismissed true; otherwise the click sends
            // nothing.
            if (!rawBoolean2 && activity.getViewModel().dismissed) {
                PasswordRegistrationViewModel emailVerificationViewModel = activity.emailVerificationViewModel;
                // An unset emailVerificationViewModel ends in li.d_2.throwUninitializedPropertyAccessException followed by throw null, so
                // the click stops here instead of sending.
                if (emailVerificationViewModel == null) {
                    li.d_2.throwUninitializedPropertyAccessException("emailVerificationViewModel");
                    throw null;
                }
                Context context = activity.getApplicationContext();
                Intent intent = activity.getIntent();
                li.d_2.checkNotNullExpressionValue(intent, "intent");
                String email = app.common.CommonUtils.getValue(intent, AccountEmailOption.Email);
                // A missing email argument becomes an empty string, which is still put into the
                // request.
                String address = email == null ? "" : email;
                UserSessionRepository repository = emailVerificationViewModel.repository;
                // Token and user id are read from the repository at click time, not when the span
                // was built.
                AuthToken token = repository.getAuthToken();
                long userId = repository.getUserId();
                VerificationApi api = emailVerificationViewModel.preferences;
                // A Single is lazy, so no request goes out until subscribe is called at the end of
                // this branch.
                io.reactivex.Single request = ((IVerificationApi) api.service)
                        .sendVerificationCodeWithUserId(token.getToken(), userId,
                                new SendVerificationRequest(address, null, 2, null))
                        .lift(new ResponseOperatorSecond());
                li.d_2.checkNotNullExpressionValue(request, "service.sendVerification\u2026peratorSucceedResponse())");
                io.reactivex.Single scheduled = li.d_2.observeOnMainThread(request);
                VerificationEventHandler subscribeHandler = new VerificationEventHandler(emailVerificationViewModel, 0);
                // The subscribe handler (VerificationEventHandler kind 0) runs as the subscription
                // starts, and DispatchRunnable kind 1 runs after success, failure or disposal.
                io.reactivex.Single tracked = scheduled.doOnSubscribe(new ConsumerAdapter(5, subscribeHandler))
                        .doFinally(new DispatchRunnable(emailVerificationViewModel, 1));
                EmailVerificationSentHandler sentHandler = new EmailVerificationSentHandler(emailVerificationViewModel, context);
                ConsumerAdapter onSuccess = new ConsumerAdapter(6, sentHandler);
                VerificationEventHandler failureHandler = new VerificationEventHandler(emailVerificationViewModel, 1);
                // The subscription is handed to the view model through addDisposable; success goes
                // to EmailVerificationSentHandler with the application context, failure to
                // VerificationEventHandler kind 1.
                emailVerificationViewModel.addDisposable(tracked.subscribe(onSuccess, new ConsumerAdapter(7, failureHandler)));
            }
            return;
        }
        }
    }
}
