/*
 * Asks the user to accept the terms and the privacy policy before continuing. findViews finds the
 * checkboxes, link buttons and cards, creates a loading dialog and a view model, calls requestSet
 * and attaches three AgreementObserver instances. bindCloseButton then wires the links, the close
 * card and the confirm card. A success value from the view model triggers bindContent, which tints
 * the controls and fills the title, while an error shows its message and closes the screen.
 * Confirming with both boxes checked stores the agreement, starts the subclass's next intent and
 * finishes.
 */
package app.offerwall.ui;

import android.app.Dialog;
import com.eltetec.offerwall.core.SafeClickListener;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.core.ToastUtils;
import com.eltetec.offerwall.core.ExcludedAppStore;
import com.eltetec.offerwall.core.Dialogs;
import com.eltetec.offerwall.core.ApiError;
import com.eltetec.offerwall.core.OfferwallViewModel2;
import com.eltetec.offerwall.core.z1_2;
import app.eltetec.base.EltetecBaseActivity;

/**
 * Subclasses supply the site code used in the links, the layout id and the intent opened after
 * agreement.
 */
public abstract class TermsAgreementActivity extends EltetecBaseActivity {

    protected AppCompatTextView titleLabel;
    private AppCompatCheckBox agreeCheckBox;
    private AppCompatCheckBox privacyCheckBox;
    private AppCompatImageButton agreeLinkButton;
    private AppCompatImageButton privacyLinkButton;
    private CardView closeCard;
    private CardView confirmCard;
    private OfferwallViewModel2 viewModel;

    private Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViews();
        bindCloseButton();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs after super.onDestroy and reapplies the night mode that z1_2 reads from
        // offerwallData.
        z1_2.applySavedNightMode(this.offerwallData);
    }

    @Override
    public void bindCloseButton() {
        super.bindCloseButton();

        agreeLinkButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                String template = "https://partner.example/etc/%s/agree.html";
                // The subclass site code is the only substituted part; for example, the code ab
                // becomes the path segment between etc and agree.html.
                String url = String.format(template, getSiteCode());

                z1_2.openUrl(TermsAgreementActivity.this, url);
            }
        });

        privacyLinkButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                String template = "https://partner.example/etc/%s/privacy.html";
                // Same substitution as the agree link, on the privacy.html template.
                String url = String.format(template, getSiteCode());

                z1_2.openUrl(TermsAgreementActivity.this, url);
            }
        });

        closeCard.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });


        // Both boxes must be checked before the agreement is stored
        confirmCard.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                boolean isAgreeChecked = agreeCheckBox.isChecked();
                boolean isPrivacyChecked = privacyCheckBox.isChecked();

                if (isAgreeChecked && isPrivacyChecked) {
                    // The agreement is stored before the next screen starts, so that screen
                    // already finds it set.
                    ExcludedAppStore.getInstance().setTicketTerm(TermsAgreementActivity.this, true);

                    launchIntent(TermsAgreementActivity.this, createNextIntent(TermsAgreementActivity.this));

                    // Finishing removes this screen, so going back from the next screen does not
                    // return here.
                    finish();
                } else {
                    // If either box is unchecked, nothing is stored and the screen stays open.
                    ToastUtils.createToast(TermsAgreementActivity.this, StringResIds.stringH1).show();
                }
            }
        });
    }

    @Override
    public void findViews() {
        super.findViews();

        titleLabel = findViewById(IdResIds.idM1);
        agreeCheckBox = findViewById(IdResIds.idm);
        privacyCheckBox = findViewById(IdResIds.idn);
        agreeLinkButton = findViewById(IdResIds.idJ1);
        privacyLinkButton = findViewById(IdResIds.idK1);
        closeCard = findViewById(IdResIds.idL1);
        confirmCard = findViewById(IdResIds.idN1);
        loadingDialog = Dialogs.createTransparentDialog(this);

        viewModel = new OfferwallViewModel2(this);
        // The request starts before the observers are attached; its results reach this screen only
        // through those observers.
        viewModel.requestSet(this, offerwallData);

        observeViewModel();
    }

    private void observeViewModel() {
        // Indices 0, 1 and 2 select the success, error and loading branches of AgreementObserver's
        // switch.
        viewModel.getSetSuccess().observe(this, new AgreementObserver(this, 0));
        viewModel.getError().observe(this, new AgreementObserver(this, 1));
        viewModel.getLoading().observe(this, new AgreementObserver(this, 2));
    }

    public abstract String getSiteCode();

    public void bindContent() {
        int statusCode = z1_2.getStatusColorOrDefault(this.offerwallData);

        confirmCard.setCardBackgroundColor(statusCode);

        // Both checkboxes take the same status color as the confirm card.
        z1_2.tintCheckBox(this, agreeCheckBox, statusCode);
        z1_2.tintCheckBox(this, privacyCheckBox, statusCode);

        // refreshTitle runs before getTitleText is read in the next statement.
        refreshTitle();

        // The title and two suffix strings go to pickKoreanSuffix, and its result fills the
        // stringG1 format.
        String formattedTitle = z1_2.pickKoreanSuffix(
                getTitleText(),
                getString(StringResIds.stringf2),
                getString(StringResIds.stringg2)
        );

        titleLabel.setText(getString(StringResIds.stringG1, formattedTitle));
    }

    private void setLoading(Boolean data) {
        if (data) {
            z1_2.showDialog(this.loadingDialog);
        } else {
            z1_2.dismissDialog(this.loadingDialog);
        }
    }

    private void showErrorAndFinish(ApiError data) {
        if (data != null && !TextUtils.isEmpty(data.getMessage())) {
            ToastUtils.createToast(this, data.getMessage()).show();
        }

        finish();
    }

    private void onAgreementChanged(Boolean data) {
        // Only true binds the content; false leaves the confirm card and checkboxes untinted and
        // the title unset.
        if (data) {
            bindContent();
        }
    }

    @Override
    public boolean isContentReady() {
        // Returns true, unlike the other screens in this package.
        return true;
    }

    public abstract int getLayoutResId7();

    public abstract Intent createNextIntent(Context context);

    @Override
    public int getLayoutResId() {
        return getLayoutResId7();
    }

    public static void launchIntent(TermsAgreementActivity target, Intent intent) {
        target.startActivityWithData(intent);
    }

    public static void onLoadingEvent(TermsAgreementActivity target, Boolean data) {
        target.setLoading(data);
    }

    public static void onAgreementEvent(TermsAgreementActivity target, Boolean data) {
        target.onAgreementChanged(data);
    }

    public static void onErrorEvent(TermsAgreementActivity target, ApiError data) {
        target.showErrorAndFinish(data);
    }

    /**
     * These accessors expose the private checkboxes to code outside this class.
     */
    public static AppCompatCheckBox getPrivacyCheckBox(TermsAgreementActivity target) {
        return target.privacyCheckBox;
    }

    public static AppCompatCheckBox getAgreeCheckBox(TermsAgreementActivity target) {
        return target.agreeCheckBox;
    }
}
