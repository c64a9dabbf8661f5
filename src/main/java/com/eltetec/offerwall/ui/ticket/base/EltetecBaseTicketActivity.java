/*
 * Shows the user's point balance, a coupon list and cards leading to help, history, point, coupon,
 * main and full offer screens. onCreate binds views, which creates the loading dialog and
 * HistoryPresenter and attaches observers, then wires clicks; each onResume reloads through the
 * presenter with the subclass header item. Point emissions store the value and repaint the themed
 * views, coupon emissions fill or update one CouponAdapter, and error emissions close the screen.
 * Subclasses supply the layout manager, row views, header item, column count and the intent for
 * each destination.
 */
package com.eltetec.offerwall.ui.ticket.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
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
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

import java.util.List;

public abstract class EltetecBaseTicketActivity extends EltetecCommonTicketActivity {
    /**
     * May be absent from the layout; both uses check for null, unlike the other views here, which
     * the layout must provide.
     */
    public CardView helpCard;
    public CardView moreCard;
    public CardView couponBoxCard;
    private FrameLayout historyView;
    public AppCompatTextView pointText;
    public AppCompatTextView myPointText;
    public AppCompatTextView moreText;
    private RecyclerView recyclerView;
    private CouponAdapter couponAdapter;
    private Dialog loadingDialog;
    private HistoryPresenter presenter;
    /**
     * Latest balance from the presenter; read when a point or coupon row is tapped and sent as an
     * intent extra.
     */
    public int point;

    /**
     * These static helpers forward the observer lambdas to the private handlers.
     */
    public static void setDialogVisibleStatic(EltetecBaseTicketActivity activity, Boolean value) {
        activity.setOfferInfo(value);
    }

    public static void applyPointStatic(EltetecBaseTicketActivity activity, Integer point) {
        activity.updatePoint(point);
    }

    public static void handleErrorStatic(EltetecBaseTicketActivity activity, ActionResult error) {
        activity.showError(error);
    }

    public static void showCouponsStatic(EltetecBaseTicketActivity activity, List<CouponItem> coupons) {
        activity.showCoupons(coupons);
    }

    /**
     * Called from onResume, so returning from any child screen reloads points and coupons; the
     * null check skips loading if bindViews has not created the presenter.
     */
    private void refreshData() {
        if (this.presenter != null) {
            this.presenter.load(this, this.config, createHeaderItem());
        }
    }

    /**
     * Runs from bindViews during onCreate, so the observers are attached before onResume starts
     * the first load.
     */
    private void observeData() {
        this.presenter.getPoint().observe(this, value -> applyPointStatic(this, value));
        this.presenter.getLoading().observe(this, isLoading -> setDialogVisibleStatic(this, isLoading));
        this.presenter.getError().observe(this, error -> handleErrorStatic(this, error));
        this.presenter.getCoupons().observe(this, coupons -> showCouponsStatic(this, coupons));
    }

    @Override
    public void bindViews() {
        // Parent views are bound first; mainView, used later in this class, is not looked up in
        // this method.
        super.bindViews();
        this.helpCard = (CardView) findViewById(R.id.eltetec_help);
        this.pointText = (AppCompatTextView) findViewById(R.id.eltetec_point);
        this.myPointText = (AppCompatTextView) findViewById(R.id.eltetec_my_point);
        this.historyView = (FrameLayout) findViewById(R.id.eltetec_history);
        this.moreCard = (CardView) findViewById(R.id.eltetec_more);
        this.moreText = (AppCompatTextView) findViewById(R.id.eltetec_more_text);
        this.recyclerView = (RecyclerView) findViewById(R.id.eltetec_recycler);
        this.couponBoxCard = (CardView) findViewById(R.id.eltetec_coupon_box);
        this.loadingDialog = DialogFactory.createLoadingDialog(this);
        this.presenter = new HistoryPresenter(this);
        observeData();
    }

    @Override
    public boolean isTicketPage() {
        return true;
    }

    @Override
    public int getSpanCount() {
        // The grid span count comes straight from the subclass column count.
        return getColumnCount();
    }

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract View createItemView(ViewGroup parent);

    public abstract CouponItem createHeaderItem();

    /**
     * Default coupon entry built by createCoupon from fixed subtitle, point text and icon
     * resources.
     */
    public CouponItem createCouponItem() {
        return createCoupon(R.string.eltetec_offerwall_ticket_coupon_item_title, R.string.eltetec_offerwall_ticket_coupon_item_point_more, R.drawable.ic_eltetec_ticket_coupon);
    }

    public abstract Intent createPointIntent(Context context);

    public abstract Intent createHistoryIntent(Context context);

    public abstract Intent createCouponIntent(Context context);

    public abstract Intent createHelpIntent(Context context);

    public abstract Intent createMainIntent(Context context);

    public abstract int getColumnCount();

