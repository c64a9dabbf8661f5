/*
 * A ticket mall home that replaces the default grid with a single-column coupon list split into
 * used and unused tabs, plus a paged banner that advances every 3 seconds and a single image
 * banner. onCreate sets up the image loader, the view model and a main-looper timer handler, then
 * observes the view model's key data to open a fee page. findViews binds the extra views and
 * bindCloseButton wires their clicks. updateHeader fills the header and redraws the current tab,
 * and updateHeaderContent builds both banners once point data exists. Tab state lives in
 * showingUsed, which setTab writes and filterCoupons reads before the adapter is fed.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ticketlog.TicketLog;

import com.eltetec.offerwall.DrawableResIds;
import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.IntegerResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.core.BannerItem;
import com.eltetec.offerwall.core.CouponAdapter;
import com.eltetec.offerwall.core.ExcludedAppStore;
import com.eltetec.offerwall.core.Logger2;
import com.eltetec.offerwall.core.OfferAdapter;
import com.eltetec.offerwall.core.OfferViewRenderer;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.OfferwallViewModel2;
import com.eltetec.offerwall.core.PointResponse;
import com.eltetec.offerwall.core.RequestQueueProvider;
import com.eltetec.offerwall.core.SafeClickListener;
import com.eltetec.offerwall.core.TicketCoupon;
import com.eltetec.offerwall.core.ToastUtils;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;
import com.eltetec.offerwall.ui.ticket.custom.basic.EltetecDefaultTicketActivity;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 티켓몰 화면
 */
public class EltetecKtTicketActivity extends EltetecDefaultTicketActivity  {

    /**
     * Used by setupBanner to load the single banner image.
     */
    private ImageLoader imageLoader;
    /**
     * Source of the key data observed in onCreate. The color card click does nothing while this is
     * null.
     */
    private OfferwallViewModel2 viewModel;
    private TimerHandler timerHandler;

    private FrameLayout unusedTab;
    private AppCompatTextView unusedText;
    private LinearLayoutCompat unusedList;

    private FrameLayout usedTab;
    private AppCompatTextView usedText;
    private LinearLayoutCompat usedList;

    /**
     * True while the used tab is shown. setTab skips all work when asked for the tab already
     * showing, and filterCoupons reads it to choose which coupons to list.
     */
    private boolean showingUsed;

    private AppCompatImageView noticeIcon;

    private FrameLayout bannerContainer;
    private ViewPager2 bannerPager;
    private CardView bannerCard2;
    private EltetecKtTicketDot pageDot;
    private CardView colorCard;
    private NetworkImageView bannerImage;
    private AppCompatImageView iconView;
    /**
     * Stays null until setupBannerPager first runs with banner items. Its null check makes adapter
     * setup, callback registration and the first timer start happen once.
     */
    private OfferAdapter bannerAdapter;

