/*
 * Drives a two-step coupon exchange form. The first submit validates a password of at least eight
 * characters and asks the view model to send a code; when the sent signal arrives, the form
 * switches to code entry, sets requested and starts a three-minute timer. The second submit
 * validates the code and, unless the timer has set expired, shows a dialog whose onLoaded sends
 * the password and code for authentication. A successful authentication opens the subclass's
 * result screen and finishes. Both steps share one input field and the requested, expired,
 * password and code fields.
 */
package app.offerwall.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.core.ApiError;
import com.eltetec.offerwall.core.ConfirmListener;
import com.eltetec.offerwall.core.Dialogs;
import com.eltetec.offerwall.core.ExcludedAppStore;
import com.eltetec.offerwall.core.OfferStateListener;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.OfferwallViewModel;
import com.eltetec.offerwall.core.SafeClickListener;
import com.eltetec.offerwall.core.ToastUtils;
import app.eltetec.base.EltetecBaseActivity;

public abstract class TicketCouponActivity extends EltetecBaseActivity {
    private CardView submitCard;
    private CardView cancelCard;

    private AppCompatEditText inputField;
    private AppCompatTextView guideView;
    private AppCompatTextView actionLabel;

    /**
     * Identifies the coupon being exchanged and is sent with both requests. It is read from saved
     * state or from the launching intent, and is 0 when the extra is absent.
     */
    private int couponIndex;

    /**
     * Created only once a code has been sent, so it stays null until then, and cancelTimer checks
     * for null.
     */
    private CountDownTimer timer;
    /**
     * False while the form asks for the password and true once a code has been sent; it picks
     * which step the submit card runs.
     */
    private boolean requested = false;
    /**
     * Set by the timer three minutes after a code is sent. It blocks authentication until the form
     * is reset or a new code is requested.
     */
    private boolean expired = false;

    /**
     * Hold the last validated input. The password outlives the code step so it can be sent again
     * together with the code, or for a resend.
     */
    private String password;
    private String code;

    private Dialog loadingDialog;
    private OfferwallViewModel viewModel;

    @Override
    public int getLayoutResId() {
        return LayoutResIds.activity_ticket_coupon;
    }

    public abstract Intent createResultIntent(Context context);