    @Override
    public void bindClickListeners() {
        super.bindClickListeners();
        // Main, help and history taps go through startTicketActivity with an intent from a
        // subclass factory.
        this.mainView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                EltetecBaseTicketActivity.this.startTicketActivity(createMainIntent(EltetecBaseTicketActivity.this));
            }
        });
        if (this.helpCard != null) {
            this.helpCard.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    EltetecBaseTicketActivity.this.startTicketActivity(createHelpIntent(EltetecBaseTicketActivity.this));
                }
            });
        }
        this.moreCard.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // The shared config is changed in place before launch (more hidden, title and help
                // shown, two tabs), so later launches from this screen carry these settings too;
                // this path uses startActivity directly.
                EltetecBaseTicketActivity.this.config.getSettings().setShowMore(false);
                EltetecBaseTicketActivity.this.config.getSettings().setShowTitle(true);
                EltetecBaseTicketActivity.this.config.getSettings().setShowHelp(true);
                EltetecBaseTicketActivity.this.config.getSettings().setTabCount(2);
                Intent intent = new Intent(EltetecBaseTicketActivity.this, EltetecDefaultActivity.class);
                intent.putExtra(IntentExtras.EXTRA_CONFIG, EltetecBaseTicketActivity.this.config);
                EltetecBaseTicketActivity.this.startActivity(intent);
            }
        });
        this.historyView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                EltetecBaseTicketActivity.this.startTicketActivity(createHistoryIntent(EltetecBaseTicketActivity.this));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // bindViews must come before bindClickListeners because the listeners are set on the views
        // it finds.
        super.onCreate(savedInstanceState);
        bindViews();
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the config this screen used, after the parent's teardown.
        OfferwallUtils.releaseConfig(this.config);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    public void updatePointViews() {
        // Makes mainView visible once a balance is known, then applies the theme colour to the
        // help card when present, the balance text and the more card before writing the formatted
        // balance.
        this.mainView.setVisibility(View.VISIBLE);
        int themeColor = OfferwallUtils.getThemeColor(this.config);
        if (this.helpCard != null) {
            this.helpCard.setCardBackgroundColor(themeColor);
        }
        this.pointText.setTextColor(themeColor);
        this.moreCard.setCardBackgroundColor(themeColor);
        applyHeaderTheme();
        this.pointText.setText(OfferwallUtils.formatPoint(this.point));
        // The point name fills the placeholder in both the my-ticket and more-ticket strings.
        String pointName = OfferwallUtils.getPointName(this.config);
        this.myPointText.setText(getString(R.string.eltetec_offerwall_ticket_my_ticket, pointName));
        this.moreText.setText(getString(R.string.eltetec_offerwall_ticket_more_ticket, pointName));
    }

    private void updatePoint(Integer point) {
        // Stored before repainting so updatePointViews and later click extras use the new value.
        this.point = point;
        updatePointViews();
    }

    private void showCoupons(List<CouponItem> coupons) {
        // Null or empty lists are ignored, so coupons already shown stay in place.
        if (coupons != null && coupons.size() > 0) {
            showCouponList(coupons);
        }
    }

    private void showError(ActionResult error) {
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            Dialog dialog = AlertDialogFactory.create(this, error.getMessage());
            dialog.setOnDismissListener(d -> finish());
            dialog.show();
            return;
        }
        // Any error emission closes the screen. When there is a message, it closes once the alert is dismissed.
        finish();
    }

    /**
     * Shows or hides the shared loading dialog through OfferwallUtils.
     */
    private void setOfferInfo(Boolean isLoading) {
        if (isLoading) {
            OfferwallUtils.showDialog(this.loadingDialog);
        } else {
            OfferwallUtils.hideDialog(this.loadingDialog);
        }
    }

    private void showCouponList(List<CouponItem> items) {
        // The first non-empty list creates the layout manager and adapter; later lists only
        // replace the items, keeping the same adapter and listener.
        if (this.couponAdapter == null) {
            this.recyclerView.setLayoutManager(createLayoutManager());
            this.couponAdapter = new CouponAdapter(this, this.config, items, true, new CouponAdapterListener() {
                @Override
                public View onCreate(ViewGroup parent) {
                    return createItemView(parent);
                }

                @Override
                public void onPointClick() {
                    // point is read at click time, so the extra carries the latest balance.
                    Intent intent = createPointIntent(EltetecBaseTicketActivity.this);
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_POINT", EltetecBaseTicketActivity.this.point);
                    EltetecBaseTicketActivity.this.startTicketActivity(intent);
                }

                @Override
                public void onCouponClick(CouponItem coupon) {
                    Intent intent = createCouponIntent(EltetecBaseTicketActivity.this);
                    // The coupon id travels under the index extra together with the current
                    // balance.
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", coupon.getId());
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_POINT", EltetecBaseTicketActivity.this.point);
                    EltetecBaseTicketActivity.this.startTicketActivity(intent);
                }
            });
            this.recyclerView.setAdapter(this.couponAdapter);
        } else {
            this.couponAdapter.setItems(items);
        }
    }

    public CouponItem createCoupon(int subtitleRes, int pointRes, int iconRes) {
        CouponItem coupon = new CouponItem();
        // Built coupons get the fixed id -1, an empty detail and the offerwall title; the point
        // field receives pointRes as passed, a resource id rather than a balance.
        coupon.setId(-1);
        coupon.setTitle(getString(R.string.eltetec_offerwall_title));
        coupon.setSubtitle(getString(subtitleRes));
        coupon.setDetail("");
        coupon.setIconRes(iconRes);
        coupon.setPoint(pointRes);
        return coupon;
    }
}