    /**
     * ViewModel 의 LiveData 를 관찰하는 메서드
     */
    private void observeViewModel() {
        // Each key value emitted while this activity is active goes to openFeeUrl, which opens the
        // fee page only for values longer than 16 characters.
        viewModel.getSdkKey().observe(this, dt -> forwardFeeUrl(this, dt));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //- 이미지 로더, viewModel 초기화
        imageLoader = RequestQueueProvider.getRequestQueue(this);
        viewModel = new OfferwallViewModel2(this);

        // Bound to the main looper so handleMessage can move the ViewPager2 on the UI thread.
        timerHandler = new TimerHandler(Looper.getMainLooper());

        //- 관찰
        observeViewModel();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // bannerPager is null if findViews never ran. The callback removed is the same instance
        // that setupBannerPager registered.
        if (bannerPager != null) {
            Logger2.logError(TicketLog.TAG, "unregister callback");
            bannerPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        // Drops any pending auto-scroll message so the handler does not touch the pager after
        // destroy.
        stopAutoScroll();
    }

    
    @Override
    public void findViews() {
        super.findViews();

        bannerContainer = findViewById(IdResIds.banner_container);
        bannerPager = findViewById(IdResIds.banner_pager);
        pageDot = findViewById(IdResIds.page_dot);

        colorCard = findViewById(IdResIds.color_card);
        bannerImage = findViewById(IdResIds.banner_image);
        bannerCard2 = findViewById(IdResIds.banner_card);

        iconView = findViewById(IdResIds.icon);

        unusedTab = findViewById(IdResIds.unused_tab);
        unusedText = findViewById(IdResIds.unused_text);
        unusedList = findViewById(IdResIds.unused_list);

        usedTab = findViewById(IdResIds.used_tab);
        usedText = findViewById(IdResIds.used_text);
        usedList = findViewById(IdResIds.used_list);

        noticeIcon = findViewById(IdResIds.notice_icon);

        // Starts on the unused tab. updateHeader relies on this value to redraw that tab.
        showingUsed = false;
    }

    @Override
    public void bindCloseButton() {
        super.bindCloseButton();;
        
        secondaryCard.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // secondaryCard opens the coupon box screen.
                forwardStart(EltetecKtTicketActivity.this, new Intent(EltetecKtTicketActivity.this, EltetecKtTicketCouponBoxActivity.class));
            }
        });

        unusedTab.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                forwardTab(EltetecKtTicketActivity.this, false);
            }
        });

        usedTab.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Marks the used tab as seen before switching, so updateHeader and setTab stop
                // showing the notice icon from then on.
                ExcludedAppStore.getInstance().setKtTicketNew(EltetecKtTicketActivity.this, true);
                forwardTab(EltetecKtTicketActivity.this, true);
            }
        });

        colorCard.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Runs the card action only once the view model exists, passing the public key
                // from the user info.
                if (getViewModel(EltetecKtTicketActivity.this) != null) {
                    OfferwallUtils.runAction(getViewModel(EltetecKtTicketActivity.this), EltetecKtTicketActivity.this, getOfferConfig(EltetecKtTicketActivity.this).getPublicKey());
                }
            }
        });
    }


    @Override
    public void updateHeader() {
        super.updateHeader();;

        titleView.setText(offerwallData.getViewInfo().getTopTitle());
        titleView2.setText(OfferwallUtils.formatPointWithName(
                offerwallData2.getResultCode(),
                offerwallData
        ));

        descriptionView.setText(StringResIds.ticket_header_description);
        footerView.setText(StringResIds.ticket_header_footer);

        // One status code both tints the icon and colors the card background.
        int statusCode = OfferwallUtils.getStatusCodeOrDefault(offerwallData);
        OfferwallUtils.tintImageView(iconView, statusCode);
        colorCard.setCardBackgroundColor(statusCode);

        if (ExcludedAppStore.getInstance().isKtTicketNew(this)) {
            noticeIcon.setVisibility(View.GONE);
        } else {
            noticeIcon.setVisibility(View.VISIBLE);
        }

        // tab 정보 refresh
        boolean used = showingUsed;
        showingUsed = !used;
        setTab(used);
    }

    @Override
    public Intent createTicketIntent(Context context) {
        return new Intent(context, EltetecKtTicketCouponActivity.class);
    }

    @Override
    public Intent createCouponIntent(Context context) {
        return new Intent(context, EltetecKtTicketCouponDetailActivity.class);
    }

    @Override
    public View createHeaderView(ViewGroup parent) {
        // Inflated without attaching to the parent, since the RecyclerView adds each row itself.
        return LayoutInflater.from(parent.getContext())
                .inflate(LayoutResIds.ticket_list_item, parent, false);
    }

    @Override
    public int getLayoutResId2() {
        return LayoutResIds.ticket_tabbed;
    }

    @Override
    public Intent createHistoryIntent(Context context) {
        return new Intent(context, EltetecKtTicketHistoryActivity.class);
    }

    @Override
    public Intent createStoreIntent(Context context) {
        // The store entry opens whatever createContactIntent returns, in place of the default menu
        // screen.
        return createContactIntent();
    }

    private void setTab(boolean used) {
        // Asking for the tab already shown returns without touching views or rebinding coupons.
        if (used == showingUsed) {
            Logger2.logError(TicketLog.TAG, "return");
            return;
        }

        OfferwallUtils.applyNightModeIfNeeded(this, offerwallData);

        if (used) {
            noticeIcon.setVisibility(View.GONE);

            unusedText.setTextColor(ContextCompat.getColor(this, IntegerResIds.tab_unselected));
            unusedList.setVisibility(View.GONE);

            usedText.setTextColor(ContextCompat.getColor(this, IntegerResIds.tab_selected));
            usedList.setVisibility(View.VISIBLE);

            showingUsed = true;
        } else {
            // The notice icon comes back on the unused tab only while the used tab has never been
            // opened.
            if (!ExcludedAppStore.getInstance().isKtTicketNew(this)) {
                noticeIcon.setVisibility(View.VISIBLE);
            }

            unusedText.setTextColor(ContextCompat.getColor(this, IntegerResIds.tab_selected));
            unusedList.setVisibility(View.VISIBLE);

            usedText.setTextColor(ContextCompat.getColor(this, IntegerResIds.tab_unselected));
            usedList.setVisibility(View.GONE);

            showingUsed = false;
        }

        // Runs after showingUsed is set, so filterCoupons picks the coupons for the new tab.
        bindCoupons(offerwallData2.getSubItemList());
    }

    /**
     * The used tab keeps coupons at position 0 and the unused tab keeps position 1; any other
     * position appears on neither. Example: positions [0, 1, 1, 2] give one coupon on the used tab
     * and two on the unused tab. An empty source gives an empty list.
     */
    private List<TicketCoupon> filterCoupons(List<TicketCoupon> source) {
        List<TicketCoupon> list = new ArrayList<>();

        if (showingUsed) {
            for (TicketCoupon item : source) {
                if (item.getPosition() == 0) {
                    list.add(item);
                }
            }
        } else {
            for (TicketCoupon item : source) {
                if (item.getPosition() == 1) {
                    list.add(item);
                }
            }
        }

        return list;
    }

    @Override
    public void bindCoupons(List<TicketCoupon> ticketCoupon) {
        // The first call sets the layout manager and creates the adapter with the filtered list.
        // Later calls only replace the adapter's items, so the layout manager is set once.
        if (couponAdapter == null) {
            recyclerView.setLayoutManager(createLayoutManager());

            couponAdapter = new CouponAdapter(this, offerwallData, filterCoupons(ticketCoupon), true, false, new OfferViewRenderer() {
                @Override
                public View createView(ViewGroup parent) {
                    return createHeaderView(parent);
                }

                @Override
                public void bindItem(TicketCoupon item) {
                    // Binding an item does the same as clicking it: it opens the coupon detail
                    // screen.
                    onItemClick(item);
                }

                @Override
                public void onItemClick(TicketCoupon item) {
                    Intent intent = createCouponIntent(EltetecKtTicketActivity.this);
                    // The detail screen receives the coupon index and the result code from the
                    // point data under these extra keys.
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", item.getIndex());
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_POINT", getUserInfo(EltetecKtTicketActivity.this).getResultCode());
                    forwardIntent(EltetecKtTicketActivity.this, intent);
                }

                @Override
                public void refresh() {
                }
            });

            recyclerView.setAdapter(couponAdapter);
        } else {
            couponAdapter.updateItems(filterCoupons(ticketCoupon));
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public TicketCoupon createFooterItem() {
        return null;
    }

    @Override
    public void updateHeaderContent() {
        super.updateHeaderContent();

        // Without point data, neither banner is set up. The parent's header update still runs
        // first.
        if (offerwallData2 == null) {
            return;
        }

        setupBannerPager();
        setupBanner();
    }

    /**
     * These static forwarders let the anonymous listeners, the page callback and the timer handler
     * reach private members. getUserProfile and getUserInfo both return the point data, and
     * forwardIntent and forwardStart both call startActivityWithData.
     */
    public static void forwardTab(EltetecKtTicketActivity a, boolean used) {
        a.setTab(used);
    }

    public static PointResponse getUserProfile(EltetecKtTicketActivity a) {
        return a.offerwallData2;
    }

    public static OfferwallViewModel2 getViewModel(EltetecKtTicketActivity a) {
        return a.viewModel;
    }

    public static UserInfo getOfferConfig(EltetecKtTicketActivity a) {
        return a.offerwallData;
    }

    public static void forwardDetail(EltetecKtTicketActivity a, BannerItem item) {
        a.openDetail(item);
    }

    public static void forwardFeeUrl(EltetecKtTicketActivity a, String url) {
        a.openFeeUrl(url);
    }

    public static PointResponse getUserInfo(EltetecKtTicketActivity a) {
        return a.offerwallData2;
    }

    public static void forwardIntent(EltetecKtTicketActivity a, Intent intent) {
        a.startActivityWithData(intent);
    }

    public static void forwardStart(EltetecKtTicketActivity a, Intent intent) {
        a.startActivityWithData(intent);
    }

    public static ViewPager2 getBannerPager(EltetecKtTicketActivity a) {
        return a.bannerPager;
    }

    public static EltetecKtTicketDot getPageDot(EltetecKtTicketActivity a) {
        return a.pageDot;
    }

    public static String getLogTag() {
        return TicketLog.TAG;
    }

    public static void restartAutoScroll(EltetecKtTicketActivity a) {
        a.startAutoScroll();
    }

    private void openDetail(BannerItem item) {
        // External links open only when the URL is http. Internal items open the default detail
        // screen with the user info and app key, and items with no app key do nothing.
        if (item.isExternalLink()) {
            if (OfferwallUtils.isHttpUrl(item.getLinkUrl())) {
                OfferwallUtils.openUrl(EltetecKtTicketActivity.this, item.getLinkUrl());
            }
        } else {
            if (!TextUtils.isEmpty(item.getAppKey())) {
                Intent detail = new Intent(this, EltetecDefaultDetailActivity.class);
                detail.putExtra(UserInfo.TAG, offerwallData);
                detail.putExtra("ELTETEC_OFFERWALL_APP_KEY", item.getAppKey());
                startActivity(detail);
            }
        }
    }

    private void openFeeUrl(String dt) {
        // Empty values, and values of 16 characters or fewer, show a toast. Longer values are
        // dropped without any message when no keys are stored.
        if (!TextUtils.isEmpty(dt) && dt.length() > 16) {
            if (offerwallData.hasKeys()) {
                String baseUrl = "https://sdkapi.offerwall.example/ticket/rec_reg/index.html";
                // The value is encrypted with the user key and sent as the dt query parameter
                // beside the public key. The URI builder encodes both values.
                String theOtherUrl = offerwallData.getEncrypted(
                        offerwallData.getUserKey(),
                        dt
                );
                String url = Uri.parse(baseUrl).buildUpon()
                        .appendQueryParameter("pubkey", offerwallData.getPublicKey())
                        .appendQueryParameter("dt", theOtherUrl)
                        .build()
                        .toString();
                Logger2.logError(TicketLog.TAG, "[dev] feeUrl=" + url);
                OfferwallUtils.openUrl(this, url);
            }
        } else {
            ToastUtils.createToast(this, StringResIds.invalid_fee_data).show();
        }
    }

    private void startAutoScroll() {
        if (timerHandler != null) {
            // Removing any queued tick first keeps at most one auto-scroll message pending, and
            // the next one fires after 3000 ms. The message code is shared with stopAutoScroll and
            // handleMessage.
            stopAutoScroll();
            timerHandler.sendEmptyMessageDelayed(2014, 3000);
        }
    }

    private void stopAutoScroll() {
        if (timerHandler != null) {
            Logger2.logError(TicketLog.TAG, "timer stop");
            timerHandler.removeMessages(2014);
        }
    }

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            getPageDot(EltetecKtTicketActivity.this).selectDot(position);
            Logger2.logError(getLogTag(), "timer - position=" + position);
            if (position < Integer.MAX_VALUE) {
                restartAutoScroll(EltetecKtTicketActivity.this);
            }
        }
    };

    private void setupBannerPager() {
        // A null or empty item list hides the whole banner area.
        if (offerwallData2.getItemList() == null || offerwallData2.getItemList().size() <= 0) {
            bannerContainer.setVisibility(View.GONE);
            return;
        }

        // Banner height is set to half the screen width on every call, even after the adapter
        // exists.
        bannerContainer.getLayoutParams().height = OfferwallUtils.getHalfScreenWidth(this);

        //- 어댑터 생성
        if (bannerAdapter == null) {
            // Built only on the first call with items. Later calls leave the adapter, page
            // callback and timer as they are.
            bannerAdapter = new OfferAdapter(this, offerwallData2.getItemList(), item -> forwardDetail(this, item));

            //- 어댑터 설정
            bannerPager.setAdapter(bannerAdapter);
            bannerPager.setCurrentItem(0);
            // Keeps one page on each side of the current one laid out.
            bannerPager.setOffscreenPageLimit(1);
            bannerPager.registerOnPageChangeCallback(pageChangeCallback);

            //- 페이지 인디케이터 설정
            pageDot.setupDots(offerwallData2.getItemList().size(), DrawableResIds.dot_selected, DrawableResIds.dot_unselected, 0);

            //- 자동 스크롤 타이머 시작
            startAutoScroll();
        }
    }

    private void setupBanner() {
        // The title field holds the banner image URL, and the card is hidden unless it is an http
        // URL.
        if (offerwallData2.getTitle() != null && OfferwallUtils.isHttpUrl(offerwallData2.getTitle())) {
            bannerCard2.getLayoutParams().height = OfferwallUtils.getCardWidth(this);
            bannerImage.setImageUrl(offerwallData2.getTitle(), imageLoader);
            Logger2.logError(TicketLog.TAG, "banner=" + offerwallData2.getTitle());
            // Clicks open the message URL only when it is http. Otherwise the card shows with no
            // click action.
            if (OfferwallUtils.isHttpUrl(offerwallData2.getMessage())) {
                bannerCard2.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        OfferwallUtils.openUrl(EltetecKtTicketActivity.this, getUserProfile(EltetecKtTicketActivity.this).getMessage());
                    }
                });
            }
        } else {
            bannerCard2.setVisibility(View.GONE);
        }
    }

    public class TimerHandler extends Handler {
        public TimerHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Each tick advances the pager by one page. The page change then reschedules the next
            // tick through pageChangeCallback.
            if (msg.what == 2014) {
                if (getBannerPager(EltetecKtTicketActivity.this).getCurrentItem() + 1 < Integer.MAX_VALUE) {
                    getBannerPager(EltetecKtTicketActivity.this).setCurrentItem(getBannerPager(EltetecKtTicketActivity.this).getCurrentItem() + 1);
                }
            }
        }
    }
}
