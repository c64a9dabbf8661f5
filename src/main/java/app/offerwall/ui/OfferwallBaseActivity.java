package app.offerwall.ui;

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

import com.eltetec.offerwall.core.c1_2;
import com.eltetec.offerwall.core.i1_2;
import com.eltetec.offerwall.core.l4_2;
import com.eltetec.offerwall.core.m1_2;
import com.eltetec.offerwall.core.r2_2;
import com.eltetec.offerwall.core.s1_2;
import com.eltetec.offerwall.core.w2_2;
import com.eltetec.offerwall.core.ApiError;
import com.eltetec.offerwall.core.x3_2;
import com.eltetec.offerwall.core.z1_2;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

import host.HostActivity;

import java.util.List;

/**
 * Base for offerwall screens. Subclasses supply the layout, intents, request item and list
 * callbacks. This class binds the header, cards and coupon list to the view model's three streams.
 */
public abstract class OfferwallBaseActivity extends HostActivity {
    protected CardView bannerCard;
    protected CardView primaryCard;
    protected CardView secondaryCard;
    private FrameLayout progressLayout;
    protected AppCompatTextView titleView2;
    protected AppCompatTextView descriptionView;
    protected AppCompatTextView footerView;
    protected RecyclerView recyclerView;
    protected c1_2 couponAdapter;
    private Dialog loadingDialog;
    private r2_2 offerwallViewModel;
    protected x3_2 offerwallData2;

    /**
     * Public static bridges that let OfferwallObserver, a separate class, reach the private
     * handlers.
     */
    public static void dispatchPointInfo(OfferwallBaseActivity activity, x3_2 pointInfo) {
        activity.onPointInfo(pointInfo);
    }

    public static void dispatchError(OfferwallBaseActivity activity, ApiError error) {
        activity.showErrorAndFinish(error);
    }

    /**
     * This accessor and the four others like it all return the same config object. The
     * primary-card listener changes it through them before it is sent on.
     */
    public static s1_2 getOfferwallConfig(OfferwallBaseActivity activity) {
        return activity.config;
    }

    public static void launchPointIntent(OfferwallBaseActivity activity, Intent intent) {
        activity.startIntent(intent);
    }

