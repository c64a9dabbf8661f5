/*
 * Abstract activity that shows a point total and a coupon list. Subclasses supply the layout,
 * layout manager, header view, footer item and the intent for each destination, while this class
 * binds the views, drives an OfferwallViewModel and renders its results. onCreate resets
 * offerwallData2, then runs findViews, which creates the dialog and view model and subscribes
 * three observers, and then bindCloseButton, which wires the click targets. Each onResume asks the
 * view model for point products. The point info arrives through OfferwallObserver, is stored in
 * offerwallData2 and drives the header and list updates. The offerwallData object is read
 * throughout and is also changed by the primary-card listener.
 */
package app.offerwall.ui;

import android.app.Dialog;
import com.eltetec.offerwall.core.SafeClickListener;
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

import com.eltetec.offerwall.core.CouponAdapter;
import com.eltetec.offerwall.core.ToastUtils;
import com.eltetec.offerwall.core.TicketCoupon;
import com.eltetec.offerwall.core.OfferViewRenderer;
import com.eltetec.offerwall.core.OfferwallViewModel;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.core.Dialogs;
import com.eltetec.offerwall.core.ApiError;
import com.eltetec.offerwall.core.PointResponse;
import com.eltetec.offerwall.core.z1_2;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

import app.eltetec.base.EltetecBaseActivity;

import java.util.List;

public abstract class OfferwallBaseActivity extends EltetecBaseActivity {
    protected CardView bannerCard;
    protected CardView primaryCard;
    protected CardView secondaryCard;
    private FrameLayout progressLayout;
    protected AppCompatTextView titleView2;
    protected AppCompatTextView descriptionView;
    protected AppCompatTextView footerView;
    protected RecyclerView recyclerView;
    protected CouponAdapter couponAdapter;
    private Dialog loadingDialog;
    private OfferwallViewModel offerwallViewModel;
    protected PointResponse offerwallData2;

    /**
     * Static bridge so OfferwallObserver can reach the private onPointInfo handler.
     */
    public static void dispatchPointInfo(OfferwallBaseActivity activity, PointResponse pointInfo) {
        activity.onPointInfo(pointInfo);
    }

    /**
     * Bridge from the error observer to the private showErrorAndFinish.
     */
    public static void dispatchError(OfferwallBaseActivity activity, ApiError error) {
        activity.showErrorAndFinish(error);
    }

    /**
     * This accessor and the four others like it all return the same offerwallData object. The
     * primary-card listener changes it through them before it is sent on.
     */
    public static UserInfo getOfferwallConfig(OfferwallBaseActivity activity) {
        return activity.offerwallData;
    }

    /**
     * Used by the coupon adapter's refresh callback to start the ticket screen.
     */
    public static void launchPointIntent(OfferwallBaseActivity activity, Intent intent) {
        activity.startActivityWithData(intent);
    }

