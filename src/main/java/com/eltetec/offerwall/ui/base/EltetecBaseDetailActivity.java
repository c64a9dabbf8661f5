/*
 * Shows the details of one offer and runs the participation actions for it. The offer extras, app
 * key and bridge price are restored from the saved state or the intent. Once these are valid, the
 * detail is reloaded through a view model on each resume and bound into the views. The confirm
 * button picks an install or open action from the participation state and hands it to a second
 * view model. That view model's results appear as dialogs and finish the activity; completion
 * results return the app key as RESULT_OK. A bridge-more button rewrites the offer's config and
 * opens the default list screen.
 */
package com.eltetec.offerwall.ui.base;

import android.app.Dialog;
import android.content.Context;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.internal.ImageLoaderFactory;
import com.eltetec.offerwall.internal.ActivityViewModel;
import com.eltetec.offerwall.internal.OfferDetail;
import com.eltetec.offerwall.internal.ViewClickListener;
import com.eltetec.offerwall.internal.OfferwallUtils;
import com.eltetec.offerwall.internal.ActionResult;
import com.eltetec.offerwall.internal.Colors;
import com.eltetec.offerwall.internal.OfferwallSettings;
import com.eltetec.offerwall.internal.ErrorResult;
import com.eltetec.offerwall.internal.DialogFactory;
import com.eltetec.offerwall.internal.DetailViewModel;
import com.eltetec.offerwall.internal.AlertDialogFactory;
import com.eltetec.offerwall.internal.IntentExtras;
import com.eltetec.offerwall.ui.contact.EltetecContactActivity;
import com.eltetec.offerwall.ui.contact.EltetecContactLandscapeActivity;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;
import com.eltetec.offerwall.util.network.tools.ImageLoader;

public abstract class EltetecBaseDetailActivity extends AppCompatActivity {

    /**
     * Null until the view model delivers the first detail; click handling and bindOfferDetail
     * return early while it is null.
     */
    public OfferDetail offerDetail;
    public IntentExtras offer;
    private DetailViewModel viewModel;
    private ActivityViewModel activityViewModel;
    private ImageLoader imageLoader;
    /**
     * Display width in pixels, read once in init and used only to size the banner height.
     */
    private int screenWidth;
    /**
     * Required: init finishes before touching any view when this is empty. finishWithAppKey hands
     * it back to the caller.
     */
    private String appKey;
    /**
     * Zero when the intent lacks it. A positive value shows the bridge-more button and makes
     * onDestroy clear the offer's bridge.
     */
    private int bridgePrice;

    private AppCompatImageButton backButton;
    private CardView confirmCard;
    private AppCompatTextView headerTitle;
    private AppCompatTextView contentText;
    private RelativeLayout typeContainer;
    private AppCompatTextView typeText;
    private AppCompatTextView titleText;
    private NetworkImageView bannerImage;
    private NetworkImageView iconImage;
    private AppCompatTextView rewardText;
    private AppCompatTextView confirmText;
    private AppCompatTextView explanationText;
    private RelativeLayout bannerLayout;
    private AppCompatTextView bannerTitle;
    private AppCompatTextView bannerContent;
    private FrameLayout contactFrame;
    private FrameLayout bridgeMoreFrame;
    /**
     * One loading dialog is shared by both view models' loading signals, so a hide from either one
     * also hides it for the other.
     */
    private Dialog dialog;

    /**
     * Called while binding, and only when the layout has a reward view.
     */
    public abstract java.lang.String getRewardText();

    /**
     * Called last in bindOfferDetail with the confirm label, so offerDetail is already set when it
     * runs.
     */
    public abstract void bindActionLabel(AppCompatTextView textView);