    @Override
    public void onBackPressed() {
        // The default back handling closes the screen; the pending expiry timer is stopped as
        // well.
        super.onBackPressed();
        cancelTimer();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown before teardown so no expiry callback runs after the screen is
        // destroyed.
        cancelTimer();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            couponIndex = savedInstanceState.getInt("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX");
        } else if (this.getIntent() != null) {
            couponIndex = this.getIntent().getIntExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", 0);
        }
        this.findViews();
        this.bindCloseButton();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", couponIndex);
    }

    @Override
    public void bindCloseButton() {
        super.bindCloseButton();
        cancelCard.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });

        submitCard.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // requested picks the step: before a code is sent the input is treated as the
                // password, afterwards as the code.
                if (!requested) {
                    if (validatePassword()) {
                        sendCoupon(password);
                    }
                } else {
                    if (validateCode()) {
                        if (!expired) {
                            // The code is still valid. The dialog's onLoaded performs the actual
                            // authentication with the stored password and the new code, and
                            // onFailed opens a privacy page chosen by the publisher key from
                            // ExcludedAppStore.
                            Dialogs.createCardDialog(TicketCouponActivity.this, offerwallData, new OfferStateListener() {
                                @Override
                                public void onLoading() {

                                }

                                @Override
                                public void onLoaded() {
                                    sendCouponWithCode(password, code);
                                }

                                @Override
                                public void onFailed() {
                                    String privacyUrl;
                                    String storeCode = ExcludedAppStore.getInstance().getPubKey(TicketCouponActivity.this);
                                    // Only one key value selects the first page; every other key
                                    // gets the second.
                                    if (storeCode.equals("PUBLISHER_CODE_1")) {
                                        privacyUrl = String.format("https://offerwall.example/etc/%s/privacy.html", "PUBLISHER_CODE_1");
                                    } else {
                                        privacyUrl = String.format("https://offerwall.example/etc/%s/privacy.html", "PUBLISHER_CODE_2");
                                    }
                                    OfferwallUtils.openUrl(TicketCouponActivity.this, privacyUrl);
                                }
                            }).show();
                        } else {
                            // The code has expired. Confirming returns to the password step
                            // through resetForm, while cancelling requests a new code with the
                            // password still held, which restarts the timer when the sent signal
                            // arrives.
                            Dialogs.createTextDialogWithCallback(TicketCouponActivity.this, offerwallData,
                                    StringResIds.coupon_expired_title,
                                    StringResIds.coupon_expired_message,
                                    getString(StringResIds.coupon_expired_button),
                                    new ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            resetForm();
                                        }

                                        @Override
                                        public void onCancel() {
                                            sendCoupon(password);
                                        }
                                    }).show();
                        }

                    }
                }
            }
        });
    }

    @Override
    public void findViews() {
        super.findViews();
        submitCard = findViewById(IdResIds.card_action);
        cancelCard = findViewById(IdResIds.card_cancel);
        inputField = findViewById(IdResIds.edit_input);
        guideView = findViewById(IdResIds.text_guide);
        actionLabel = findViewById(IdResIds.text_action);

        // The loading dialog and view model are created here, before initCardColor and
        // observeViewModel, which use the card and the view model.
        loadingDialog = Dialogs.createTransparentDialog(this);
        viewModel = new OfferwallViewModel(this);

        // Must follow the findViewById calls above, since it tints submitCard.
        initCardColor();
        observeViewModel();
    }

    @Override
    public boolean isContentReady() {
        return false;
    }

    /**
     * First-step request; its result arrives through getSmsSentDone. A null view model skips the
     * request without any message.
     */
    private void sendCoupon(String password) {
        if (viewModel != null) {
            viewModel.requestSmsSend(this, offerwallData, couponIndex, password);
        }
    }

    /**
     * Second-step request; success arrives through getSmsAuthDone and ends the screen.
     */
    private void sendCouponWithCode(String password, String code) {
        if (viewModel != null) {
            viewModel.requestSmsAuth(this, offerwallData, couponIndex, password, code);
        }
    }

    /**
     * Switches the shared field to code entry by changing the guide, hint and button label and
     * emptying the input, so any typed password disappears from view.
     */
    private void applyInitialTexts() {
        guideView.setText(StringResIds.coupon_code_guide);
        inputField.setText(null);
        inputField.setHint(StringResIds.coupon_code_hint);
        actionLabel.setText(StringResIds.coupon_code_action);
    }

    /**
     * Stops the timer before leaving so no expiry fires while the screen is finishing.
     */
    private void launchResultAndFinish(Boolean value) {
        cancelTimer();
        startActivityWithData(createResultIntent(TicketCouponActivity.this));
        finish();
    }

    /**
     * value must be non-null: true shows the transparent loading dialog and false dismisses it.
     */
    private void setLoadingVisible(Boolean value) {
        if (value) {
            OfferwallUtils.showDialog(loadingDialog);
        } else {
            OfferwallUtils.dismissDialog(loadingDialog);
        }
    }

    /**
     * Errors without a message are ignored, and the form stays open so the user can retry.
     */
    private void showErrorDialog(ApiError error) {
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            Dialogs.createTextDialog(TicketCouponActivity.this, offerwallData, error.getMessage()).show();
        }
    }

    /**
     * Runs when the code has been sent. It moves to the code step, confirms with a toast and
     * starts a fresh three-minute expiry before the texts change.
     */
    private void startCodeRequest(Boolean value) {
        requested = true;
        ToastUtils.createToast(TicketCouponActivity.this, StringResIds.coupon_code_sent).show();
        startTimer();
        applyInitialTexts();
    }

    /**
     * Returns to the password step. The input is refilled with the old password before the field
     * is cleared, so the user sees it again but must submit it once more to revalidate it.
     */
    private void resetForm() {
        guideView.setText(StringResIds.coupon_password_guide);
        inputField.setText(password);
        inputField.setHint(StringResIds.coupon_password_hint);
        actionLabel.setText(StringResIds.coupon_password_action);
        expired = false;
        requested = false;
        code = "";
        password = "";
    }

    private boolean validateCode() {
        // Cleared up front so a failed check never leaves an older code behind.
        code = "";
        if (inputField.getText() == null) {
            return false;
        }

        String pw = inputField.getText().toString();
        if (TextUtils.isEmpty(pw)) {
            Dialogs.createResourceDialog(TicketCouponActivity.this, offerwallData, StringResIds.coupon_code_empty).show();
            return false;
        }

        code = pw;
        return true;
    }

    private boolean validatePassword() {
        // Cleared up front so a rejected entry leaves no password for the send request.
        password = "";
        if (inputField.getText() == null) {
            return false;
        }

        String pw = inputField.getText().toString();
        if (TextUtils.isEmpty(pw)) {
            Dialogs.createResourceDialog(TicketCouponActivity.this, offerwallData, StringResIds.coupon_password_empty).show();
            return false;
        }

        // The minimum length is eight: a seven-character entry shows the short-password dialog,
        // while an eight-character one is accepted.
        if (pw.length() < 8) {
            Dialogs.createResourceDialog(TicketCouponActivity.this, offerwallData, StringResIds.coupon_password_short).show();
            return false;
        }

        password = pw;
        return true;
    }

    // Marks the entered code as expired after three minutes.
    private void startTimer() {
        expired = false;
        // 180000 milliseconds is 180 seconds. The one-second ticks do nothing; only completion
        // matters.
        timer = new CountDownTimer(180000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                expired = true;
            }
        };

        timer.start();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    private void initCardColor() {
        // Clears the base title and colours the submit card from offerwallData.
        titleView.setText(null);
        int color = OfferwallUtils.getStatusCodeOrDefault(offerwallData);
        submitCard.setCardBackgroundColor(color);
    }

    private void observeViewModel() {
        // The observers are bound to this activity's lifecycle, so they fire only while it is
        // active and are dropped when it is destroyed.
        viewModel.getSmsAuthDone().observe(TicketCouponActivity.this, value -> {
            launchResultAndFinish(value);
        });

        viewModel.getSmsSentDone().observe(TicketCouponActivity.this, value -> {
            startCodeRequest(value);
        });

        viewModel.getError().observe(TicketCouponActivity.this, value -> {
            showErrorDialog(value);
        });

        viewModel.getLoading().observe(TicketCouponActivity.this, value -> {
            setLoadingVisible(value);
        });
    }

    /** The observers of observeViewModel, as OfferwallActivityObserver calls them. */
    static void dispatchCouponUsed(TicketCouponActivity activity, Boolean value) {
        activity.launchResultAndFinish(value);
    }

    /**
     * Forwards to the handler for the sent-code stream; the error and loading helpers below do the
     * same for their streams.
     */
    static void dispatchCouponResult(TicketCouponActivity activity, Boolean value) {
        activity.startCodeRequest(value);
    }

    static void dispatchCouponError(TicketCouponActivity activity, ApiError error) {
        activity.showErrorDialog(error);
    }

    static void dispatchCouponLoading(TicketCouponActivity activity, Boolean value) {
        activity.setLoadingVisible(value);
    }
}
