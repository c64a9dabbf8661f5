/*
 * Runs a two-step phone verification for one coupon. The user first enters a phone number, which
 * is sent with the ticket info and coupon index to a HistoryPresenter to request an auth number.
 * The user then enters the received number, which is submitted after a privacy confirmation
 * dialog. The codeSent and timerExpired flags decide what the single confirm button does. The
 * presenter's outputs drive the screen: a sent number switches the layout to the auth step and
 * starts a three-minute timer, a confirmed result opens the subclass's next screen and closes this
 * one, and the loading and error outputs toggle a loading dialog and show messages.
 */
package com.eltetec.offerwall.ui.ticket.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.ActionResult;
import com.eltetec.offerwall.core.AlertDialogFactory;
import com.eltetec.offerwall.core.ConfirmDialogListener;
import com.eltetec.offerwall.core.DialogFactory;
import com.eltetec.offerwall.core.HistoryPresenter;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.RetryDialogListener;
import com.eltetec.offerwall.core.ViewClickListener;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

public abstract class EltetecBaseTicketAuthActivity extends EltetecCommonTicketActivity {

    /**
     * Created in initViews; every request and every output handler in this screen goes through
     * this one instance.
     */
    private HistoryPresenter viewModel;
    /**
     * Index of the coupon being exchanged, passed with every request. It comes from the saved
     * state on recreation, or else from the launching intent, and is 0 when the extra is missing.
     */
    private int couponIndex;
    private CardView cancelCard;
    private CardView confirmCard;
    private AppCompatEditText inputField;
    private AppCompatTextView titleText;
    private AppCompatTextView confirmText;
    private Dialog loadingDialog;
    /**
     * False during the phone step and true once the presenter reports a sent auth number; the
     * confirm button checks it to choose which input to validate.
     */
    private boolean codeSent = false;
    /**
     * Set only by the timer's onFinish, and cleared when a timer starts or the phone step is
     * shown. While it is true, confirming an auth number shows the retry dialog instead of
     * submitting.
     */
    private boolean timerExpired = false;
    /**
     * Holds the last phone number that passed validatePhoneNumber. It is empty after a failed
     * check or after returning to the phone step.
     */
    private String phoneNumber;
    private String authNumber;
    private CountDownTimer timer;

