/*
 * Handles clicks for many screens and list rows: the integer kind chosen at construction picks the
 * action, and target is cast to the type that action needs. Most kinds retry a failed load by
 * reading one or two CoroutineState.Error values, either from a holder field or from view-model
 * LiveData, and invoking each retry callback that is set. Kind 26 sends the typed email code to
 * the server through an RxJava chain owned by the view model. Kind 24 redeems a coupon code and
 * logs a click event, kind 25 stores permission consent and closes the screen, kind 21 refreshes
 * the current fragment, and kind 27 only closes the activity. Both fields are final, so one
 * listener performs the same action on the same object for its whole life.
 */
package app.notifications;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import account.settings.AccountEmailOption;
import account.settings.AccountEmailSettingsViewModel;
import account.settings.AccountLoginAction;
import account.settings.ConsumerAdapter;
import account.settings.VerificationResultHandler;
import account.settings.VerificationRunnable;
import app.actions.DispatchLambda;
import app.api.CommerceApiHolder;
import app.auth.UserSessionRepository;
import app.balance2.CoinExpirationSchedulesSettingsFragment;
import app.balance2.PresenterLiveDataObserver;
import app.billing3.CallbackWrapper;
import app.cache.CoinChargeInfoSettingsFragment;
import app.cache.CoinChargeLoadingViewHolder;
import app.common.CommonUtils;
import app.coupon.CouponDialog;
import app.coupon.CouponRedeemRequest;
import app.coupon.CouponResultHandler;
import app.databinding.CouponDialogBinding2;
import app.databinding.InputFormBinding;
import app.dayfilter.SeriesFragment;
import app.di7.KotlinChecks;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import app.home.contract.Refreshable;
import app.listitem.ConfirmButtonItem;
import app.membership.purchase.MembershipSettingsFragment2;
import app.membership.purchase.MembershipStateHolder;
import app.progress.CoinUsageSettingsFragment;
import app.ranking.detail.RankingDetailFragment;
import app.ranking.detail2.RankingDetailHolder;
import app.ranking.detail2.TagDetailFragment;
import app.ranking6.RankingComicsFragment;
import io.reactivex.Single;
import app.zaldaro.ui.ZaldaRoFragment;
import app.zaldaro.ui.ZaldaRoLoadingViewHolder;
import io.reactivex.schedulers.Schedulers;
import app.screen.RegisterPopupKey;
import app.search.SearchReadyFragment;
import app.search5.SearchHeaderViewHolder;
import app.pages.SearchViewModelBase;
import app.support.AppUtils;
import app.text.StringExtensions;
import app.tracking.events.RedeemEvent;
import analytics.AnalyticsEvents;
import presents.PresentErrorObserver;
import presents.PresentsListFragment;
import search.preview.SearchPreviewFragment;

import com.lorvarix.api.common.model.signup.VerificationRequest;
import com.lorvarix.api.common.service.ICommerceApi;
import com.lorvarix.api.common.service.IUserApi;
import com.lorvarix.api.common.service.IVerificationApi;
import com.lorvarix.comics.R;
import com.lorvarix.comics.view.notifications.NotificationsFragment;
import com.lorvarix.comics.view.tag.detail.TagDetailActivity;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.ui.main.permissions.ElroZoActivity;
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity;
import com.lorvarix.ui.splash.ServiceErrorActivity;

