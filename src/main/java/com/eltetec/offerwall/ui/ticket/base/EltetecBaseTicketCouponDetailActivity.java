/*
 * Shows one coupon's details and lets the user start exchanging it. The coupon index and the
 * user's point balance arrive from the intent or the saved state, a HistoryPresenter loads the
 * coupon, and bindCoupon fills the views and records the coupon's point cost. The confirm card
 * compares the balance with that cost and either opens the subclass's exchange screen with the
 * coupon index or shows a not-enough-points alert. Errors from the presenter close the screen.
 */
package com.eltetec.offerwall.ui.ticket.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.ActionResult;
import com.eltetec.offerwall.core.AlertDialogFactory;
import com.eltetec.offerwall.core.CouponItem;
import com.eltetec.offerwall.core.DialogFactory;
import com.eltetec.offerwall.core.HistoryPresenter;
import com.eltetec.offerwall.core.ImageLoaderFactory;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.ViewClickListener;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

public abstract class EltetecBaseTicketCouponDetailActivity extends EltetecCommonTicketActivity {

    public int couponIndex;
    /**
     * Point cost of the loaded coupon, set in bindCoupon from the presenter's result.
     */
    public int requiredPoint;
    /**
     * The user's balance as passed in by the list screen; this screen does not refresh it.
     */
    public int userPoint;
    private Dialog loadingDialog;
    public HistoryPresenter viewModel;
    private NetworkImageView imageView;
    private AppCompatTextView brandText;
    public AppCompatTextView nameText;
    public AppCompatTextView pointText;
    public AppCompatTextView descText;
    public CardView confirmCard;
    private ImageLoader imageLoader;

    public abstract int getDetailLayoutId();

    public abstract Intent createExchangeIntent(Context context);

    public abstract Intent createHistoryIntent(Context context);

    @Override
    public boolean isMainScreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return getDetailLayoutId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values are restored together, so a recreated screen shows the same coupon against
        // the same balance.
        if (savedInstanceState != null) {
            couponIndex = savedInstanceState.getInt("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX");
            userPoint = savedInstanceState.getInt("ELTETEC_OFFERWALL_TICKET_POINT");
        } else if (getIntent() != null) {
            couponIndex = getIntent().getIntExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", 0);
            userPoint = getIntent().getIntExtra("ELTETEC_OFFERWALL_TICKET_POINT", 0);
        }
        initViews();
        bindListeners();
        // setupHeader comes after initViews because it colours confirmCard and pointText, which
        // initViews looks up.
        setupHeader();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", couponIndex);
        outState.putSerializable("ELTETEC_OFFERWALL_TICKET_POINT", userPoint);
    }

    @Override
    public void initViews() {
        super.initViews();
        imageView = findViewById(R.id.eltetec_image);
        brandText = findViewById(R.id.eltetec_brand);
        nameText = findViewById(R.id.eltetec_name);
        pointText = findViewById(R.id.eltetec_point);
        descText = findViewById(R.id.eltetec_desc);
        confirmCard = findViewById(R.id.eltetec_confirm);

        loadingDialog = DialogFactory.createLoadingDialog(this);
        imageLoader = ImageLoaderFactory.getImageLoader(this);
        viewModel = new HistoryPresenter(this);
        requestCouponDetail();
        observeViewModel();
    }

    private void requestCouponDetail() {
        if (viewModel != null) {
            viewModel.loadCouponDetail(this, ticketInfo, couponIndex);
        }
    }

    public void setupHeader() {
        setTicketTitle(R.string.eltetec_offerwall_ticket_coupon);
        historyButton.setVisibility(View.VISIBLE);

        int success = OfferwallUtils.getThemeColor(ticketInfo);
        confirmCard.setCardBackgroundColor(success);
        pointText.setTextColor(success);
    }

    public void observeViewModel() {
        // Each presenter output is handed to e together with this screen and its handler: the
        // coupon detail, errors and the loading state.
        viewModel.getCouponDetail().e(this, this::onCouponLoaded);
        viewModel.getError().e(this, this::showError);
        viewModel.getLoading().e(this, this::setLoadingVisible);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        historyButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                openActivity(createHistoryIntent(EltetecBaseTicketCouponDetailActivity.this));
            }
        });

        confirmCard.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // For example, a balance of 500 against a cost of 300 opens the exchange screen,
                // while a balance of 200 shows the alert; equal values count as enough.
                if (userPoint >= requiredPoint) {
                    Intent intent = createExchangeIntent(EltetecBaseTicketCouponDetailActivity.this);
                    // Only the coupon index is passed on; the exchange screen is not given the
                    // balance.
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", couponIndex);
                    openActivity(intent);
                } else {
                    // attachEndWord joins the ticket's point unit name with one of two ending
                    // strings, and the result is placed into the not-enough message format.
                    String point = OfferwallUtils.attachEndWord(OfferwallUtils.getPointUnit(ticketInfo), getString(R.string.point_unit_endword3), getString(R.string.point_unit_endword4));
                    String message = String.format(getString(R.string.eltetec_offerwall_ticket_coupon_point_not_enough), point);
                    AlertDialogFactory.createMessageAlert(EltetecBaseTicketCouponDetailActivity.this, message).show();
                }
            }
        });
    }

    private void showError(ActionResult actionResult) {
        // An error always closes the detail screen: after the alert is dismissed when there is a
        // message, and immediately otherwise.
        if (actionResult != null && !TextUtils.isEmpty(actionResult.getMessage())) {
            Dialog dialog = AlertDialogFactory.createMessageAlert(this, actionResult.getMessage());
            dialog.setOnDismissListener(d -> finish());
            dialog.show();
            return;
        }
        finish();

    }

    private void onCouponLoaded(CouponItem couponItem) {
        // A null coupon leaves the views untouched and requiredPoint unchanged.
        if (couponItem != null) {
            bindCoupon(couponItem);
        }
    }

    private void setLoadingVisible(Boolean isVisible) {
        // isVisible is unboxed here, so the loading output must never carry null.
        if (isVisible) {
            OfferwallUtils.showDialog(loadingDialog);
        } else {
            OfferwallUtils.dismissDialog(loadingDialog);
        }
    }

    public void bindCoupon(CouponItem couponItem) {
        // Stored first so that the confirm check uses the cost of the coupon now displayed.
        requiredPoint = couponItem.getPoint();

        // The image URL goes to the image view together with the loader obtained from
        // ImageLoaderFactory in initViews.
        imageView.a(couponItem.getImageUrl(), imageLoader);
        // The brand view is optional in the subclass layout, while the other views are used
        // without a check.
        if (brandText != null) {
            brandText.setText(couponItem.getBrand());
        }

        nameText.setText(couponItem.getName());
        descText.setText(couponItem.getDescription());
        // The cost is shown formatted for this ticket by OfferwallUtils.formatPoint.
        pointText.setText(OfferwallUtils.formatPoint(requiredPoint, ticketInfo));
    }
}
