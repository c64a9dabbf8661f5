/*
 * Runs one offer screen. It reads a UserInfo, an app key and a bridge price from saved state or
 * from the launching intent, and finishes at once if the first two are missing; otherwise it binds
 * views, wires clicks and subscribes to two view models. Each onResume asks the detail view model
 * to reload. refreshOffer stores the OfferItem2 in offer, and refreshViews draws it, partly
 * through abstract hooks that the subclass supplies. Card clicks start or open the offer depending
 * on getOfferMode, and the result handlers show toasts, record keys and finish the activity, in
 * handleAttp returning the app key with RESULT_OK.
 */
package app.offerwall.ui2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.IntegerResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.core.ApiError;
import com.eltetec.offerwall.core.AppConstants;
import com.eltetec.offerwall.core.DetailViewModel;
import com.eltetec.offerwall.core.Dialogs;
import com.eltetec.offerwall.core.ExcludedAppStore;
import com.eltetec.offerwall.core.OfferItem2;
import com.eltetec.offerwall.core.OfferTypeChecks;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.OfferwallViewModel2;
import com.eltetec.offerwall.core.RequestQueueProvider;
import com.eltetec.offerwall.core.ResultEvent;
import com.eltetec.offerwall.core.SafeClickListener;
import com.eltetec.offerwall.core.ToastUtils;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.ui.contact.EltetecContactActivity;
import com.eltetec.offerwall.ui.contact.EltetecContactLandscapeActivity;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