/**
 * Click listener shared by several screens: {@code kind} selects the action,
 * {@code target} is the screen or view the action works on.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Kinds 0 to 27 each have their own branch, and any other value
     * does nothing, so a new kind needs its own case before it is used.
     */
    public final int kind;
    /**
     * The screen, holder or observer the selected branch acts on. Its runtime type must match the
     * class that branch casts it to, or the click fails with ClassCastException before any work is
     * done.
     */
    public final Object target;

    /**
     * Target comes first and kind second, the reverse of how the fields are declared; these are
     * the only assignments, so a listener's action cannot change after construction.
     */
    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The clicked view is never read; every branch works only from target, so one instance can be
     * attached to any view that should trigger its action.
     */
    @Override
    public final void onClick(View view) {
        int n = kind;
        Object object = target;
        // Every numbered case ends in return, so only kind 0, or a value outside 0 to 27, reaches
        // the code after this switch.
        switch (n) {
            case 27: {
                Activity activity = (ServiceErrorActivity) object;
                n = ServiceErrorActivity.DEFAULT_FLAGS;
                KotlinChecks.checkParameter(activity, "this$0");
                // Finishing is the whole action here; no result code is set, unlike kind 25.
                activity.finish();
                return;
            }
            case 26: {
                AccountEmailVerificationSettingsActivity activity = (AccountEmailVerificationSettingsActivity) object;
                n = AccountEmailVerificationSettingsActivity.DEFAULT_CODE;
                KotlinChecks.checkParameter(activity, "this$0");
                Intent intent = activity.getIntent();
                KotlinChecks.checkExpression(intent, "intent");
                // The email comes from the extras of the intent that started the activity; a
                // missing value becomes an empty string and is still sent in the request.
                String email = CommonUtils.getIntentValue(intent, AccountEmailOption.Email);
                if (email == null) {
                    email = "";
                }
                Intent passwordIntent = activity.getIntent();
                KotlinChecks.checkExpression(passwordIntent, "intent");
                // The password is never part of the verification request; it only decides which
                // server call is made, and in the first branch it is passed to the login step that
                // follows.
                String password = CommonUtils.getIntentValue(passwordIntent, AccountEmailOption.Password);
                if (password == null) {
                    password = "";
                }
                int hasPassword;
                // Worked choice: a password extra of length 8 gives hasPassword 1 and the
                // change-email call, while a missing or empty extra gives 0 and the plain code
                // check.
                if (password.length() > 0) {
                    hasPassword = 1;
                } else {
                    hasPassword = 0;
                }
                if (hasPassword == 1) {
                    AccountEmailSettingsViewModel viewModel = activity.getViewModel();
                    CouponDialogBinding2 binding = activity.binding;
                    // A click that arrives before the activity has set its binding throws here,
                    // before any request is built.
                    if (binding == null) {
                        throw new IllegalArgumentException("View binding is not initialized.".toString());
                    }
                    // The code is taken exactly as typed; it is not trimmed or checked for
                    // emptiness before it is sent.
                    String code = String.valueOf(binding.codeInput.getText());
                    AccountManager manager = AccountManager.get(activity);
                    KotlinChecks.checkExpression(manager, "get(this@AccountEmailVerificationSettingsActivity)");
                    UserSessionRepository repository = viewModel.repository;
                    // The token and user id are read once, at click time, from the view model's
                    // repository; the token's bearer form authenticates the call.
                    AuthToken token = repository.getAuthToken();
                    long userId = repository.getUserId();
                    CommerceApiHolder userApi = viewModel.userApi;
                    Single single = AppUtils.mapWithRetryCode(2,
                            ((IUserApi) userApi.service).changeEmailAddress(token.getBearerToken(), userId, new VerificationRequest(email, code)),
                            "service.changeEmailAddre\u2026(SingleOperatorMapData())");
                    // The login step gets the account manager, the view model, the password and
                    // the same token that authenticated the change-email call.
                    AccountLoginAction loginAction = new AccountLoginAction(manager, viewModel, password, token, 0);
                    // flatMap runs the login step only after the change-email call succeeds; a
                    // failure skips it and goes directly to the error consumer passed to
                    // subscribe.
                    Single loggedIn = single.flatMap(new CallbackWrapper(26, loginAction));
                    KotlinChecks.checkExpression(loggedIn, "fun checkVerificationCod\u2026addDisposable(it) }\n    }");
                    Single observed = KotlinChecks.observeOnMain(loggedIn);
                    VerificationResultHandler subscribeHandler = new VerificationResultHandler(viewModel, 0);
                    // doOnSubscribe fires as soon as subscribe is called below, and doFinally runs
                    // after success, error or disposal, so the start handler and the
                    // VerificationRunnable bracket the whole request.
                    Single finished = observed.doOnSubscribe(new CallbackWrapper(29, subscribeHandler)).doFinally(new VerificationRunnable(viewModel, 0));
                    VerificationResultHandler successHandler = new VerificationResultHandler(viewModel, 1);
                    ConsumerAdapter onSuccess = new ConsumerAdapter(0, successHandler);
                    VerificationResultHandler errorHandler = new VerificationResultHandler(viewModel, 2);
                    // The subscription is handed to the view model's addDisposable, so whatever
                    // disposes that view model's subscriptions also cancels a request still in
                    // flight.
                    viewModel.addDisposable(finished.subscribe(onSuccess, new ConsumerAdapter(1, errorHandler)));
                } else {
                    // hasPassword is only ever set to 0 or 1 above, so reaching this else means it
                    // is 0.
                    if (hasPassword != 0) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AccountEmailSettingsViewModel viewModel = activity.getViewModel();
                    CouponDialogBinding2 binding = activity.binding;
                    if (binding == null) {
                        throw new IllegalArgumentException("View binding is not initialized.".toString());
                    }
                    String code = String.valueOf(binding.codeInput.getText());
                    AccountManager manager = AccountManager.get(activity);
                    KotlinChecks.checkExpression(manager, "get(this@AccountEmailVerificationSettingsActivity)");
                    UserSessionRepository repository = viewModel.repository;
                    AuthToken token = repository.getAuthToken();
                    long userId = repository.getUserId();
                    // Same chain as the first branch, but it calls checkVerificationCode on the
                    // verification API, and its DispatchLambda login step receives neither the
                    // password nor the token. Handler indices 3 to 5 keep its start, success and
                    // error handling apart from indices 0 to 2 used above.
                    CommerceApiHolder verificationApi = viewModel.verificationApi;
                    Single single = AppUtils.mapWithRetryCode(2,
                            ((IVerificationApi) verificationApi.service)
                            .checkVerificationCode(token.getBearerToken(), userId, new VerificationRequest(email, code)),
                            "service.checkVerificatio\u2026(SingleOperatorMapData())");
                    DispatchLambda loginAction = new DispatchLambda(19, manager, viewModel);
                    Single loggedIn = single.flatMap(new CallbackWrapper(27, loginAction));
                    KotlinChecks.checkExpression(loggedIn, "fun checkVerificationCod\u2026addDisposable(it) }\n    }");
                    Single observed = KotlinChecks.observeOnMain(loggedIn);
                    VerificationResultHandler subscribeHandler = new VerificationResultHandler(viewModel, 3);
                    Single finished = observed.doOnSubscribe(new ConsumerAdapter(2, subscribeHandler)).doFinally(new VerificationRunnable(viewModel, 1));
                    VerificationResultHandler successHandler = new VerificationResultHandler(viewModel, 4);
                    ConsumerAdapter onSuccess = new ConsumerAdapter(3, successHandler);
                    VerificationResultHandler errorHandler = new VerificationResultHandler(viewModel, 5);
                    viewModel.addDisposable(finished.subscribe(onSuccess, new ConsumerAdapter(4, errorHandler)));
                }
                return;
            }
            case 25: {
                ElroZoActivity activity = (ElroZoActivity) object;
                ElroZoActivity.Companion companion = ElroZoActivity.Companion;
                KotlinChecks.checkParameter(activity, "this$0");
                SharedPreferences preferences = activity.preferences;
                // If throwUninitialized ever returned, the throw null would still raise a
                // NullPointerException, so the consent write below never runs against a null
                // preferences.
                if (preferences == null) {
                    KotlinChecks.throwUninitialized("preferences");
                    throw null;
                }
                // apply updates the in-memory preferences at once and writes to disk later, so
                // anything that reads agreed_permissions after this activity returns already sees
                // true.
                preferences.edit().putBoolean("agreed_permissions", true).apply();
                // -1 is Activity.RESULT_OK, which tells the screen that started this activity that
                // consent was given.
                activity.setResult(-1);
                activity.finish();
                return;
            }
            case 24: {
                CouponDialog dialog = (CouponDialog) object;
                n = CouponDialog.DEFAULT_STATE;
                KotlinChecks.checkParameter(dialog, "this$0");
                // Each missing piece ends the click silently: with no binding, no input field, or
                // text that is null or blank, nothing is sent and no event is logged.
                InputFormBinding binding = dialog.getBinding();
                if (binding == null) return;
                AppCompatEditText inputField = binding.inputField;
                if (inputField == null) return;
                Editable text = inputField.getText();
                if (text == null || StringExtensions.isBlank(text)) return;
                CouponRedeemRequest presenter = dialog.viewModel;
                if (presenter == null) {
                    KotlinChecks.throwUninitialized("presenter");
                    throw null;
                }
                // The navigation field is read and checked twice, once for the token and once for
                // the user id; if it is unset, either read throws under the name userViewModel.
                UserSessionRepository settings = dialog.navigation;
                if (settings == null) {
                    KotlinChecks.throwUninitialized("userViewModel");
                    throw null;
                }
                AuthToken token = settings.getAuthToken();
                UserSessionRepository userSettings = dialog.navigation;
                if (userSettings == null) {
                    KotlinChecks.throwUninitialized("userViewModel");
                    throw null;
                }
                long userId = userSettings.getUserId();
                // The field's current text is read again rather than reusing the checked Editable;
                // it passed the blank check, but surrounding spaces are kept in the code sent.
                String code = String.valueOf(inputField.getText());
                CommerceApiHolder config = presenter.config;
                // subscribeOn moves the redeem call onto RxJava's io scheduler, and observeOnMain
                // below decides where the presenter's handlers then run.
                Single single = AppUtils.mapWithRetryCode(2, ((ICommerceApi) config.service).redeem(token.getBearerToken(), userId, code),
                        "service.redeem(token.tok\u2026(SingleOperatorMapData())").subscribeOn(Schedulers.io());
                KotlinChecks.checkExpression(single, "api.redeem(authToken, us\u2026scribeOn(Schedulers.io())");
                Single observed = KotlinChecks.observeOnMain(single);
                CouponResultHandler subscribeHandler = new CouponResultHandler(presenter, 5);
                // Handler 5 runs when the chain is subscribed; doOnEvent then runs handler 6 once,
                // on either success or error, before the final consumers.
                Single subscribed = observed.doOnSubscribe(new CallbackWrapper(15, subscribeHandler));
                CouponResultHandler eventHandler = new CouponResultHandler(presenter, 6);
                Single redeem = subscribed.doOnEvent(new CallbackWrapper(16, eventHandler));
                KotlinChecks.checkExpression(redeem, "fun redeem(authToken: Au\u2026addDisposable(it) }\n    }");
                // combineTypes joins handler 7 with a DispatchLambda that carries the entered
                // code, and the resulting subscription is held by the presenter through
                // addDisposable.
                presenter.addDisposable(CommonUtils.combineTypes(redeem, new CouponResultHandler(presenter, 7), (kotlin.jvm.functions.Function1) new DispatchLambda(17, presenter, code)));
                dialog.getContext();
                dialog.tracker.getClass();
                // The click event is logged right after the request starts, whatever its outcome;
                // only the early returns above skip it.
                AnalyticsEvents.trackRedeemEvent(RegisterPopupKey.Default, RedeemEvent.Click, new ConfirmButtonItem(), null, null);
                return;
            }
            case 23: {
                RankingDetailHolder holder = (RankingDetailHolder) object;
                n = RankingDetailHolder.VIEW_TYPE;
                KotlinChecks.checkParameter(holder, "this$0");
                CoroutineState.Error error = holder.error;
                // Retry rule used by most kinds: a null error means the row is not failing, and an
                // error without a retry callback is left alone, so in both cases the click does
                // nothing; otherwise the callback runs once per click.
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            }
            case 22: {
                TagDetailFragment fragment = (TagDetailFragment) object;
                n = TagDetailFragment.REQUEST_TAG;
                KotlinChecks.checkParameter(fragment, "this$0");
                // The cast requires the LiveData value to be null or a CoroutineState.Error; any
                // other non-null state object would throw ClassCastException here.
                CoroutineState.Error error = (CoroutineState.Error) fragment.getPresenter().getGenresCountView().getValue();
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                // Both states are checked on every click and each retry runs on its own: if both
                // have failed, the genres-count retry runs first and the loading retry second.
                CoroutineState.Error updateError = (CoroutineState.Error) fragment.getPresenter().getLoadingView().getValue();
                if (updateError != null) {
                    Function0 retry = updateError.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            }
            case 21: {
                FragmentActivity activity = (TagDetailActivity) object;
                n = TagDetailActivity.initialValue;
                KotlinChecks.checkParameter(activity, "this$0");
                // Only the fragment currently in R.id.container is asked; if there is none, or it
                // does not implement Refreshable, the click does nothing.
                Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
                Refreshable refreshable = null;
                if (fragment instanceof Refreshable) {
                    refreshable = (Refreshable) fragment;
                }
                if (refreshable != null) {
                    refreshable.refresh();
                }
                return;
            }
            case 20: {
                MembershipStateHolder holder = (MembershipStateHolder) object;
                KotlinChecks.checkParameter(holder, "this$0");
                // Same single-error retry as kind 23, read from this holder's error field at click
                // time.
                CoroutineState.Error error = holder.error;
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            }
            case 19: {
                MembershipSettingsFragment2 fragment = (MembershipSettingsFragment2) object;
                n = MembershipSettingsFragment2.defaultCode;
                KotlinChecks.checkParameter(fragment, "this$0");
                // Purchase and restore states are checked in that order; a click retries whichever
                // of them currently holds an error with a callback.
                CoroutineState.Error error = (CoroutineState.Error) fragment.getViewModel().getPurchaseState().getValue();
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                CoroutineState.Error updateError = (CoroutineState.Error) fragment.getViewModel().getRestoreState().getValue();
                if (updateError != null) {
                    Function0 retry = updateError.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            }
            case 18: {
                app.progress.LoadingViewHolder holder = (app.progress.LoadingViewHolder) object;
                n = app.progress.LoadingViewHolder.LOADING_TYPE;
                KotlinChecks.checkParameter(holder, "this$0");
                // The holder's error field is read when the click happens, so a field that was
                // cleared after the row was bound produces no retry.
                CoroutineState.Error error = holder.error;
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            }
            case 17: {
                CoinUsageSettingsFragment fragment = (CoinUsageSettingsFragment) object;
                n = CoinUsageSettingsFragment.flag;
                KotlinChecks.checkParameter(fragment, "this$0");
                // Both input-error LiveData values must hold null or an Error for these casts to
                // succeed; each one that holds an Error with a callback is retried.
                CoroutineState.Error error = (CoroutineState.Error) fragment.getViewModel().getFirstInputError().getValue();
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                CoroutineState.Error updateError = (CoroutineState.Error) fragment.getViewModel().getSecondInputError().getValue();
                if (updateError != null) {
                    Function0 retry = updateError.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            }
            case 16: {
                PresenterLiveDataObserver holder = (PresenterLiveDataObserver) object;
                n = PresenterLiveDataObserver.INITIAL_STATE;
                KotlinChecks.checkParameter(holder, "this$0");
                CoroutineState.Error error = holder.error;
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            }
            case 15: {
                CoinExpirationSchedulesSettingsFragment fragment = (CoinExpirationSchedulesSettingsFragment) object;
                n = CoinExpirationSchedulesSettingsFragment.defaultCode;
                KotlinChecks.checkParameter(fragment, "this$0");
                // Restriction state is retried before schedules state; a click with only the
                // schedules load failing skips straight to the second check.
                CoroutineState.Error error = (CoroutineState.Error) fragment.getViewModel().getRestrictionState().getValue();
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                CoroutineState.Error updateError = (CoroutineState.Error) fragment.getViewModel().getSchedulesState().getValue();
                if (updateError != null) {
                    Function0 retry = updateError.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            }
            case 14: {
                CoinChargeLoadingViewHolder holder = (CoinChargeLoadingViewHolder) object;
                n = CoinChargeLoadingViewHolder.NO_ID;
                KotlinChecks.checkParameter(holder, "this$0");
                CoroutineState.Error error = holder.error;
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            }
            case 13: {
                CoinChargeInfoSettingsFragment fragment = (CoinChargeInfoSettingsFragment) object;
                n = CoinChargeInfoSettingsFragment.INITIAL_STATE;
                KotlinChecks.checkParameter(fragment, "this$0");
                // The charge state is checked first and the error state second; each of them
                // retries on its own.
                CoroutineState.Error error = (CoroutineState.Error) fragment.getViewModel().getChargeState().getValue();
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                CoroutineState.Error updateError = (CoroutineState.Error) fragment.getViewModel().getErrorState().getValue();
                if (updateError != null) {
                    Function0 retry = updateError.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            }
            case 12: {
                ZaldaRoLoadingViewHolder holder = (ZaldaRoLoadingViewHolder) object;
                n = ZaldaRoLoadingViewHolder.defaultState;
                KotlinChecks.checkParameter(holder, "this$0");
                CoroutineState.Error error = holder.error;
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            }
            case 11: {
                ZaldaRoFragment fragment = (ZaldaRoFragment) object;
                n = ZaldaRoFragment.defaultFlag;
                KotlinChecks.checkParameter(fragment, "this$0");
                // The membership state is retried before the order state, each only when it holds
                // an error with a callback.
                CoroutineState.Error error = (CoroutineState.Error) fragment.getViewModel().getMembershipState().getValue();
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                CoroutineState.Error updateError = (CoroutineState.Error) fragment.getViewModel().getOrderState().getValue();
                if (updateError != null) {
                    Function0 retry = updateError.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            }
            case 10: {
                SeriesFragment fragment = (SeriesFragment) object;
                n = SeriesFragment.INITIAL_TAB;
                KotlinChecks.checkParameter(fragment, "this$0");
                // The series view model is fetched separately for each of the two states, and
                // series state is retried before content state.
                CoroutineState.Error error = (CoroutineState.Error) fragment.requireSeriesViewModel().getSeriesState().getValue();
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                CoroutineState.Error updateError = (CoroutineState.Error) fragment.requireSeriesViewModel().getContentState().getValue();
                if (updateError != null) {
                    Function0 retry = updateError.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            }
            case 9: {
                SearchHeaderViewHolder holder = (SearchHeaderViewHolder) object;
                n = SearchHeaderViewHolder.defaultState;
                KotlinChecks.checkParameter(holder, "this$0");
                // This holder keeps its error in readingError rather than a field named error; the
                // retry rule is the same.
                CoroutineState.Error error = holder.readingError;
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            }
            case 8: {
                SearchReadyFragment fragment = (SearchReadyFragment) object;
                n = SearchReadyFragment.DEFAULT_INDEX;
                KotlinChecks.checkParameter(fragment, "this$0");
                // The query view model is cast to SearchViewModelBase to reach getQueryState, so
                // the click throws ClassCastException if it does not extend that class.
                CoroutineState.Error error = (CoroutineState.Error) ((SearchViewModelBase) fragment.getQueryViewModel()).getQueryState().getValue();
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            }
            case 7: {
                SearchPreviewFragment fragment = (SearchPreviewFragment) object;
                n = SearchPreviewFragment.DEFAULT_TAB;
                KotlinChecks.checkParameter(fragment, "this$0");
                // Only the keyword LiveData is checked; the preview screen has a single retryable
                // state.
                CoroutineState.Error error = (CoroutineState.Error) fragment.getPreviewViewModel().getKeywordLive().getValue();
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            }
            case 6: {
                app.ranking.detail.LoadingViewHolder holder = (app.ranking.detail.LoadingViewHolder) object;
                n = app.ranking.detail.LoadingViewHolder.viewType;
                KotlinChecks.checkParameter(holder, "this$0");
                CoroutineState.Error error = holder.error;
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            }
            case 5: {
                RankingDetailFragment fragment = (RankingDetailFragment) object;
                n = RankingDetailFragment.flag;
                KotlinChecks.checkParameter(fragment, "this$0");
                // Initial-load state is retried before refresh state, so a screen whose first load
                // and refresh have both failed restarts both on one click.
                CoroutineState.Error error = (CoroutineState.Error) fragment.getViewModel().getInitialState().getValue();
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                CoroutineState.Error updateError = (CoroutineState.Error) fragment.getViewModel().getRefreshState().getValue();
                if (updateError != null) {
                    Function0 retry = updateError.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            }
            case 4: {
                RankingComicsFragment fragment = (RankingComicsFragment) object;
                KotlinChecks.checkParameter(fragment, "this$0");
                // Genre selection is retried before ranking selection, each only when its LiveData
                // holds an error with a callback.
                CoroutineState.Error error = (CoroutineState.Error) fragment.getPresenterViewModel().getGenreSelection().getValue();
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                CoroutineState.Error updateError = (CoroutineState.Error) fragment.getPresenterViewModel().getRankingSelection().getValue();
                if (updateError != null) {
                    Function0 retry = updateError.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            }
            case 3: {
                PresentErrorObserver observer = (PresentErrorObserver) object;
                n = PresentErrorObserver.DEFAULT_STATE;
                KotlinChecks.checkParameter(observer, "this$0");
                // The observer keeps its error in rewardingError, and a click retries it under the
                // same null checks as the other holders.
                CoroutineState.Error error = observer.rewardingError;
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            }
            case 2: {
                PresentsListFragment fragment = (PresentsListFragment) object;
                n = PresentsListFragment.INITIAL_INDEX;
                KotlinChecks.checkParameter(fragment, "this$0");
                // The presents list state is retried before the reward state; each one is
                // independent of the other.
                CoroutineState.Error error = (CoroutineState.Error) fragment.getViewModel().getPresentsLive().getValue();
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                CoroutineState.Error updateError = (CoroutineState.Error) fragment.getViewModel().getRewardLive().getValue();
                if (updateError != null) {
                    Function0 retry = updateError.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            }
            case 1: {
                ErrorStateHolder holder = (ErrorStateHolder) object;
                n = ErrorStateHolder.STATE_ERROR;
                KotlinChecks.checkParameter(holder, "this$0");
                // Retries the error kept in ErrorStateHolder's public field, so that holder must
                // be the target of kind 1.
                CoroutineState.Error error = holder.error;
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            }
            // Case 0 has no body and no return, so it, together with every kind outside 0 to 27,
            // runs the notifications retry below.
            case 0:
        }
        NotificationsFragment fragment = (NotificationsFragment) object;
        n = NotificationsFragment.DEFAULT_FLAGS;
        KotlinChecks.checkParameter(fragment, "this$0");
        // The notifications list error is retried first and the read-status error second; each
        // retry runs only if its state holds an error with a retry callback.
        CoroutineState.Error error = (CoroutineState.Error) fragment.getViewModel().getError().getValue();
        if (error != null) {
            Function0 retry = error.getRetry();
            if (retry != null) {
                retry.invoke();
            }
        }
        CoroutineState.Error readError = (CoroutineState.Error) fragment.getViewModel().getReadStatus().getValue();
        if (readError != null) {
            Function0 retry = readError.getRetry();
            if (retry != null) {
                retry.invoke();
            }
        }
    }
}
