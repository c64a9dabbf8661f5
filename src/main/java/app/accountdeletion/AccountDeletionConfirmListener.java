/*
 * When the user confirms account deletion, onClick turns the checked radio button into a reason
 * code and reads the form fields. It then sends an unregister request for the signed-in user,
 * using the session's token and user id. Results come back to AccountDeletionCallbacks kinds 0, 1
 * and 2 for subscribe, success and error, and DispatchRunnable kind 0 resets loading when the call
 * ends. The view model keeps the subscription, and two analytics events are logged right after
 * subscribing, without waiting for the result.
 */
package app.accountdeletion;

import android.content.DialogInterface;

import analytics.AnalyticsEvents;

import app.api.CommerceApiHolder;
import app.auth.UserSessionRepository;
import app.billing3.CallbackWrapper;
import app.databinding.EditFormBinding;
import app.factory2.ResponseOperatorSecond;
import app.listitem.AccountDeleteItem;
import app.screen.AccountDeleteKey;
import app.tracking.events.PushAction;

import com.lorvarix.api.common.model.UnregisterAccountRequest;
import com.lorvarix.api.common.service.IUserApi;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity;

import settings2.AccountSettingsIntents;

public final class AccountDeletionConfirmListener implements DialogInterface.OnClickListener {
    public final EditFormBinding binding;
    public final AccountDeletionSettingsActivity activity;
    /**
     * When true, the text of emailInput is sent as the password; otherwise an empty password is
     * sent.
     */
    public final boolean includeOtherText;
    /**
     * Resource id of the checked radio button; an id that matches no button gives an empty reason
     * string.
     */
    public final int selectedReasonId;

    public AccountDeletionConfirmListener(int selectedReasonId, EditFormBinding editFormBinding, AccountDeletionSettingsActivity accountDeletionSettingsActivity, boolean includeOtherText) {
        this.selectedReasonId = selectedReasonId;
        this.binding = editFormBinding;
        this.activity = accountDeletionSettingsActivity;
        this.includeOtherText = includeOtherText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AccountSettingsIntents accountSettingsIntents = AccountDeletionSettingsActivity.companion;
        EditFormBinding editFormBinding = this.binding;
        li.d_2.checkNotNullParameter(editFormBinding, "$this_with");
        AccountDeletionSettingsActivity accountDeletionSettingsActivity = this.activity;
        li.d_2.checkNotNullParameter(accountDeletionSettingsActivity, "this$0");
        int reasonId = this.selectedReasonId;
        // Each known radio button id maps to one DeletionReason code, so radio_button_3 gives
        // "frequency" and radio_button_other gives "etc"; any other id falls through to an empty
        // string.
        String reason = reasonId == R.id.account_deletion_settings_radio_button_0 ? DeletionReason.Errors.getReason() : reasonId == R.id.account_deletion_settings_radio_button_1 ? DeletionReason.Price.getReason() : reasonId == R.id.account_deletion_settings_radio_button_2 ? DeletionReason.Competitor.getReason() : reasonId == R.id.account_deletion_settings_radio_button_3 ? DeletionReason.Frequency.getReason() : reasonId == R.id.account_deletion_settings_radio_button_4 ? DeletionReason.Contents.getReason() : reasonId == R.id.account_deletion_settings_radio_button_other ? DeletionReason.Etc.getReason() : "";
        String nameText = String.valueOf(editFormBinding.nameInput.getText());
        AccountDeletionViewModel accountDeletionViewModel = accountDeletionSettingsActivity.viewModel;
        // Without a view model nothing is sent or tracked, because the next lines throw before the
        // request is built.
        if (accountDeletionViewModel == null) {
            li.d_2.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String password = this.includeOtherText ? String.valueOf(editFormBinding.emailInput.getText()) : "";
        // The free text is sent only for the other option, trimmed, so "  too slow " becomes "too
        // slow"; every other choice sends an empty cause.
        String cause = reasonId == R.id.account_deletion_settings_radio_button_other ? kotlin.text.StringsKt.trim((CharSequence) nameText).toString() : "";
        UserSessionRepository user = accountDeletionViewModel.user;
        AuthToken token = user.getAuthToken();
        long userId = user.getUserId();
        CommerceApiHolder apiHolder = accountDeletionViewModel.settings;
        apiHolder.getClass();
        // Unregister the account and keep the subscription in the view model
        io.reactivex.Single request = ((IUserApi) apiHolder.service).unregisterAccount(token.getBearerToken(), userId, new UnregisterAccountRequest(password, reason, cause, "retired"))
                .lift(new ResponseOperatorSecond());
        // The network call itself runs on the RxJava IO scheduler rather than on the calling
        // thread.
        io.reactivex.Single subscribed = request.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Single observed = li.d_2.observeOnMainThread(subscribed);
        AccountDeletionCallbacks onSubscribe = new AccountDeletionCallbacks(accountDeletionViewModel, 0);
        // doFinally runs after success, error or disposal alike, so loading is reset to false in
        // all three cases.
        io.reactivex.Single tracked = observed.doOnSubscribe(new CallbackWrapper(20, onSubscribe)).doFinally(new DispatchRunnable(accountDeletionViewModel, 0));
        AccountDeletionCallbacks onSuccess = new AccountDeletionCallbacks(accountDeletionViewModel, 1);
        CallbackWrapper successWrapper = new CallbackWrapper(21, onSuccess);
        AccountDeletionCallbacks onError = new AccountDeletionCallbacks(accountDeletionViewModel, 2);
        // Subscribing here is what actually starts the request; nothing is sent before this call.
        accountDeletionViewModel.addDisposable(tracked.subscribe(successWrapper, new CallbackWrapper(22, onError)));
        accountDeletionSettingsActivity.navigator.getClass();
        AccountDeleteKey accountDeleteKey = AccountDeleteKey.Delete;
        // Both events are logged as soon as the request starts, so they record the submission and
        // the chosen reason code even if the server later rejects it.
        AnalyticsEvents.trackGenericEvent(accountDeleteKey, PushAction.Unregister, new AccountDeleteItem(reason));
        AnalyticsEvents.trackGenericEvent(accountDeleteKey, PushAction.Submit, new AccountDeleteItem("확인"));
    }
}