public abstract class BaseOfferwallActivity extends AppCompatActivity {
    private OfferwallViewModel2 offerViewModel;
    /**
     * Offer currently on screen, set only by refreshOffer. While it is null, refreshViews and the
     * card click do nothing.
     */
    protected OfferItem2 offer;
    private AppCompatTextView headerText, titleText, detailText, footerText;
    private NetworkImageView bannerImage, iconImage;
    private CardView cardView;
    private AppCompatTextView statusText, infoText, actionText;
    /**
     * Decides whether refreshViews colors statusText with the offer color. init turns it on and
     * setTintEnabled can turn it off.
     */
    private boolean tintEnabled;
    private RelativeLayout borderLayout, bannerContainer, rootBackground;
    private FrameLayout contactArea, detailArea;
    private AppCompatTextView altSubtitle, altFooter;
    /**
     * Width of the default display in pixels, measured once in init and used only to size the
     * banner.
     */
    private int screenWidth;
    private AppCompatImageButton closeButton;
    private ImageLoader imageLoader;
    /**
     * Offer context from saved state or the intent. The detail area click edits its point and view
     * info in place, and this activity keeps using the same object afterwards.
     */
    protected UserInfo offerItem;
    private String appKey;
    private DetailViewModel bridgeViewModel;
    /**
     * Defaults to 0 when absent. Only a value above 0 shows the detail area and lets
     * restoreNightMode act.
     */
    private int bridgePrice;
    /**
     * Shared by toggleLoading and toggleProgress. It stays null if init finished early, which is
     * why onDestroy checks it.
     */
    private Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the intent, so a recreated activity keeps the values
        // written in onSaveInstanceState rather than the original extras.
        if (savedInstanceState != null) {
            offerItem = (UserInfo) savedInstanceState.getSerializable(UserInfo.TAG);
            appKey = savedInstanceState.getString("ELTETEC_OFFERWALL_APP_KEY");
            bridgePrice = savedInstanceState.getInt("ELTETEC_OFFERWALL_BRIDGE_PRICE");
        } else if (getIntent() != null) {
            offerItem = (UserInfo) getIntent().getSerializableExtra(UserInfo.TAG);
            appKey = getIntent().getStringExtra("ELTETEC_OFFERWALL_APP_KEY");
            bridgePrice = getIntent().getIntExtra("ELTETEC_OFFERWALL_BRIDGE_PRICE", 0);
        }
        // Runs before setContentView so the layout is inflated only after this call.
        OfferwallUtils.applyNightModeIfNeeded(this, offerItem);
        setContentView(getLayoutId());
        init();
    }

    @Override
    public void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        restoreNightMode();
    }

    public void restoreNightMode() {
        // With the default bridge price of 0 nothing is restored, even when offerItem is present.
        if (offerItem != null && bridgePrice > 0) {
            OfferwallUtils.applySavedNightMode(offerItem);
        }
    }

    private void init() {
        // Without a UserInfo or a non-empty app key the activity closes before any view is bound,
        // so views, the dialog and both view models stay null; refreshOfferState and onDestroy
        // guard for that.
        if (offerItem == null || TextUtils.isEmpty(appKey)) {
            finish();
            return;
        }
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        screenWidth = point.x;
        // Order matters: the listeners and observers set up next use the views and view models
        // that bindViews creates.
        bindViews();
        setupClickListeners();
        observeViewModels();
        headerText.setText(StringResIds.headerTitle);
        tintEnabled = true;
    }

    private void bindViews() {
        // Views a subclass layout may omit (status text, contact area, detail area, banner
        // container, both alt texts, root background) are null-checked before use; the rest are
        // used unchecked.
        this.closeButton = (AppCompatImageButton) findViewById(IdResIds.closeButton);
        this.borderLayout = (RelativeLayout) findViewById(IdResIds.borderLayout);
        this.headerText = (AppCompatTextView) findViewById(IdResIds.headerText);
        this.titleText = (AppCompatTextView) findViewById(IdResIds.titleText);
        this.detailText = (AppCompatTextView) findViewById(IdResIds.detailText);
        this.footerText = (AppCompatTextView) findViewById(IdResIds.footerText);
        this.bannerImage = (NetworkImageView) findViewById(IdResIds.bannerImage);
        this.iconImage = (NetworkImageView) findViewById(IdResIds.iconImage);
        this.statusText = (AppCompatTextView) findViewById(IdResIds.statusText);
        this.cardView = (CardView) findViewById(IdResIds.cardView);
        this.infoText = (AppCompatTextView) findViewById(IdResIds.infoText);
        this.actionText = (AppCompatTextView) findViewById(IdResIds.actionText);
        this.contactArea = (FrameLayout) findViewById(IdResIds.contactArea);
        this.bannerContainer = (RelativeLayout) findViewById(IdResIds.bannerContainer);
        this.altSubtitle = (AppCompatTextView) findViewById(IdResIds.altSubtitle);
        this.altFooter = (AppCompatTextView) findViewById(IdResIds.altFooter);
        this.detailArea = (FrameLayout) findViewById(IdResIds.detailArea);
        this.rootBackground = (RelativeLayout) findViewById(IdResIds.rootBackground);
        this.loadingDialog = Dialogs.createTransparentDialog(this);
        this.imageLoader = RequestQueueProvider.getRequestQueue(this);
        this.offerViewModel = new OfferwallViewModel2(this);
        this.bridgeViewModel = new DetailViewModel(this);
        // applyBackgroundColor calls the abstract getBackgroundColor, so that subclass hook
        // already runs during onCreate.
        applyTitleGravity();
        applyBackgroundColor();
    }

    private void applyTitleGravity() {
        // Only a closed offer moves the header to the start; otherwise the layout's own gravity
        // stays.
        if (OfferwallUtils.isOfferClosed(offerItem)) {
            headerText.setGravity(Gravity.START);
        }
    }

    private void setupClickListeners() {
        closeButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                finish();
            }
        });
        cardView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Mode 0 matches no case, so clicking a dismissible offer does nothing. Mode 2
                // with a CPI badge whose package (the description) is missing shows a toast and
                // starts the offer; otherwise mode 2 opens it. Mode 1 only shows a toast for an
                // installed CPI package and starts the offer in every other case.
                if (offer != null) {
                    // getOfferMode also clears excluded keys for a dismissible offer, so this
                    // click has that side effect.
                    switch (getOfferMode()) {
                        case 2:
                            if (offer.getBadge().equals("CPI")) {
                                if (!OfferwallUtils.isPackageInstalled(BaseOfferwallActivity.this, offer.getDescription())) {
                                    ToastUtils.createToast(BaseOfferwallActivity.this, StringResIds.notInstalledMessage).show();
                                    startOffer();
                                    return;
                                }
                            }
                            openOffer();
                            break;
                        case 1:
                            if (!offer.getBadge().equals("CPI")) {
                                startOffer();
                            } else if (OfferwallUtils.isPackageInstalled(BaseOfferwallActivity.this, offer.getDescription())) {
                                ToastUtils.createToast(BaseOfferwallActivity.this, StringResIds.alreadyInstalledMessage).show();
                            } else {
                                startOffer();
                            }
                            break;
                    }
                }
            }
        });
        if (contactArea != null) {
            contactArea.setOnClickListener(new ClickDispatcher(this, 0));
        }
        if (detailArea != null) {
            detailArea.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // Reopens the offer context in the default activity with fixed settings. The
                    // point price becomes the bridge price and is marked unavailable. Header,
                    // footer, back, top and close are shown, the title is hidden, and layout type
                    // and style are both 2.
                    offerItem.getPointInfo().setPointPrice(getBridgePrice(BaseOfferwallActivity.this));
                    offerItem.getPointInfo().setAvailable(false);
                    offerItem.getViewInfo().setShowHeader(true);
                    offerItem.getViewInfo().setShowTitle(false);
                    offerItem.getViewInfo().setShowFooter(true);
                    offerItem.getViewInfo().setShowBack(true);
                    offerItem.getViewInfo().setShowTop(true);
                    offerItem.getViewInfo().setShowClose(true);
                    offerItem.getViewInfo().setLayoutType(2);
                    offerItem.getViewInfo().setStyle(2);
                    Intent intent = new Intent(BaseOfferwallActivity.this, EltetecDefaultActivity.class);
                    intent.putExtra(UserInfo.TAG, offerItem);
                    startActivity(intent);
                }
            });
        }
    }

    private void observeViewModels() {
        // Each observer gets this activity and a distinct index, one per stream, so one observer
        // class serves all seven LiveData sources, all bound to this activity's lifecycle.
        bridgeViewModel.getDetail().observe(this, new LiveDataObserver(this, 0));
        bridgeViewModel.getError().observe(this, new LiveDataObserver(this, 1));
        bridgeViewModel.getLoading().observe(this, new LiveDataObserver(this, 2));
        offerViewModel.getAttpResult().observe(this, new LiveDataObserver(this, 3));
        offerViewModel.getCompResult().observe(this, new LiveDataObserver(this, 4));
        offerViewModel.getError().observe(this, new LiveDataObserver(this, 5));
        offerViewModel.getLoading().observe(this, new LiveDataObserver(this, 6));
    }

    /**
     * Static forwarders give code that holds only an activity reference access to the private
     * handlers and fields below.
     */
    public static void applyOfferOf(BaseOfferwallActivity activity, OfferItem2 offer) {
        activity.refreshOffer(offer);
    }

    public static void toggleLoadingOf(final BaseOfferwallActivity activity, Boolean isLoading) {
        activity.toggleLoading(isLoading);
    }

    public static void startOfferOf(BaseOfferwallActivity activity) {
        activity.startOffer();
    }

    public static void openOfferOf(BaseOfferwallActivity activity) {
        activity.openOffer();
    }

    /**
     * Read by the detail area click to set the point price on offerItem.
     */
    public static int getBridgePrice(BaseOfferwallActivity activity) {
        return activity.bridgePrice;
    }

    private void startOffer() {
        // startOffer and openOffer pass the same view model, offerItem and app key; the card click
        // chooses between them.
        OfferwallUtils.runOfferAction(offerViewModel, this, offerItem, appKey);
    }

    private void openOffer() {
        OfferwallUtils.performOfferClick(offerViewModel, this, offerItem, appKey);
    }

    public static void handleLinkOf(BaseOfferwallActivity activity, ResultEvent result) {
        activity.handleOfferLink(result);
    }

    public static void handleResultOf(BaseOfferwallActivity activity, ApiError error) {
        activity.handleAttp(error);
    }

    public static void handleErrorOf(BaseOfferwallActivity activity, ApiError error) {
        activity.handleAttpError(error);
    }

    public static void launchLinkOf(BaseOfferwallActivity activity, ResultEvent result) {
        activity.launchApp(result);
    }

    public static void onConfirmDialogOf(BaseOfferwallActivity activity, DialogInterface dialog, int which) {
        activity.onConfirmClick(dialog, which);
    }

    public static void openContactOf(BaseOfferwallActivity activity, View view) {
        activity.goToContact(view);
    }

    public static void toggleLoadingIndicatorOf(BaseOfferwallActivity activity, Boolean isLoading) {
        activity.toggleProgress(isLoading);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the activity returns to the foreground, including after the activities
        // it starts.
        refreshOfferState();
    }

    private void refreshOfferState() {
        // Null when init finished early, since bindViews never ran.
        if (bridgeViewModel != null) {
            bridgeViewModel.loadDetail(this, offerItem, appKey);
        }
    }

    private void applyBackgroundColor() {
        // 0 means keep the layout's own background. Any other value is applied only when the
        // layout has a root background view.
        if (getBackgroundColor() != 0 && rootBackground != null) {
            rootBackground.setBackgroundColor(getBackgroundColor());
        }
    }

    private void refreshOffer(OfferItem2 item) {
        // The offer is replaced before redrawing, because every part of refreshViews reads the
        // field.
        offer = item;
        refreshViews();
    }

    private void handleOfferLink(ResultEvent result) {
        // A null result does nothing. Otherwise a non-empty message is shown as a toast, then the
        // app whose package is the offer description is launched; any exception from the launch is
        // caught and printed.
        if (result != null) {
            if (!TextUtils.isEmpty(result.getMessage())) {
                ToastUtils.createToast(this, result.getMessage()).show();
            }
            try {
                OfferwallUtils.launchApp(this, offer.getDescription());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every path, including a null or empty error, ends by finishing with RESULT_OK. For code 9999
     * that happens once the dialog is confirmed.
     */
    private void handleAttp(ApiError error) {
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            // For known codes, code 11 records the error detail as a completed key and payment
            // codes record it as a daily key, then the message is shown as a toast. Code 9999
            // returns early, so finishing waits for onConfirmClick.
            if (error.isKnownCode(error.getCode())) {
                if (error.isCode11(error.getCode())) {
                    ExcludedAppStore.getInstance().addCompletedKey(this, error.getDetail());
                } else if (error.isPaymentCode(error.getCode())) {
                    ExcludedAppStore.getInstance().addDailyKey(this, error.getDetail());
                }
                ToastUtils.createToast(this, error.getMessage()).show();
            } else if (error.getCode() == 9999) {
                Dialogs.createOkDialog(this, error.getMessage(), (dialog, which) -> onConfirmClick(dialog, which)).show();
                return;
            } else {
                ToastUtils.createToast(this, error.getMessage()).show();
            }
        }
        finishWithResult();
    }

    private void finishWithResult() {
        // The caller gets the app key back under the same extra name that was used to start this
        // activity.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("ELTETEC_OFFERWALL_APP_KEY", appKey);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    private void handleAttpError(ApiError error) {
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            ToastUtils.createToast(this, error.getMessage()).show();
        }
        // Finishes without setResult, so the caller receives the default RESULT_CANCELED with no
        // data.
        finish();
    }

    private void launchApp(ResultEvent result) {
        if (result != null) {
            // A null result is ignored; otherwise its URL is handed to OfferwallUtils.openUrl.
            OfferwallUtils.openUrl(this, result.getUrl());
        }
    }

    private void toggleLoading(Boolean isLoading) {
        if (isLoading) {
            OfferwallUtils.showDialog(loadingDialog);
        } else {
            OfferwallUtils.dismissDialog(loadingDialog);
        }
    }

    private void onConfirmClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before finishing, then the same RESULT_OK path as handleAttp
        // runs.
        dialog.dismiss();
        finishWithResult();
    }

    private void goToContact(View view) {
        Intent contactIntent;
        // The offer context decides between the landscape and portrait contact activity; both
        // receive offerItem under the same key.
        if (OfferwallUtils.isLandscape(offerItem)) {
            contactIntent = new Intent(this, EltetecContactLandscapeActivity.class);
        } else {
            contactIntent = new Intent(this, EltetecContactActivity.class);
        }
        contactIntent.putExtra(UserInfo.TAG, offerItem);
        startActivity(contactIntent);
    }

    private void toggleProgress(Boolean isLoading) {
        if (isLoading) {
            OfferwallUtils.showDialog(loadingDialog);
        } else {
            OfferwallUtils.dismissDialog(loadingDialog);
        }
    }

    public void refreshViews() {
        int infoCode;
        if (offer != null) {
            if (OfferwallUtils.hasOffer(offerItem)) {
                // A non-zero infoCode replaces the offer color unless it equals
                // AppConstants.buttonColor. The detail area stroke below uses infoCode either way.
                infoCode = OfferwallUtils.getInfoCode(offerItem.getViewInfo());
                if (infoCode != 0) {
                    if (infoCode != AppConstants.buttonColor) {
                        offer.setColor(infoCode);
                    }
                }
                if (detailArea != null) {
                    if (bridgePrice > 0) {
                        detailArea.setVisibility(View.VISIBLE);
                        // The cast needs the detail area background to be a GradientDrawable; it
                        // gets a 1dp stroke.
                        GradientDrawable circleDrawable = (GradientDrawable) detailArea.getBackground();
                        circleDrawable.setStroke(OfferwallUtils.dpToPx(this, 1f), infoCode);
                    } else {
                        detailArea.setVisibility(View.GONE);
                    }
                }
            }
            // The banner is hidden when the action URL is empty, the offer is disabled, or the
            // type is below two.
            if (TextUtils.isEmpty(offer.getActionUrl()) || !offer.isEnabled() || OfferwallUtils.isTypeBelowTwo(offerItem)) {
                if (bannerContainer != null) {
                    bannerContainer.setVisibility(View.GONE);
                }
                bannerImage.setVisibility(View.GONE);
            } else {
                // Banner height follows the available width at a fixed ratio
                if (bannerContainer != null) {
                    bannerContainer.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = bannerContainer.getLayoutParams();
                    // With screenWidth 1080 and 32dp equal to 96px, type C gives (1080 − 96) ×
                    // 1.083 = 1065.67, which truncates to 1065. Other types give 1080 × 1.083 =
                    // 1169.64, so 1169.
                    if (OfferTypeChecks.isTypeC(this)) {
                        int margin = OfferwallUtils.dpToPx(this, 32f);
                        layoutParams.height = (int) ((screenWidth - margin) * 1.083f);
                    } else {
                        layoutParams.height = (int) (screenWidth * 1.083f);
                    }
                    bannerContainer.setLayoutParams(layoutParams);
                } else {
                    // Without a container the image itself takes the full-width height.
                    ViewGroup.LayoutParams layoutParams = bannerImage.getLayoutParams();
                    layoutParams.height = (int) (screenWidth * 1.083f);
                    bannerImage.setLayoutParams(layoutParams);
                }
                bannerImage.setVisibility(View.VISIBLE);
                bannerImage.setImageUrl(offer.getActionUrl(), imageLoader);
            }
            iconImage.setImageUrl(offer.getSummary(), imageLoader);
            // infoCode is reused here for the color derived from the reward amount, which paints
            // the border stroke and the title.
            infoCode = OfferwallUtils.getTypeColor(this, offer.getRewardAmount());
            GradientDrawable bgDrawable = (GradientDrawable) borderLayout.getBackground();
            bgDrawable.setStroke(OfferwallUtils.dpToPx(this, 1f), infoCode);
            titleText.setTextColor(infoCode);
            titleText.setText(offer.getDetailUrl());
            // An enabled type-three offer shows its package as subtitle; every other offer shows
            // its code.
            if (offer.isEnabled() && OfferwallUtils.isTypeThree(offerItem)) {
                if (altSubtitle != null) {
                    altSubtitle.setText(offer.getPackage());
                }
                detailText.setText(offer.getPackage());
            } else {
                if (altSubtitle != null) {
                    altSubtitle.setText(offer.getCode());
                }
                detailText.setText(offer.getCode());
            }
            // An empty category hides both footers rather than showing blank text.
            if (!TextUtils.isEmpty(offer.getCategory())) {
                if (altFooter != null) {
                    altFooter.setText(offer.getCategory());
                }
                footerText.setText(offer.getCategory());
            } else {
                if (altFooter != null) {
                    altFooter.setVisibility(View.GONE);
                }
                footerText.setVisibility(View.GONE);
            }
            if (statusText != null) {
                // The label comes from the subclass; the tint is applied only while tintEnabled is
                // true.
                statusText.setText(getStatusLabel());
                if (tintEnabled) {
                    statusText.setTextColor(offer.getColor());
                }
            }
            infoText.setText(offer.getPlatform());
            // The subclass hook runs last, after all shared texts are set.
            bindActionButton(actionText);
        }
    }

    // Returns 0 for a dismissible offer, 2 when its order is 1, otherwise 1.
    public int getOfferMode() {
        // Called on each card click and each bindStatusText, so for a dismissible offer the keys
        // for appKey are cleared every time.
        if (offer.isDismissible()) {
            ExcludedAppStore.getInstance().clearKeys(this, appKey);
            return 0;
        } else {
            if (offer.getOrder() == 0) {
                return 1;
            } else if (offer.getOrder() == 1) {
                return 2;
            }
            return 1;
        }
    }

    public void setTintEnabled(boolean enabled) {
        this.tintEnabled = enabled;
    }

    public abstract void bindActionButton(AppCompatTextView textButton);

    public abstract int getLayoutId();

    public abstract int getBackgroundColor();

    public abstract String getStatusLabel();

    /**
     * Mode 1 uses the offer title, or the default label when the title is empty. Mode 2 uses the
     * icon URL for CPI, or the install label when that is empty, and the default label otherwise.
     * Both use the offer color; mode 0 uses the default label with the inactive color. For
     * example, order 1 with CPI and an empty icon URL shows the install label.
     */
    public void bindStatusText(AppCompatTextView textStatus) {
        String label;
        int color;
        switch (getOfferMode()) {
            case 1:
                label = TextUtils.isEmpty(offer.getTitle()) ? getString(StringResIds.defaultButtonLabel) : offer.getTitle();
                color = offer.getColor();
                break;
            case 2:
                if (TextUtils.equals(offer.getBadge(), "CPI")) {
                    label = TextUtils.isEmpty(offer.getIconUrl()) ? getString(StringResIds.installButtonLabel) : offer.getIconUrl();
                } else {
                    label = getString(StringResIds.defaultButtonLabel);
                }
                color = offer.getColor();
                break;
            default:
                label = getString(StringResIds.defaultButtonLabel);
                color = ContextCompat.getColor(this, IntegerResIds.inactiveButtonColor);
                break;
        }
        textStatus.setText(label);
        // The card background follows the chosen color, so an inactive offer's card also turns the
        // inactive color.
        cardView.setCardBackgroundColor(color);
    }

    public int getThemeStyle() {
        // Only a type-two offer context gets the alternate theme.
        if (OfferwallUtils.isTypeTwo(offerItem)) {
            return LayoutResIds.typeTwoTheme;
        }
        return LayoutResIds.defaultTheme;
    }

    public String getRewardMessage() {
        // Reads offer without a null check, so this needs refreshOffer to have run.
        return OfferwallUtils.formatRewardMessage(this, offer.getPriority(), offerItem);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys match those read in onCreate. A null offerItem is skipped, so after restore it
        // stays null and init finishes.
        if (offerItem != null) {
            outState.putSerializable(UserInfo.TAG, offerItem);
        }
        outState.putString("ELTETEC_OFFERWALL_APP_KEY", appKey);
        outState.putInt("ELTETEC_OFFERWALL_BRIDGE_PRICE", bridgePrice);
    }
}