    /**
     * Any error closes the activity, even a null one or one with an empty message. The toast
     * appears only when there is text to show.
     */
    private void showErrorAndFinish(ApiError error) {
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            ToastUtils.createToast(this, error.getMessage()).show();
        }
        finish();
    }

    /**
     * A null response is ignored and leaves the last data on screen. updateHeader runs after the
     * field is replaced because it reads offerwallData2. The list is rebound only when it is
     * non-empty, so an empty or null list leaves the adapter showing its previous items.
     */
    private void onPointInfo(PointResponse pointInfo) {
        if (pointInfo != null) {
            this.offerwallData2 = pointInfo;
            updateHeader();
            if (this.offerwallData2.getSubItemList() != null && this.offerwallData2.getSubItemList().size() > 0) {
                bindCoupons(this.offerwallData2.getSubItemList());
            }
            updateHeaderContent();
        }
    }

    /**
     * Unboxes the flag, so a null Boolean from the loading stream throws NullPointerException.
     */
    private void setProgressVisible(Boolean loading) {
        if (loading) {
            z1_2.showDialog(loadingDialog);
        } else {
            z1_2.dismissDialog(loadingDialog);
        }
    }

    public static UserInfo readOfferwallConfig(OfferwallBaseActivity activity) {
        return activity.offerwallData;
    }

    /**
     * Used by the adapter's item-click callback.
     */
    public static void launchCouponIntent(OfferwallBaseActivity activity, Intent intent) {
        activity.startActivityWithData(intent);
    }

    public static UserInfo loadOfferwallConfig(OfferwallBaseActivity activity) {
        return activity.offerwallData;
    }

    /**
     * Used by the help button's listener.
     */
    public static void launchStoreIntent(OfferwallBaseActivity activity, Intent intent) {
        activity.startActivityWithData(intent);
    }

    public static UserInfo fetchOfferwallConfig(OfferwallBaseActivity activity) {
        return activity.offerwallData;
    }

    /**
     * Used by the banner card's listener.
     */
    public static void launchBonusIntent(OfferwallBaseActivity activity, Intent intent) {
        activity.startActivityWithData(intent);
    }

    public static UserInfo offerwallConfigOf(OfferwallBaseActivity activity) {
        return activity.offerwallData;
    }

    /**
     * Used by the progress layout's listener.
     */
    public static void launchHistoryIntent(OfferwallBaseActivity activity, Intent intent) {
        activity.startActivityWithData(intent);
    }

    /**
     * Does nothing until findViews has created the view model. Because it runs on every resume,
     * returning to the screen reloads the points, and the subclass builds a new footer item each
     * time.
     */
    private void refreshOfferwall() {
        OfferwallViewModel viewModel = this.offerwallViewModel;
        if (viewModel != null) {
            viewModel.requestTotalPointProducts(this, offerwallData, createFooterItem());
        }
    }

    /**
     * The observers are tied to this activity's lifecycle. The type number given to each
     * OfferwallObserver picks its handler, so changing a number here reroutes that stream.
     */
    private void observeViewModel() {
        offerwallViewModel.getBanner().observe(this, new OfferwallObserver(this, 0));
        offerwallViewModel.getError().observe(this, new OfferwallObserver(this, 1));
        offerwallViewModel.getLoading().observe(this, new OfferwallObserver(this, 2));
    }

    /**
     * Bridge from the loading observer to setProgressVisible.
     */
    public static void dispatchLoading(OfferwallBaseActivity activity, Boolean loading) {
        activity.setProgressVisible(loading);
    }

    public abstract Intent createTicketIntent(Context context);

    /**
     * Builds a list entry that is not a real coupon: its index is -1 and its image URL is empty.
     * The type goes into quantity and the description resource id goes into point. For example,
     * createEmptyItem passes drawableC as type, so quantity holds drawableC and point holds
     * stringn1.
     */
    public TicketCoupon createMenuItem(int titleResId, int descriptionResId, int type) {
        TicketCoupon item = new TicketCoupon();
        item.setIndex(-1);
        item.setBrand(getString(com.eltetec.offerwall.StringResIds.stringI1));
        item.setName(getString(titleResId));
        item.setImageUrl("");
        item.setQuantity(type);
        item.setPoint(descriptionResId);
        return item;
    }

    /**
     * The adapter and layout manager are created only on the first call, and later calls just pass
     * the new list to updateItems. The callbacks read offerwallData2 when clicked, not when
     * created, so they always send the latest result code.
     */
    public void submitCouponList(List<TicketCoupon> coupons) {
        CouponAdapter adapter = this.couponAdapter;
        if (adapter == null) {
            recyclerView.setLayoutManager(createLayoutManager());
            CouponAdapter created = this.couponAdapter = new CouponAdapter(this, offerwallData, coupons, true, true, new OfferViewRenderer() {
                @Override
                public View createView(ViewGroup group) {
                    return OfferwallBaseActivity.this.createHeaderView(group);
                }

                @Override
                public void refresh() {
                    OfferwallBaseActivity activity = OfferwallBaseActivity.this;
                    Intent intent = activity.createTicketIntent(activity);
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_POINT", OfferwallBaseActivity.this.offerwallData2.getResultCode());
                    OfferwallBaseActivity.launchPointIntent(OfferwallBaseActivity.this, intent);
                }

                @Override
                public void bindItem(TicketCoupon item) {}

                @Override
                public void onItemClick(TicketCoupon item) {
                    OfferwallBaseActivity activity = OfferwallBaseActivity.this;
                    Intent intent = activity.createCouponIntent(activity);
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", item.getIndex());
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_POINT", OfferwallBaseActivity.this.offerwallData2.getResultCode());
                    OfferwallBaseActivity.launchCouponIntent(OfferwallBaseActivity.this, intent);
                }
            });
            recyclerView.setAdapter(created);
        } else {
            adapter.updateItems(coupons);
        }
    }

    public abstract Intent createCouponIntent(Context context);

    public abstract View createHeaderView(ViewGroup parent);

    public abstract void bindCoupons(List<TicketCoupon> coupons);

    public abstract Intent createBonusIntent(Context context);

    public abstract Intent createHistoryIntent(Context context);

    public abstract Intent createStoreIntent(Context context);

    /**
     * A ready-made menu entry built by createMenuItem from fixed string and drawable resources.
     */
    public TicketCoupon createEmptyItem() {
        return createMenuItem(com.eltetec.offerwall.StringResIds.stringo1, com.eltetec.offerwall.StringResIds.stringn1, com.eltetec.offerwall.DrawableResIds.drawableC);
    }

    public abstract void updateHeaderContent();

    /**
     * Requires findViews to have run, since titleView2, descriptionView, footerView and
     * primaryCard are used without null checks. The number set on titleView2 after refreshTitle is
     * the text that titleView2 ends up showing.
     */
    public void updateHeader() {
        helpButton.setVisibility(View.VISIBLE);
        // One colour taken from offerwallData tints the banner, the title and the primary card.
        int color = z1_2.getStatusColorOrDefault(offerwallData);
        CardView bannerCard = this.bannerCard;
        if (bannerCard != null) {
            bannerCard.setCardBackgroundColor(color);
        }
        titleView2.setTextColor(color);
        this.primaryCard.setCardBackgroundColor(color);
        refreshTitle();
        titleView2.setText(z1_2.formatNumber(this.offerwallData2.getResultCode()));
        // The same unit text fills both the description string and the footer string.
        String pointUnit = z1_2.getUnit(offerwallData);
        descriptionView.setText(getString(com.eltetec.offerwall.StringResIds.stringF1, pointUnit));
        footerView.setText(getString(com.eltetec.offerwall.StringResIds.stringE1, pointUnit));
    }

    public abstract TicketCoupon createFooterItem();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract int getLayoutResId2();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before the observers are subscribed and only ever replaced with a non-null response,
        // so offerwallData2 is never null when the callbacks read it.
        offerwallData2 = new PointResponse();
        // Must come before bindCloseButton, which sets listeners on the views found here.
        findViews();
        bindCloseButton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and applies the night mode saved for offerwallData.
        z1_2.applySavedNightMode(offerwallData);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshOfferwall();
    }

    @Override
    public void bindCloseButton() {
        super.bindCloseButton();
        helpButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                OfferwallBaseActivity activity = OfferwallBaseActivity.this;
                OfferwallBaseActivity.launchStoreIntent(activity, activity.createStoreIntent(activity));
            }
        });
        CardView bannerCard = this.bannerCard;
        if (bannerCard != null) {
            bannerCard.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    OfferwallBaseActivity activity = OfferwallBaseActivity.this;
                    OfferwallBaseActivity.launchBonusIntent(activity, activity.createBonusIntent(activity));
                }
            });
        }
        primaryCard.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The offerwallData is changed before it is put into the intent. All four accessors
                // return the same object, so every change reaches the started activity.
                OfferwallBaseActivity.getOfferwallConfig(OfferwallBaseActivity.this).getViewInfo().setShowTitle(false);
                OfferwallBaseActivity.readOfferwallConfig(OfferwallBaseActivity.this).getViewInfo().setShowBack(true);
                OfferwallBaseActivity.loadOfferwallConfig(OfferwallBaseActivity.this).getViewInfo().setShowClose(false);
                OfferwallBaseActivity.fetchOfferwallConfig(OfferwallBaseActivity.this).getViewInfo().setStyle(2);
                // The changed offerwallData travels as the UserInfo.TAG extra. The flags are not
                // reset, so later reads of offerwallData in this activity see them too.
                Intent intent = new Intent(OfferwallBaseActivity.this, EltetecDefaultActivity.class);
                intent.putExtra(UserInfo.TAG, OfferwallBaseActivity.offerwallConfigOf(OfferwallBaseActivity.this));
                OfferwallBaseActivity.this.startActivity(intent);
            }
        });
        progressLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                OfferwallBaseActivity activity = OfferwallBaseActivity.this;
                OfferwallBaseActivity.launchHistoryIntent(activity, activity.createHistoryIntent(activity));
            }
        });
    }

    @Override
    public void findViews() {
        super.findViews();
        // bannerCard is the only view here that later code null-checks, so a layout may leave it
        // out.
        bannerCard = (CardView) findViewById(com.eltetec.offerwall.IdResIds.idh0);
        titleView2 = (AppCompatTextView) findViewById(com.eltetec.offerwall.IdResIds.idl1);
        descriptionView = (AppCompatTextView) findViewById(com.eltetec.offerwall.IdResIds.ide1);
        progressLayout = (FrameLayout) findViewById(com.eltetec.offerwall.IdResIds.idp0);
        primaryCard = (CardView) findViewById(com.eltetec.offerwall.IdResIds.ida1);
        footerView = (AppCompatTextView) findViewById(com.eltetec.offerwall.IdResIds.idd1);
        recyclerView = (RecyclerView) findViewById(com.eltetec.offerwall.IdResIds.idr1);
        secondaryCard = (CardView) findViewById(com.eltetec.offerwall.IdResIds.idB);
        // The dialog and view model are created here, before observeViewModel subscribes and
        // before the first onResume refresh needs them.
        loadingDialog = Dialogs.createTransparentDialog(this);
        offerwallViewModel = new OfferwallViewModel(this);
        observeViewModel();
    }

    @Override
    public boolean isContentReady() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        // Subclasses give the layout through getLayoutResId2.
        return getLayoutResId2();
    }
}
