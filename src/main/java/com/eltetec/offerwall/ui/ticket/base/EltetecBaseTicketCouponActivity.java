/*
 * Lists the coupons available for a ticket. On creation it reads the user's point balance, asks a
 * HistoryPresenter for the coupon list, and fills a RecyclerView whose item views, layout manager
 * and follow-up screens come from the subclass. Tapping a coupon opens the detail screen with that
 * coupon's index and the point balance, the history button opens the history screen, and any error
 * closes this screen.
 */
package com.eltetec.offerwall.ui.ticket.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.ActionResult;
import com.eltetec.offerwall.core.AlertDialogFactory;
import com.eltetec.offerwall.core.CouponAdapter;
import com.eltetec.offerwall.core.CouponAdapterListener;
import com.eltetec.offerwall.core.CouponItem;
import com.eltetec.offerwall.core.DialogFactory;
import com.eltetec.offerwall.core.HistoryPresenter;
import com.eltetec.offerwall.core.IntentExtras;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.ViewClickListener;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

import java.util.List;

public abstract class EltetecBaseTicketCouponActivity extends EltetecCommonTicketActivity {

    private RecyclerView couponList;
    private CouponAdapter couponAdapter;
    private Dialog loadingDialog;
    /**
     * The user's point balance, read from the saved state or the launching intent (0 if absent).
     * This screen only forwards it to the detail screen.
     */
    private int point;
    private HistoryPresenter viewModel;

    public abstract View createCouponView(ViewGroup parent);

    public abstract int getListLayoutId();

    public abstract Intent createDetailIntent(Context context);

    public abstract Intent createHistoryIntent(Context context);

    public abstract RecyclerView.LayoutManager createLayoutManager();

    @Override
    public boolean isMainScreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return getListLayoutId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            point = savedInstanceState.getInt("ELTETEC_OFFERWALL_TICKET_POINT");
        } else if (getIntent() != null) {
            point = getIntent().getIntExtra("ELTETEC_OFFERWALL_TICKET_POINT", 0);
        }
        initViews();
        bindListeners();
        showTitle();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("ELTETEC_OFFERWALL_TICKET_POINT", point);
    }

    @Override
    public void initViews() {
        super.initViews();
        couponList = findViewById(R.id.eltetec_recycler);
        loadingDialog = DialogFactory.createLoadingDialog(this);
        viewModel = new HistoryPresenter(this);
        // The coupon request is issued from initViews, so it runs once each time the activity is
        // created, including after recreation.
        requestCoupons();
        observeViewModel();
    }

    private void requestCoupons() {
        if (viewModel != null) {
            viewModel.loadCoupons(this, ticketInfo);
        }
    }

    private void observeViewModel() {
        viewModel.getCouponList().e(this, this::onCouponsLoaded);
        viewModel.getError().e(this, this::showError);
        viewModel.getLoading().e(this, this::setLoadingVisible);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        historyButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                Intent intent = createHistoryIntent(EltetecBaseTicketCouponActivity.this);
                // The history screen receives the ticket info under IntentExtras.TICKET_INFO.
                intent.putExtra(IntentExtras.TICKET_INFO, ticketInfo);
                startActivity(intent);
            }
        });
    }

    private void showError(ActionResult actionResult) {
        // Any error ends this screen: with a message, it closes when the alert is dismissed;
        // without one, it closes at once.
        if (actionResult != null && !TextUtils.isEmpty(actionResult.getMessage())) {
            Dialog dialog = AlertDialogFactory.createMessageAlert(this, actionResult.getMessage());
            dialog.setOnDismissListener(d -> finish());
            dialog.show();
            return;
        }
        finish();
    }

    private void setLoadingVisible(Boolean isVisible) {
        // isVisible is unboxed here, so a null value would throw.
        if (isVisible) {
            OfferwallUtils.showDialog(loadingDialog);
        } else {
            OfferwallUtils.dismissDialog(loadingDialog);
        }
    }

    private void onCouponsLoaded(List<CouponItem> couponItems) {
        // A null or empty list leaves the current list unchanged, so a reload that returns nothing
        // keeps the coupons already shown.
        if (couponItems != null && couponItems.size() > 0) {
            bindCoupons(couponItems);
        }
    }

    private void bindCoupons(List<CouponItem> couponList) {
        // The layout manager and adapter are set up only on the first non-empty load; later loads
        // replace the items through updateItems.
        if (couponAdapter == null) {
            // The list parameter shadows the field, so this.couponList refers to the RecyclerView
            // while couponList alone is the data.
            this.couponList.setLayoutManager(createLayoutManager());
            couponAdapter = new CouponAdapter(this, ticketInfo, couponList, false,
                    new CouponAdapterListener() {
                        @Override
                        public void onListChanged() {

                        }

                        @Override
                        public View createItemView(ViewGroup parent) {
                            return createCouponView(parent);
                        }

                        @Override
                        public void onItemClick(CouponItem couponItem) {
                            // The detail screen gets the index stored on the clicked item, plus
                            // the current point balance.
                            Intent intent = createDetailIntent(EltetecBaseTicketCouponActivity.this);
                            intent.putExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", couponItem.getIndex());
                            intent.putExtra("ELTETEC_OFFERWALL_TICKET_POINT", point);
                            openActivity(intent);
                        }
                    });
            this.couponList.setAdapter(couponAdapter);
        } else {
            couponAdapter.updateItems(couponList);
        }
    }

    public void showTitle() {
        // Sets the coupon title and reveals the history button, which bindListeners has already
        // wired.
        setTicketTitle(R.string.eltetec_offerwall_ticket_coupon);
        historyButton.setVisibility(View.VISIBLE);
    }
}