    /**
     * A null error or an empty message skips the message, but the activity always finishes.
     */
    private void showErrorAndFinish(ApiError error) {
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            i1_2.b(this, error.getMessage()).show();
        }
        finish();
    }

    /**
     * A null pointInfo is ignored and the previous data is kept. onCouponsLoaded runs only for a
     * non-empty list; onPointInfoLoaded runs in either case.
     */
    private void onPointInfo(x3_2 pointInfo) {
        if (pointInfo != null) {
            this.offerwallData2 = pointInfo;
            updateHeader();
            if (this.offerwallData2.i() != null && this.offerwallData2.i().size() > 0) {
                onCouponsLoaded(this.offerwallData2.i());
            }
            onPointInfoLoaded();
        }
    }

    /**
     * loading must not be null, because it is unboxed here.
     */
    private void setProgressVisible(Boolean loading) {
        if (loading) {
            z1_2.w(loadingDialog);
        } else {
            z1_2.k(loadingDialog);
        }
    }

    public static s1_2 readOfferwallConfig(OfferwallBaseActivity activity) {
        return activity.config;
    }

    public static void launchCouponIntent(OfferwallBaseActivity activity, Intent intent) {
        activity.startIntent(intent);
    }

    public static s1_2 loadOfferwallConfig(OfferwallBaseActivity activity) {
        return activity.config;
    }

    public static void launchStoreIntent(OfferwallBaseActivity activity, Intent intent) {
        activity.startIntent(intent);
    }

    public static s1_2 fetchOfferwallConfig(OfferwallBaseActivity activity) {
        return activity.config;
    }

    public static void launchBonusIntent(OfferwallBaseActivity activity, Intent intent) {
        activity.startIntent(intent);
    }

    public static s1_2 offerwallConfigOf(OfferwallBaseActivity activity) {
        return activity.config;
    }

    public static void launchHistoryIntent(OfferwallBaseActivity activity, Intent intent) {
        activity.startIntent(intent);
    }

    /**
     * Nothing happens until initViews has created the view model. Because onResume calls this,
     * data is requested again each time the screen resumes.
     */
    private void refreshOfferwall() {
        r2_2 viewModel = this.offerwallViewModel;
        if (viewModel != null) {
            viewModel.E(this, config, createRequestItem());
        }
    }

    /**
     * Registration order fixes the observer types: 0 point info, 1 error, 2 loading. This must
     * match OfferwallObserver's switch.
     */
    private void observeViewModel() {
        offerwallViewModel.e0().observe(this, new OfferwallObserver(this, 0));
        offerwallViewModel.S().observe(this, new OfferwallObserver(this, 1));
        offerwallViewModel.V().observe(this, new OfferwallObserver(this, 2));
    }

    public static void dispatchLoading(OfferwallBaseActivity activity, Boolean loading) {
        activity.setProgressVisible(loading);
    }

    public abstract Intent createPointIntent(Context context);

    /**
     * Builds an item from the given title resource and passes descriptionResId and type through
     * unchanged. The other fields get fixed values.
     */
    public l4_2 createMenuItem(int titleResId, int descriptionResId, int type) {
        l4_2 item = new l4_2();
        item.b(-1);
        item.c(getString(com.eltetec.offerwall.f_2.I1));
        item.l(getString(titleResId));
        item.i("");
        item.e(type);
        item.h(descriptionResId);
        return item;
    }

    /**
     * The first call sets the layout manager and creates the adapter. Later calls only hand the
     * new list to that adapter, so createLayoutManager runs once.
     */
    public void bindCoupons(List<l4_2> coupons) {
        c1_2 adapter = this.couponAdapter;
        if (adapter == null) {
            recyclerView.setLayoutManager(createLayoutManager());
            c1_2 created = this.couponAdapter = new c1_2(this, config, coupons, true, true, new m1_2() {
                @Override
                public View a(ViewGroup group) {
                    return OfferwallBaseActivity.this.createHeaderView(group);
                }

                @Override
                public void a() {
                    OfferwallBaseActivity activity = OfferwallBaseActivity.this;
                    Intent intent = activity.createPointIntent(activity);
                    // offerwallData2 is read at click time, so the current point value is sent,
                    // not the value from when the adapter was created.
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_POINT", OfferwallBaseActivity.this.offerwallData2.j());
                    OfferwallBaseActivity.launchPointIntent(OfferwallBaseActivity.this, intent);
                }

                @Override
                public void b(l4_2 item) {}

                @Override
                public void c(l4_2 item) {
                    OfferwallBaseActivity activity = OfferwallBaseActivity.this;
                    Intent intent = activity.createCouponIntent(activity);
                    // The coupon index and the current point value travel as extras under fixed
                    // keys.
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", item.j());
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_POINT", OfferwallBaseActivity.this.offerwallData2.j());
                    OfferwallBaseActivity.launchCouponIntent(OfferwallBaseActivity.this, intent);
                }
            });
            recyclerView.setAdapter(created);
        } else {
            adapter.c(coupons);
        }
    }

    public abstract Intent createCouponIntent(Context context);

    public abstract View createHeaderView(ViewGroup parent);

    public abstract void onCouponsLoaded(List<l4_2> coupons);

    public abstract Intent createBonusIntent(Context context);

    public abstract Intent createHistoryIntent(Context context);

    public abstract Intent createStoreIntent(Context context);

    public l4_2 createEmptyItem() {
        return createMenuItem(com.eltetec.offerwall.f_2.o1, com.eltetec.offerwall.f_2.n1, com.eltetec.offerwall.c_2.c);
    }

    public abstract void onPointInfoLoaded();

    /**
     * Relies on offerwallData2 and the views found in initViews. Only bannerCard is optional and
     * null-checked.
     */
    public void updateHeader() {
        headerButton.setVisibility(0);
        // One colour taken from config tints the banner, the title and the primary card.
        int color = z1_2.Q(config);
        CardView bannerCard = this.bannerCard;
        if (bannerCard != null) {
            bannerCard.setCardBackgroundColor(color);
        }
        titleView2.setTextColor(color);
        this.primaryCard.setCardBackgroundColor(color);
        applyTheme();
        titleView2.setText(z1_2.t(this.offerwallData2.j()));
        String pointUnit = z1_2.v(config);
        descriptionView.setText(getString(com.eltetec.offerwall.f_2.F1, pointUnit));
        footerView.setText(getString(com.eltetec.offerwall.f_2.E1, pointUnit));
    }

    public abstract l4_2 createRequestItem();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract int getContentLayoutId();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before initViews, and onPointInfo only stores non-null values, so offerwallData2 is
        // never null afterwards.
        offerwallData2 = new x3_2();
        initViews();
        // setListeners must follow initViews, because it attaches to the views found there.
        setListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        z1_2.p(config);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshOfferwall();
    }

    @Override
    public void setListeners() {
        super.setListeners();
        headerButton.setOnClickListener(new com.eltetec.offerwall.a.f_2() {
            @Override
            public void a(View view) {
                OfferwallBaseActivity activity = OfferwallBaseActivity.this;
                OfferwallBaseActivity.launchStoreIntent(activity, activity.createStoreIntent(activity));
            }
        });
        CardView bannerCard = this.bannerCard;
        if (bannerCard != null) {
            bannerCard.setOnClickListener(new com.eltetec.offerwall.a.f_2() {
                @Override
                public void a(View view) {
                    OfferwallBaseActivity activity = OfferwallBaseActivity.this;
                    OfferwallBaseActivity.launchBonusIntent(activity, activity.createBonusIntent(activity));
                }
            });
        }
        primaryCard.setOnClickListener(new com.eltetec.offerwall.a.f_2() {
            @Override
            public void a(View view) {
                // The config is changed before it is put into the intent. All four accessors
                // return the same object, so every change reaches the started activity.
                OfferwallBaseActivity.getOfferwallConfig(OfferwallBaseActivity.this).K().A(false);
                OfferwallBaseActivity.readOfferwallConfig(OfferwallBaseActivity.this).K().d(true);
                OfferwallBaseActivity.loadOfferwallConfig(OfferwallBaseActivity.this).K().y(false);
                OfferwallBaseActivity.fetchOfferwallConfig(OfferwallBaseActivity.this).K().t(2);
                Intent intent = new Intent(OfferwallBaseActivity.this, EltetecDefaultActivity.class);
                intent.putExtra(s1_2.r, OfferwallBaseActivity.offerwallConfigOf(OfferwallBaseActivity.this));
                OfferwallBaseActivity.this.startActivity(intent);
            }
        });
        progressLayout.setOnClickListener(new com.eltetec.offerwall.a.f_2() {
            @Override
            public void a(View view) {
                OfferwallBaseActivity activity = OfferwallBaseActivity.this;
                OfferwallBaseActivity.launchHistoryIntent(activity, activity.createHistoryIntent(activity));
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        bannerCard = (CardView) findViewById(com.eltetec.offerwall.d_2.h0);
        titleView2 = (AppCompatTextView) findViewById(com.eltetec.offerwall.d_2.l1);
        descriptionView = (AppCompatTextView) findViewById(com.eltetec.offerwall.d_2.e1);
        progressLayout = (FrameLayout) findViewById(com.eltetec.offerwall.d_2.p0);
        primaryCard = (CardView) findViewById(com.eltetec.offerwall.d_2.a1);
        footerView = (AppCompatTextView) findViewById(com.eltetec.offerwall.d_2.d1);
        recyclerView = (RecyclerView) findViewById(com.eltetec.offerwall.d_2.r1);
        secondaryCard = (CardView) findViewById(com.eltetec.offerwall.d_2.B);
        // The dialog and view model are created after all views are found, and observing starts
        // last. The observers update those views and this dialog.
        loadingDialog = w2_2.d(this);
        offerwallViewModel = new r2_2(this);
        observeViewModel();
    }

    @Override
    public boolean showHeader() {
        return true;
    }

    @Override
    public int getLayoutId() {
        // The layout comes from the subclass through getContentLayoutId.
        return getContentLayoutId();
    }
}