    public abstract int getContentLayout();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three values are restored from saved state, so recreation keeps the app key and
        // bridge price as well as the offer.
        if (savedInstanceState != null) {
            offer = (IntentExtras) savedInstanceState.getSerializable(IntentExtras.KEY);
            appKey = savedInstanceState.getString("ELTETEC_OFFERWALL_APP_KEY");
            bridgePrice = savedInstanceState.getInt("ELTETEC_OFFERWALL_BRIDGE_PRICE");
        } else if (getIntent() != null) {
            offer = (IntentExtras) getIntent().getSerializableExtra(IntentExtras.KEY);
            appKey = getIntent().getStringExtra("ELTETEC_OFFERWALL_APP_KEY");
            // A bridge price missing from the intent falls back to 0, which keeps the bridge
            // button hidden.
            bridgePrice = getIntent().getIntExtra("ELTETEC_OFFERWALL_BRIDGE_PRICE", 0);
        }
        // Runs before the layout is set and before init checks the extras.
        trackOfferOpen();
        setContentView(getContentLayout());
        init();
    }

    private void trackOfferOpen() {
        OfferwallUtils.applySettings((Context) this, offer);
    }

    private void init() {
        // Without an offer or an app key the activity closes before any view lookup. viewModel
        // then stays null, so later resumes load nothing.
        if (offer == null || TextUtils.isEmpty(appKey)) { finish(); return; }
        // getSize gives the display size in pixels; only the width is kept.
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        initViews();
        setupListeners();
        // Observers are registered last because initViews creates both view models and the dialog
        // that the observers use.
        observeViewModels();
    }

    private void initViews() {
        backButton = findViewById(R.id.eltetec_back);
        typeContainer = findViewById(R.id.eltetec_type_container);
        headerTitle = findViewById(R.id.eltetec_header_title);
        typeText = findViewById(R.id.eltetec_type);
        titleText = findViewById(R.id.eltetec_title);
        contentText = findViewById(R.id.eltetec_content);
        bannerImage = findViewById(R.id.eltetec_banner);
        iconImage = findViewById(R.id.eltetec_image_icon);
        rewardText = findViewById(R.id.eltetec_reward);
        confirmCard = findViewById(R.id.eltetec_confirm);
        confirmText = findViewById(R.id.eltetec_confirm_text);
        explanationText = findViewById(R.id.eltetec_explanation);
        contactFrame = findViewById(R.id.eltetec_contact);
        bannerLayout = findViewById(R.id.eltetec_layout_banner);
        bannerTitle = findViewById(R.id.eltetec_banner_title);
        bannerContent = findViewById(R.id.eltetec_banner_content);
        bridgeMoreFrame = findViewById(R.id.eltetec_bridge_more);

        // Must exist before observers are registered, because both loading observers show and hide
        // it.
        dialog = DialogFactory.createLoadingDialog(this);
        imageLoader = ImageLoaderFactory.getImageLoader(this);
        activityViewModel = new ActivityViewModel(this);
        viewModel = new DetailViewModel(this);

        applyTitleGravity();
    }

    private void setupListeners() {
        backButton.setOnClickListener(new ViewClickListener() {
            @Override public void onViewClick(View v) { finish(); }
        });

        confirmCard.setOnClickListener(new ViewClickListener() {
            @Override public void onViewClick(View v) {
                // Clicks before the first detail arrives are ignored.
                if (offerDetail == null) return;
                // State 0 (completed) has no case, so a click on a completed offer does nothing.
                switch (getParticipationState()) {
                    // Not yet participated: non-CPI offers start participation directly. A CPI
                    // offer whose package is already installed gets a notice instead; otherwise it
                    // starts participation.
                    case 1:
                        if (!offerDetail.getAdType().equals("CPI")) {
                            startInstall();
                        } else if (OfferwallUtils.isAppInstalled(EltetecBaseDetailActivity.this, offerDetail.getPackageName())) {
                            AlertDialogFactory.fromResource(EltetecBaseDetailActivity.this, R.string.eltetec_offerwall_already_installed).show();
                        } else {
                            startInstall();
                        }
                        break;
                    // Participating: a CPI offer whose package is missing shows a notice and
                    // starts participation again. In every other case, including all non-CPI
                    // offers, the confirm path runs.
                    case 2:
                        if (offerDetail.getAdType().equals("CPI") && !OfferwallUtils.isAppInstalled(EltetecBaseDetailActivity.this, offerDetail.getPackageName())) {
                            AlertDialogFactory.fromResource(EltetecBaseDetailActivity.this, R.string.eltetec_offerwall_not_installed).show();
                            startInstall();
                        } else {
                            startOpen();
                        }
                        break;
                }
            }
        });

        if (contactFrame != null) {
            contactFrame.setOnClickListener(view -> openContact(view));
        }

        if (bridgeMoreFrame != null) {
            bridgeMoreFrame.setOnClickListener(new ViewClickListener() {
                @Override public void onViewClick(View v) {
                    // Restores the saved bridge price and turns the bridge off. It then switches
                    // the config to a full list with header, sort, tabs, categories and refresh
                    // enabled, terms disabled, and list and view type 2. The offer object held
                    // here is changed in place, so onSaveInstanceState later writes the changed
                    // config too.
                    offer.getBridge().setPrice(bridgePrice);
                    offer.getBridge().setEnabled(false);
                    offer.getConfig().setHeaderEnabled(true);
                    offer.getConfig().setTermsEnabled(false);
                    offer.getConfig().setSortEnabled(true);
                    offer.getConfig().setTabEnabled(true);
                    offer.getConfig().setCategoryEnabled(true);
                    offer.getConfig().setRefreshEnabled(true);
                    offer.getConfig().setListType(2);
                    offer.getConfig().setViewType(2);
                    Intent intent = new Intent(EltetecBaseDetailActivity.this, EltetecDefaultActivity.class);
                    intent.putExtra(IntentExtras.KEY, offer);
                    startActivity(intent);
                }
            });
        }
    }

    private void observeViewModels() {
        // Each delivered detail replaces offerDetail and rebinds every view.
        viewModel.getOffer().observe(this, detail -> setOffer(detail));
        viewModel.getLoading().observe(this, loading -> setLoading(loading));
        viewModel.getError().observe(this, error -> showMessage(error));
        activityViewModel.getResult().observe(this, result -> showActionResult(result));
        // Shares the dialog with the detail loading signal above.
        activityViewModel.getLoading().observe(this, visible -> setProgressVisible(visible));
        activityViewModel.getOpenError().observe(this, error -> handleOpenError(error));
        activityViewModel.getCompleteResult().observe(this, result -> handleActionResult(result));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed so the loading dialog's window does not outlive the activity.
        if (dialog != null) dialog.dismiss();
        cleanupBridge();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the detail, and with it the button state, each time the screen comes to the
        // foreground, including the first resume after onCreate.
        refreshOnResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (offer != null) outState.putSerializable(IntentExtras.KEY, offer);
        // The app key and bridge price are written even when null or zero, so restoring always
        // reads what this instance held.
        outState.putString("ELTETEC_OFFERWALL_APP_KEY", appKey);
        outState.putInt("ELTETEC_OFFERWALL_BRIDGE_PRICE", bridgePrice);
    }

    private void refreshOnResume() {
        if (viewModel != null) {
            viewModel.load(this, offer, appKey);
        }
    }

    public void cleanupBridge() {
        if (offer != null && bridgePrice > 0) {
            OfferwallUtils.clearBridge(offer);
        }
    }

    // 0: completed, 1: not yet participated, 2: participating
    public int getParticipationState() {
        // Side effect: each call on a completed offer records it as completed for appKey in the
        // settings. Both bindConfirmButton and the confirm click call this.
        if (offerDetail.isCompleted()) {
            OfferwallSettings.getInstance().markCompleted(this, appKey);
            return 0;
        }
        // Status 0 maps to 1 and status 1 maps to 2; any other status also falls back to 1.
        // Example: an offer that is not completed with status 1 gives 2.
        if (offerDetail.getStatus() == 0) return 1;
        if (offerDetail.getStatus() == 1) return 2;
        return 1;
    }

    /**
     * Example: in state 2, a CPI offer with empty confirm text shows the stock confirm string, and
     * a non-CPI offer shows the completion string. State 1 uses the offer's button text, or the
     * completion string when that is empty. States 1 and 2 use the highlight colour, while state 0
     * uses grey.
     */
    public void bindConfirmButton(AppCompatTextView view) {
        int state = getParticipationState();
        String text;
        int color;
        if (state != 1) {
            if (state != 2) {
                text = getString(R.string.eltetec_offerwall_participation_complete);
                color = ContextCompat.getColor(this, R.color.eltetec_offerwall_gray_04);
            } else {
                text = TextUtils.equals(offerDetail.getAdType(), "CPI")
                        ? TextUtils.isEmpty(offerDetail.getConfirmText()) ? getString(R.string.eltetec_offerwall_participation_confirm) : offerDetail.getConfirmText()
                        : getString(R.string.eltetec_offerwall_participation_complete);
                color = offerDetail.getHighlightColor();
            }
        } else {
            text = TextUtils.isEmpty(offerDetail.getButtonText()) ? getString(R.string.eltetec_offerwall_participation_complete) : offerDetail.getButtonText();
            color = offerDetail.getHighlightColor();
        }
        view.setText(text);
        confirmCard.setCardBackgroundColor(color);
    }

    /**
     * Needs offerDetail to be set, because it reads the reward from it.
     */
    public String getOfferMessage() {
        return OfferwallUtils.formatOfferText(this, offerDetail.getReward(), offer);
    }

    /**
     * Chooses the premium-bar detail layout when the offer asks for it, otherwise the default one.
     */
    public int getLayoutResId() {
        return OfferwallUtils.isPremiumBar(offer)
                ? R.layout.eltetec_detail_activity_bar_premium
                : R.layout.eltetec_detail_activity_default;
    }

    public void bindOfferDetail() {
        if (offerDetail == null) return;

        // With a custom config, a theme colour other than 0 and the default replaces the offer's
        // highlight colour, which the reward text and confirm button use. Without a custom config,
        // the bridge button's visibility is left as the layout set it.
        if (OfferwallUtils.hasCustomConfig(offer)) {
            int color = OfferwallUtils.getThemeColor(offer.getConfig());
            if (color != 0 && color != Colors.DEFAULT) {
                offerDetail.setHighlightColor(color);
            }
            if (bridgeMoreFrame != null) {
                if (bridgePrice > 0) {
                    bridgeMoreFrame.setVisibility(View.VISIBLE);
                    ((GradientDrawable) bridgeMoreFrame.getBackground())
                            .setStroke(OfferwallUtils.dpToPx(this, 1f), color);
                } else {
                    bridgeMoreFrame.setVisibility(View.GONE);
                }
            }
        }

        // The banner shows only when the URL is non-empty, the offer is a banner and the config
        // does not hide it. Its height is 1.083 × the screen width; for example, 1080 px gives
        // (int) 1169.64 = 1169 px.
        if (!TextUtils.isEmpty(offerDetail.getBannerUrl()) && offerDetail.isBanner() && !OfferwallUtils.isBannerHidden(offer)) {
            // Layouts with a banner wrapper resize the wrapper; layouts without one resize the
            // image itself.
            if (bannerLayout != null) {
                bannerLayout.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = bannerLayout.getLayoutParams();
                params.height = (int) ((float) screenWidth * 1.083f);
                bannerLayout.setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = bannerImage.getLayoutParams();
                params.height = (int) ((float) screenWidth * 1.083f);
                bannerImage.setLayoutParams(params);
            }
            bannerImage.setVisibility(View.VISIBLE);
            bannerImage.setImageUrl(offerDetail.getBannerUrl(), imageLoader);
        } else {
            if (bannerLayout != null) {
                bannerLayout.setVisibility(View.GONE);
            }
            bannerImage.setVisibility(View.GONE);
        }

        iconImage.setImageUrl(offerDetail.getIconUrl(), imageLoader);

        // The category colour drives both the 1 dp stroke of the type badge and the badge text.
        int categoryColor = OfferwallUtils.getCategoryColor(this, offerDetail.getCategory());
        ((GradientDrawable) typeContainer.getBackground())
                .setStroke(OfferwallUtils.dpToPx(this, 1f), categoryColor);
        typeText.setTextColor(categoryColor);
        typeText.setText(offerDetail.getTypeName());

        // The subtitle is used only when the offer is a banner and the config asks for subtitles;
        // otherwise the title fills both title views.
        if (!offerDetail.isBanner() || !OfferwallUtils.useSubTitle(offer)) {
            if (bannerTitle != null) bannerTitle.setText(offerDetail.getTitle());
            titleText.setText(offerDetail.getTitle());
        } else {
            if (bannerTitle != null) bannerTitle.setText(offerDetail.getSubTitle());
            titleText.setText(offerDetail.getSubTitle());
        }

        // Empty content hides both content views instead of setting their text.
        if (!TextUtils.isEmpty(offerDetail.getContent())) {
            if (bannerContent != null) bannerContent.setText(offerDetail.getContent());
            contentText.setText(offerDetail.getContent());
        } else {
            if (bannerContent != null) bannerContent.setVisibility(View.GONE);
            contentText.setVisibility(View.GONE);
        }

        if (rewardText != null) {
            rewardText.setText(getRewardText());
            rewardText.setTextColor(offerDetail.getHighlightColor());
        }

        explanationText.setText(offerDetail.getExplanation());
        bindActionLabel(confirmText);
    }

    private void applyTitleGravity() {
        if (OfferwallUtils.isTitleAlignStart(offer)) {
            headerTitle.setGravity(Gravity.START);
        }
    }

    private void openContact(View view) {
        // The contact screen's orientation variant follows the offer's landscape setting, and the
        // offer is passed along unchanged.
        Intent intent = OfferwallUtils.isLandscape(offer)
                ? new Intent(this, EltetecContactLandscapeActivity.class)
                : new Intent(this, EltetecContactActivity.class);
        intent.putExtra(IntentExtras.KEY, offer);
        startActivity(intent);
    }

    private void startInstall() {
        // The outcome arrives through the activity view model's observers, not through a return
        // value.
        OfferwallUtils.startParticipation(activityViewModel, this, offer, appKey);
    }

    private void startOpen() {
        OfferwallUtils.confirmParticipation(activityViewModel, this, offer, appKey);
    }

    private void setOffer(OfferDetail offerDetail) {
        this.offerDetail = offerDetail;
        bindOfferDetail();
    }

    private void setLoading(Boolean loading) {
        if (loading) OfferwallUtils.showDialog(dialog);
        else OfferwallUtils.dismissDialog(dialog);
    }

    private void setProgressVisible(Boolean visible) {
        if (visible) OfferwallUtils.showDialog(dialog);
        else OfferwallUtils.dismissDialog(dialog);
    }

    private void showMessage(ErrorResult error) {
        if (error != null) {
            OfferwallUtils.showErrorMessage(this, error.getMessage());
        }
    }

    /**
     * The activity finishes even when the result is null or has no message.
     */
    private void showActionResult(ActionResult result) {
        if (result != null && !TextUtils.isEmpty(result.getMessage())) {
            AlertDialogFactory.fromMessage(this, result.getMessage()).show();
        }
        finish();
    }

    /**
     * After any notice, the offer's package is still launched; a launch failure is only printed
     * and the activity stays open.
     */
    private void handleOpenError(ErrorResult error) {
        if (error != null) {
            if (!TextUtils.isEmpty(error.getNotice())) {
                AlertDialogFactory.fromMessage(this, error.getNotice()).show();
            }
            try {
                OfferwallUtils.launchApp(this, offerDetail.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void handleActionResult(ActionResult result) {
        if (result != null && !TextUtils.isEmpty(result.getMessage())) {
            // A settings code saves or removes the result value in the settings before its message
            // is shown. A result with no message skips every branch here.
            if (result.isSettingsCode(result.getCode())) {
                if (result.isSaveCode(result.getCode())) {
                    OfferwallSettings.getInstance().save(this, result.getValue());
                } else if (result.isRemoveCode(result.getCode())) {
                    OfferwallSettings.getInstance().remove(this, result.getValue());
                }
                AlertDialogFactory.fromMessage(this, result.getMessage()).show();
            } else if (result.getCode() == 9999) {
                DialogFactory.showAlert(this, result.getMessage(),
                        (dialogInterface, which) -> onDialogConfirm(dialogInterface, which));
                return;
            } else {
                AlertDialogFactory.fromMessage(this, result.getMessage()).show();
            }
        }
        // Reached for every result except the confirmation code, including null, so the caller
        // always gets RESULT_OK with the app key.
        finishWithAppKey();
    }

    /**
     * Confirming closes the dialog and then returns the app key the same way as the other results.
     */
    private void onDialogConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        finishWithAppKey();
    }

    /**
     * Hands the app key back to the launching activity as RESULT_OK, then closes.
     */
    private void finishWithAppKey() {
        Intent intent = new Intent();
        intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", appKey);
        setResult(RESULT_OK, intent);
        finish();
    }
}
