/*
 * Collects a phone number and a consent checkbox for a mobile coupon exchange, then opens the auth
 * result screen once the view model reports a pin. findViews fills the three extra views.
 * bindCloseButton wires the privacy link and the exchange button; that button checks the input and
 * shows either an error dialog or the phone number dialog. requestCouponExchange hands the number
 * and couponIndex to the view model, and the pinDetail observer added in observeViewModel carries
 * the resulting PinItem into EltetecKtTicketAuthResultActivity.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import app.offerwall.ui.TicketDetailActivity;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.core.ConfirmListener;
import com.eltetec.offerwall.core.Dialogs;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.OfferwallViewModel;
import com.eltetec.offerwall.core.PinItem;
import com.eltetec.offerwall.core.SafeClickListener;

public class EltetecKtTicketMobileCouponExchangeActivity extends TicketDetailActivity {
    private AppCompatEditText phoneInput;
    private AppCompatImageButton privacyButton;
    private AppCompatCheckBox agreeCheckBox;

    @Override
    public void showLoadedState() {
        super.showLoadedState();
        // After the base loaded state is shown, the title is refreshed and the checkbox is tinted
        // in the theme color taken from offerwallData.
        refreshTitle();
        OfferwallUtils.tintCheckBox(this, agreeCheckBox, OfferwallUtils.getThemeColor(offerwallData));
    }

    @Override
    public Intent createConfirmIntent(Context context) {
        return new Intent(context, EltetecKtTicketAuthResultActivity.class);
    }

    @Override
    public Intent createBackIntent(Context context) {
        // Back navigation reuses the contact intent rather than building a screen-specific one.
        return createContactIntent();
    }

    private void launchAuthResult(PinItem item) {
        // A null pin from the observed data is ignored, so no screen opens for it.
        if (item != null) {
            Intent intent = createConfirmIntent(this);
            // The flag tells the result screen that it was opened from a mobile coupon exchange,
            // and the pin itself travels under PinItem.TAG.
            intent.putExtra("ELTETEC_OFFERWALL_MOBILE_COUPON", true);
            intent.putExtra(PinItem.TAG, item);
            startActivityWithData(intent);
        }
    }

    @Override
    public void observeViewModel() {
        // Calling super first keeps the base observers in place; this adds one on pinDetail, bound
        // to this activity's lifecycle.
        super.observeViewModel();
        viewModel.getPinDetail().observe(this, this::launchAuthResult);
    }

    @Override
    public int getLayoutResId5() {
        return LayoutResIds.layouts;
    }

    @Override
    public void bindCloseButton() {
        super.bindCloseButton();
        // privacyButton, phoneInput and agreeCheckBox are assigned in findViews, so this wiring
        // relies on findViews having run before it.
        privacyButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                OfferwallUtils.openWebView(EltetecKtTicketMobileCouponExchangeActivity.this, String.format("https://offerwall.example/etc/%s/privacy-partner.html", new Object[]{"000000"}));
            }
        });
        this.exchangeButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                String obj = EltetecKtTicketMobileCouponExchangeActivity.this.phoneInput.getText().toString();
                // Only the length is checked, not whether the characters are digits, and the
                // length error is tested before consent. For example, a 10-character number with
                // the box unchecked shows the stringa2 dialog, not stringn0.
                if (EltetecKtTicketMobileCouponExchangeActivity.this.agreeCheckBox.isChecked() && !TextUtils.isEmpty(obj) && obj.length() == 11) {
                    EltetecKtTicketMobileCouponExchangeActivity.this.showConfirmDialog(obj);
                } else if (TextUtils.isEmpty(obj) || obj.length() != 11) {
                    Dialogs.createResourceDialog(EltetecKtTicketMobileCouponExchangeActivity.this, EltetecKtTicketMobileCouponExchangeActivity.this.offerwallData, StringResIds.stringa2).show();
                } else if (!EltetecKtTicketMobileCouponExchangeActivity.this.agreeCheckBox.isChecked()) {
                    Dialogs.createResourceDialog(EltetecKtTicketMobileCouponExchangeActivity.this, EltetecKtTicketMobileCouponExchangeActivity.this.offerwallData, StringResIds.stringn0).show();
                }
            }
        });
    }

    @Override
    public void findViews() {
        super.findViews();
        this.phoneInput = (AppCompatEditText) findViewById(IdResIds.idj1);
        this.privacyButton = (AppCompatImageButton) findViewById(IdResIds.idI1);
        this.agreeCheckBox = (AppCompatCheckBox) findViewById(IdResIds.idG);
    }

    private void showConfirmDialog(String str) {
        Dialogs.createPhoneNumberDialog(this, this.offerwallData, StringResIds.stringJ, StringResIds.stringX0, str, new ConfirmListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                EltetecKtTicketMobileCouponExchangeActivity.this.requestCouponExchange(str);
            }
        }).show();
    }

    private void requestCouponExchange(String str) {
        OfferwallViewModel offerwallViewModel = this.viewModel;
        // With no view model nothing happens and no dialog is shown; couponIndex comes from the
        // base class and selects the coupon to buy.
        if (offerwallViewModel != null) {
            offerwallViewModel.requestProductBuy(this, this.offerwallData, str, this.couponIndex);
        }
    }
}