    @Override
    public boolean isMainScreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.eltetec_activity_ticket_auth;
    }

    @Override
    public void onBackPressed() {
        // The timer is cancelled as the screen closes, so its onFinish does not run after leaving.
        super.onBackPressed();
        cancelTimer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved state takes priority, so a recreated screen keeps the coupon it was opened
        // for.
        if (savedInstanceState != null) {
            couponIndex = savedInstanceState.getInt("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX");
        } else if (getIntent() != null) {
            couponIndex = getIntent().getIntExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", 0);
        }
        // initViews must run before bindListeners, since the listeners are attached to the cards
        // it looks up.
        initViews();
        bindListeners();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", couponIndex);
    }

    @Override
    public void initViews() {
        super.initViews();
        confirmCard = findViewById(R.id.eltetec_confirm);
        cancelCard = findViewById(R.id.eltetec_cancel);
        inputField = findViewById(R.id.eltetec_edit);
        titleText = findViewById(R.id.eltetec_auth_title);
        confirmText = findViewById(R.id.eltetec_confirm_text);

        loadingDialog = DialogFactory.createLoadingDialog(this);
        // observeViewModel reads viewModel, so the presenter must be created before that call.
        viewModel = new HistoryPresenter(this);
        applyTheme();
        observeViewModel();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        cancelCard.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                cancelTimer();
                finish();
            }
        });
        confirmCard.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // Phone step: a valid number starts the auth number request, while an invalid one
                // has already shown a warning inside validatePhoneNumber.
                if (!codeSent) {
                    if (validatePhoneNumber()) {
                        requestAuthCode(phoneNumber);
                    }
                } else if (validateAuthNumber()) {
                    if (!timerExpired) {
                        // Within the window, the auth number is submitted only after the user
                        // confirms the privacy dialog. Cancelling does nothing, so the user can
                        // press confirm again.
                        DialogFactory.createPrivacyConfirmDialog(EltetecBaseTicketAuthActivity.this, ticketInfo, new ConfirmDialogListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm() {
                                submitAuthCode(phoneNumber, authNumber);
                            }

                            @Override
                            public void onPrivacyClick() {
                                String privacyUrl = String.format("https://offerwall.example/etc/%s/privacy.html", "YOUR_PUBLISHER_ID");
                                OfferwallUtils.openUrl(EltetecBaseTicketAuthActivity.this, privacyUrl);
                            }
                        }).show();
                    } else {
                        // After the window has passed, the user can go back to the phone step,
                        // which resets all flags, or resend to the same phoneNumber, which
                        // restarts the timer once the presenter reports success.
                        DialogFactory.createRetryDialog(EltetecBaseTicketAuthActivity.this, ticketInfo,
                                R.string.eltetec_offerwall_ticket_auth_re_phone,
                                R.string.eltetec_offerwall_ticket_auth_re_auto, getString(R.string.eltetec_offerwall_ticket_auth_re_try), new RetryDialogListener() {
                                    @Override
                                    public void onReenterPhone() {
                                        showPhoneStep();
                                    }

                                    @Override
                                    public void onResend() {
                                        requestAuthCode(phoneNumber);
                                    }
                                }).show();
                    }
                }
            }
        });
    }

    private void applyTheme() {
        // Clears the header title text, then colours the confirm card with the ticket's theme
        // colour.
        headerTitle.setText(null);
        int success = OfferwallUtils.getThemeColor(ticketInfo);
        confirmCard.setCardBackgroundColor(success);
    }

    private void observeViewModel() {
        // Each presenter output is passed to e together with this screen and its handler method:
        // the auth result, the sent auth number, errors and the loading state.
        viewModel.getAuthResult().e(this, this::finishWithResult);
        viewModel.getAuthNumberSent().e(this, this::onCodeSent);
        viewModel.getError().e(this, this::showError);
        viewModel.getLoading().e(this, this::setLoadingVisible);
    }

    private void requestAuthCode(String phoneNumber) {
        if (viewModel != null) {
            viewModel.requestAuthNumber(this, ticketInfo, couponIndex, phoneNumber);
        }
    }

    private void submitAuthCode(String phoneNumber, String authNumber) {
        if (viewModel != null) {
            viewModel.confirmAuthNumber(this, ticketInfo, couponIndex, phoneNumber, authNumber);
        }
    }

    /**
     * The Boolean response is not read, so any sent report moves the screen to the auth step.
     */
    private void onCodeSent(Boolean response) {
        codeSent = true;
        AlertDialogFactory.createAlert(this, R.string.eltetec_offerwall_ticket_auth_sent).show();
        startTimer();
        showAuthNumberStep();
    }

    private void finishWithResult(Boolean response) {
        // Cancels the timer before leaving, then opens the subclass's next intent and finishes, so
        // the back stack does not return to this verification step.
        cancelTimer();
        Intent intent = createNextIntent(this);
        openActivity(intent);
        finish();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    private void startTimer() {
        timerExpired = false;
        // The auth number counts as expired three minutes after it was sent.
        timer = new CountDownTimer(3 * 60 * 1000, 1000) {
            // onTick does nothing; only the end of the countdown matters, so the one-second
            // interval has no visible effect.
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                timerExpired = true;
            }
        }.start();
    }

    private void setLoadingVisible(Boolean isVisible) {
        // isVisible is unboxed here, so the presenter must emit a non-null value.
        if (isVisible) {
            OfferwallUtils.showDialog(loadingDialog);
        } else {
            OfferwallUtils.dismissDialog(loadingDialog);
        }
    }

    private void showError(ActionResult actionResult) {
        // An error without a message is ignored, and the screen stays open for another try.
        if (actionResult != null && !TextUtils.isEmpty(actionResult.getMessage())) {
            DialogFactory.createMessageDialog(this, ticketInfo, actionResult.getMessage()).show();
        }
    }

    private void showAuthNumberStep() {
        titleText.setText(R.string.eltetec_offerwall_ticket_auth_number);
        // Empties the field so the auth number is typed into a blank input.
        inputField.setText(null);
        inputField.setHint(R.string.eltetec_offerwall_ticket_auth_number_edit_hint);
        confirmText.setText(R.string.eltetec_offerwall_ticket_auth_exchange);
    }

    private void showPhoneStep() {
        titleText.setText(R.string.eltetec_offerwall_ticket_auth_phone);
        // The field is refilled with the previous number before phoneNumber is cleared, so the
        // user sees the old number and can edit it. validatePhoneNumber sets phoneNumber again on
        // the next confirm.
        inputField.setText(phoneNumber);
        inputField.setHint(R.string.eltetec_offerwall_ticket_auth_phone_edit_hint);
        confirmText.setText(R.string.eltetec_offerwall_ticket_auth_number_next);

        timerExpired = false;
        codeSent = false;
        authNumber = "";
        phoneNumber = "";
    }

    private boolean validatePhoneNumber() {
        // Cleared first so that a failed check never leaves an earlier number in place.
        phoneNumber = "";
        if (inputField.getText() == null) {
            return false;
        }
        String number = inputField.getText().toString();
        if (TextUtils.isEmpty(number)) {
            DialogFactory.createMessageDialog(this, ticketInfo, R.string.eltetec_offerwall_ticket_auth_phone_waring3).show();
            return false;
        } else if (number.length() < 8) {
            DialogFactory.createMessageDialog(this, ticketInfo, R.string.eltetec_offerwall_ticket_auth_phone_waring2).show();
            return false;
        } else {
            phoneNumber = number;

        }
        return true;
    }

    private boolean validateAuthNumber() {
        // Follows the same pattern as the phone check, but only emptiness is tested, so any
        // non-empty text is accepted as the auth number.
        authNumber = "";
        if (inputField.getText() == null) {
            return false;
        }
        String number = inputField.getText().toString();
        if (TextUtils.isEmpty(number)) {
            DialogFactory.createMessageDialog(this, ticketInfo, R.string.eltetec_offerwall_ticket_auth_number_waring3).show();
            return false;
        } else {
            authNumber = number;

        }
        return true;
    }

    /**
     * Supplies the screen opened after a successful confirmation; finishWithResult calls it with
     * this activity as the context.
     */
    public abstract Intent createNextIntent(Context context);
}
