/*
 * Shows the coupon box, a list of PinItem coupons with an empty view for when there are none.
 * onCreate reads the coupon-box flag, then calls findViews, which creates two view models and
 * subscribes to them. showPointBalance then hands the point view model to OfferwallUtils.runAction
 * together with the public key from offerwallData. A key published by that view model is checked
 * and, if long enough, passed to requestCouponBox. The list, error and loading LiveData from that
 * request drive the list, a toast-and-finish path and a transparent loading dialog. Back and close
 * both go through navigateBack.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.core.ApiError;
import com.eltetec.offerwall.core.CouponListAdapter;
import com.eltetec.offerwall.core.Dialogs;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.OfferwallViewModel;
import com.eltetec.offerwall.core.OfferwallViewModel2;
import com.eltetec.offerwall.core.PinItem;
import com.eltetec.offerwall.core.SafeClickListener;
import com.eltetec.offerwall.core.ToastUtils;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;

import app.eltetec.base.EltetecBaseActivity;

import java.util.List;

public class EltetecKtTicketCouponBoxActivity extends EltetecBaseActivity {

    private RecyclerView couponList;
    private RelativeLayout emptyView;
    private OfferwallViewModel couponViewModel;
    private OfferwallViewModel2 pointViewModel;
    /**
     * True only when the opener set the coupon-box extra; onSaveInstanceState keeps it across
     * recreation.
     */
    private boolean openedFromTicket;
    private Dialog loadingDialog;

    /**
     * Every observer is tied to this activity's lifecycle, and each forwards its value to one
     * private handler through a static helper.
     */
    private void observeViewModels() {
        couponViewModel.getPinList().observe(this,
                list -> forwardCouponList(this, list)
        );
        couponViewModel.getError().observe(this,
                error -> forwardNotice(this, error)
        );
        couponViewModel.getLoading().observe(this,
                loading -> forwardDialogState(this, loading)
        );
        pointViewModel.getSdkKey().observe(this,
                key -> forwardCouponCode(this, key)
        );
    }

    @Override
    public boolean isContentReady() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return LayoutResIds.custom_ticket_coupon_box;
    }

    @Override
    public void bindCloseButton() {
        super.bindCloseButton();
        helpButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Help starts the contact intent directly, with no result expected.
                startActivity(getBaseIntent(EltetecKtTicketCouponBoxActivity.this));
            }
        });

        closeButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Close takes the same route as system back, so both return to the ticket screen
                // when the flag is set.
                forwardBack(EltetecKtTicketCouponBoxActivity.this);
            }
        });
    }

    @Override
    public void findViews() {
        super.findViews();
        couponList = findViewById(IdResIds.coupon_list);
        emptyView = findViewById(IdResIds.empty_view);
        // The dialog and both view models are created here, before observeViewModels subscribes to
        // them, so the order of these lines matters.
        loadingDialog = Dialogs.createTransparentDialog(this);
        couponViewModel = new OfferwallViewModel(this);
        pointViewModel = new OfferwallViewModel2(this);
        observeViewModels();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            openedFromTicket = savedInstanceState.getBoolean("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX");
        } else if (getIntent() != null) {
            openedFromTicket = getIntent().getBooleanExtra("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", false);
        }
        // findViews is called explicitly once the flag has been read. It must run before
        // bindCloseButton and showPointBalance, which use the views and view models it sets up.
        findViews();
        refreshTitle();
        bindCloseButton();
        showPointBalance();
    }

    private void showPointBalance() {
        if (pointViewModel != null) {
            // The null check skips the call when the point view model has not been created.
            OfferwallUtils.runAction(pointViewModel, this, offerwallData.getPublicKey());
        }
    }

    private void updateCouponList(List<PinItem> couponList) {
        // A null or empty list shows the empty view and hides the list; a non-empty list does the
        // reverse and rebuilds the adapter.
        if (couponList != null && couponList.size() > 0) {
            emptyView.setVisibility(View.GONE);
            this.couponList.setVisibility(View.VISIBLE);
            showCouponList(couponList);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            this.couponList.setVisibility(View.GONE);
        }
    }

    private void handleCouponCode(String request) {
        // Only a non-empty value longer than 16 characters is redeemed. For example, a value of
        // exactly 16 characters shows the request-error toast and closes the screen.
        if (!TextUtils.isEmpty(request) && request.length() > 16) {
            redeemCoupon(request);
        } else {
            ToastUtils.createToast(this, StringResIds.coupon_box_request_error).show();
            finish();
        }
    }

    /**
     * The screen finishes on every error event, but shows a toast only when the error carries a
     * non-empty message.
     */
    private void showNoticeAndFinish(ApiError message) {
        if (message != null && !TextUtils.isEmpty(message.getMessage())) {
            ToastUtils.createToast(this, message.getMessage()).show();
        }
        finish();
    }

    private void setDialogVisible(Boolean req) {
        if (req) {
            OfferwallUtils.showDialog(loadingDialog);
        } else {
            OfferwallUtils.dismissDialog(loadingDialog);
        }
    }

    private void redeemCoupon(String request) {
        if (couponViewModel != null) {
            couponViewModel.requestCouponBox(this, offerwallData, request);
        }
    }

    /**
     * Every list update replaces the previous layout manager and adapter with new ones.
     */
    private void showCouponList(List<PinItem> couponList) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.couponList.setLayoutManager(layoutManager);
        final CouponListAdapter couponListAdapter = new CouponListAdapter(this, offerwallData, couponList);
        this.couponList.setAdapter(couponListAdapter);
    }

    private void navigateBack() {
        if (openedFromTicket) {
            Intent exIntent = new Intent(this, EltetecKtTicketActivity.class);
            // CLEAR_TOP together with SINGLE_TOP brings an existing ticket screen to the front and
            // removes the screens above it, rather than stacking a new copy. This screen finishes
            // in either case.
            exIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityWithData(exIntent);
        }
        finish();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (offerwallData != null) {
            // offerwallData is saved under UserInfo.TAG, next to the flag.
            outState.putSerializable(UserInfo.TAG, offerwallData);
        }
        outState.putBoolean("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", openedFromTicket);
    }

    @Override
    public void onBackPressed() {
        // System back takes the same path as the close button.
        navigateBack();
    }

    public static Intent getBaseIntent(EltetecKtTicketCouponBoxActivity couponBoxActivity) {
        return couponBoxActivity.createContactIntent();
    }

    /**
     * The raw List is passed on unchecked to updateCouponList.
     */
    public static void forwardCouponList(EltetecKtTicketCouponBoxActivity couponBoxActivity, List request) {
        couponBoxActivity.updateCouponList(request);
    }

    public static void forwardBack(EltetecKtTicketCouponBoxActivity couponBoxActivity) {
        couponBoxActivity.navigateBack();
    }

    public static void forwardCouponCode(EltetecKtTicketCouponBoxActivity couponBoxActivity, String request) {
        couponBoxActivity.handleCouponCode(request);
    }

    public static void forwardNotice(EltetecKtTicketCouponBoxActivity couponBoxActivity, ApiError request) {
        couponBoxActivity.showNoticeAndFinish(request);
    }

    public static void forwardDialogState(EltetecKtTicketCouponBoxActivity couponBoxActivity, Boolean request) {
        couponBoxActivity.setDialogVisible(request);
    }

}
