/*
 * Shows the terms screen that gates entry to the ticket offerwall. initViews binds the content
 * text, two checkboxes, two link buttons and two cards. It then creates a loading dialog and an
 * ActivityViewModel, requests the terms and subscribes to the error, loading and loaded streams.
 * Once the terms load, refreshContent colours the controls and sets the subtitle. Confirming with
 * both boxes checked saves the agreement, opens the subclass's main screen and closes this one. It
 * is the only screen here whose isTermScreen returns true and that releases offerwallInfo when
 * destroyed.
 */
package com.eltetec.offerwall.ui.ticket.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.ActionResult;
import com.eltetec.offerwall.core.ActivityViewModel;
import com.eltetec.offerwall.core.AlertDialogFactory;
import com.eltetec.offerwall.core.DialogFactory;
import com.eltetec.offerwall.core.OfferwallSettings;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.ViewClickListener;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

public abstract class EltetecBaseTicketTermActivity extends EltetecCommonTicketActivity {
    public AppCompatTextView termContentText;
    private AppCompatCheckBox agreeCheckBox;
    private AppCompatCheckBox privacyCheckBox;
    private AppCompatImageButton agreeButton;
    private AppCompatImageButton privacyButton;
    private CardView cancelCard;
    private CardView okCard;

    private ActivityViewModel termPresenter;
    private Dialog loadingDialog;

    @Override
    public boolean isTermScreen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return getContentLayoutId();
    }

    public abstract int getContentLayoutId();

    /**
     * Inserted into the agreement and privacy page addresses opened by the two link buttons.
     */
    public abstract String getServiceCode();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases offerwallInfo only after the parent has run its own teardown.
        OfferwallUtils.release(offerwallInfo);
    }

    @Override
    public void initViews() {
        super.initViews();

        termContentText = findViewById(R.id.eltetec_term_content);
        agreeCheckBox = findViewById(R.id.eltetec_check1);
        privacyCheckBox = findViewById(R.id.eltetec_check2);
        agreeButton = findViewById(R.id.eltetec_term1);
        privacyButton = findViewById(R.id.eltetec_term2);
        cancelCard = findViewById(R.id.eltetec_term_cancel);
        okCard = findViewById(R.id.eltetec_term_ok);

        loadingDialog = DialogFactory.createLoadingDialog(this);
        termPresenter = new ActivityViewModel(this);
        // The request is made before observeTerms subscribes; the handlers below then react to its
        // loading, error and loaded values.
        termPresenter.requestTerms(this, offerwallInfo);

        observeTerms();
    }

    @Override
    public void initListeners() {
        super.initListeners();

        agreeButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onClicked(View view) {
                String termUrl = String.format("https://service.example/etc/%s/agree.html", getServiceCode());
                OfferwallUtils.openUrl(EltetecBaseTicketTermActivity.this, termUrl);
            }
        });

        privacyButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onClicked(View view) {
                String privacyUrl = String.format("https://service.example/etc/%s/privacy.html", getServiceCode());
                OfferwallUtils.openUrl(EltetecBaseTicketTermActivity.this, privacyUrl);
            }
        });

        cancelCard.setOnClickListener(new ViewClickListener() {
            @Override
            public void onClicked(View view) {
                // Cancel only closes the screen; no agreement is saved.
                finish();
            }
        });

        okCard.setOnClickListener(new ViewClickListener() {
            @Override
            public void onClicked(View view) {
                boolean isAgree = agreeCheckBox.isChecked();
                boolean isPrivacyAgree = privacyCheckBox.isChecked();

                // Both boxes are required; a single checked box still shows the warning dialog.
                if (isAgree && isPrivacyAgree) {
                    OfferwallSettings offerWallInfo = OfferwallSettings.getInstance();
                    // Agreement is stored through the OfferwallSettings singleton rather than
                    // offerwallInfo, with this activity passed as the context.
                    offerWallInfo.setTermAgreed(EltetecBaseTicketTermActivity.this, true);

                    openActivity(createMainIntent(EltetecBaseTicketTermActivity.this));
                    // Finishing after opening the main screen removes the terms screen from the
                    // back stack.
                    finish();
                } else {
                    AlertDialogFactory.fromResource(EltetecBaseTicketTermActivity.this, R.string.eltetec_offerwall_ticket_term_waring).show();
                }
            }
        });
    }

    private void observeTerms() {
        termPresenter.getError().e(this, this::showError);
        termPresenter.getLoading().e(this, this::setLoadingVisible);
        termPresenter.getTermsLoaded().e(this, this::onTermsLoaded);
    }

    public abstract Intent createMainIntent(Context context);

    private void setLoadingVisible(Boolean visible) {
        if (visible) {
            OfferwallUtils.showDialog(loadingDialog);
        } else {
            OfferwallUtils.dismissDialog(loadingDialog);
        }
    }

    /**
     * A false value is ignored, so the controls stay uncoloured and the subtitle unset until a
     * load succeeds.
     */
    private void onTermsLoaded(Boolean loaded) {
        if (loaded) {
            refreshContent();
        }
    }

    /**
     * Every error closes the screen. With a non-empty message, the alert is shown and finish runs
     * on dismiss; a null error or empty message finishes immediately.
     */
    private void showError(ActionResult error) {
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            Dialog dialog = AlertDialogFactory.fromText(this, error.getMessage());
            dialog.setOnDismissListener(d -> finish());
            dialog.show();
            return;
        }

        finish();
    }

    public void refreshContent() {
        int ticketColor = OfferwallUtils.getThemeColor(offerwallInfo);
        okCard.setCardBackgroundColor(ticketColor);
        OfferwallUtils.setCheckBoxColor(this, agreeCheckBox, ticketColor);
        OfferwallUtils.setCheckBoxColor(this, privacyCheckBox, ticketColor);

        // refreshViews comes from the parent and runs between colouring the controls and setting
        // the subtitle.
        refreshViews();

        // Unlike the help screen, the unit here is built from getTicketName rather than the point
        // name, using the same two end-word strings passed to appendEndWord.
        String pointUnitName = OfferwallUtils.appendEndWord(getTicketName(), getString(R.string.point_unit_endword1), getString(R.string.point_unit_endword2));
        String title = getString(R.string.eltetec_offerwall_ticket_term_sub_title, pointUnitName);
        termContentText.setText(title);
    }
}
