/*
 * Shows one offerwall page inside a header-and-container layout and keeps that page in step with
 * the activity lifecycle. The offer extras come from the saved state or from the launching intent.
 * When they are present, init binds the views, lets the page build its view into the container and
 * sets up the back button. The page calls back into the activity to refresh the header and to
 * close it. After the first resume, each later resume asks the page to refresh. The page is
 * destroyed with the activity only when the config has at most one tab.
 */
package com.eltetec.offerwall.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.internal.BaseOfferwallPage;
import com.eltetec.offerwall.internal.ViewClickListener;
import com.eltetec.offerwall.internal.OfferwallUtils;
import com.eltetec.offerwall.internal.DefaultOfferwallPage;
import com.eltetec.offerwall.internal.IntentExtras;

/**
 * Subclasses supply the layout, the view put into the header, the page, the title, and whether the
 * back button and the header colour apply.
 */
public abstract class EltetecBaseActivity extends AppCompatActivity {

    private LinearLayoutCompat container;
    private LinearLayoutCompat header;
    private LinearLayoutCompat headerContainer;
    private AppCompatTextView titleText;
    private AppCompatImageView titleImage;
    private AppCompatImageButton backButton;

    private BaseOfferwallPage screen;
    /**
     * Stays false until the first onResume, so the resume that directly follows onCreate does not
     * refresh a page that was just attached.
     */
    private boolean resumed;

    /**
     * Null when neither the saved state nor the intent carries the extras; init then shows the
     * load error and finishes instead of binding views.
     */
    public IntentExtras offer;

    public abstract String getHeaderTitle();
    public abstract int getLayoutResId();
    public abstract BaseOfferwallPage createScreen();

    public abstract boolean hasBackButton();
    public abstract boolean hasHeaderColor();

    public abstract View createContentView(LayoutInflater inflater);

    public boolean allowsBackNavigation() {
        return true;
    }

    /**
     * Builds the stock page around the current offer, so it is only meaningful after onCreate has
     * restored offer.
     */
    public BaseOfferwallPage createDefaultScreen() {
        return new DefaultOfferwallPage(this, offer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is read first, so a recreated activity reuses the offer written by
        // onSaveInstanceState rather than re-reading the launch intent.
        if (savedInstanceState != null) {
            offer = (IntentExtras) savedInstanceState.getSerializable(IntentExtras.KEY);
        } else if (getIntent() != null) {
            offer = (IntentExtras) getIntent().getSerializableExtra(IntentExtras.KEY);
        }
        // The layout is set before init because bindViews looks up every view by id in it; it is
        // set even when offer is null.
        setContentView(getLayoutResId());
        init();
    }

    /**
     * The order matters: bindViews must resolve container, header and backButton before
     * attachScreen adds the page view and before setupBackButton uses the button.
     */
    public void init() {
        if (offer == null) {
            showErrorAndFinish();
        } else {
            trackScreen();
            bindViews();
            attachScreen();
            setupBackButton();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If offer was null, init never created a page, so screen is still null here and nothing
        // is destroyed.
        if (screen != null && hasSingleStep()) {
            screen.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed) {
            if (screen != null) {
                screen.refresh();
            }
        } else {
            resumed = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (offer != null) {
            outState.putSerializable(IntentExtras.KEY, offer);
        }
    }

    public int getContentLayout() {
        return R.layout.eltetec_activity_default;
    }

    public boolean isNotPremium() {
        return !OfferwallUtils.isPremiumBar(offer);
    }

    /**
     * The subclass view is added to the header before the title, image and back-button ids are
     * resolved, so those views may live inside it.
     */
    private void addHeaderView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        header.addView(createContentView(inflater));
    }

    /**
     * Inflated with no parent and without attaching, so the caller decides where the header view
     * goes.
     */
    public View createHeaderView(LayoutInflater inflater) {
        return OfferwallUtils.isPremiumBar(offer)
                ? inflater.inflate(R.layout.eltetec_header_bar_premium, null, false)
                : inflater.inflate(R.layout.eltetec_header_default, null, false);
    }

    private void bindViews() {
        container = findViewById(R.id.eltetec_container);
        header = findViewById(R.id.eltetec_header);
        addHeaderView();

        headerContainer = findViewById(R.id.eltetec_header_container);
        titleText = findViewById(R.id.eltetec_header_title);
        titleImage = findViewById(R.id.eltetec_header_image_title);
        backButton = findViewById(R.id.eltetec_back);

        applyHeaderGravity();
    }

    private void setupBackButton() {
        // When the subclass has no back button, no listener is set and the button keeps whatever
        // behaviour the layout gives it.
        if (hasBackButton()) {
            backButton.setOnClickListener(new ViewClickListener() {
                @Override public void onViewClick(View v) { finish(); }
            });
        }
    }

    private void attachScreen() {
        screen = createScreen();
        // The header is shown and filled only when the page calls this listener; until then it
        // stays as the layout left it.
        screen.setHeaderListener(() -> updateHeader());

        // The callback lets the page close the activity. A null view means the page produced
        // nothing to show, so the load error is shown and the activity finishes.
        View view = screen.createView(() -> finish());
        if (view != null) {
            // -1 for width and height is MATCH_PARENT, so the page fills the container.
            view.setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, -1));
            container.addView(view);
        } else {
            showErrorAndFinish();
        }
    }

    private void trackScreen() {
        OfferwallUtils.applySettings(this, offer);
    }

    private void showErrorAndFinish() {
        OfferwallUtils.showLoadError(this);
        finish();
    }

    private void applyHeaderGravity() {
        if (OfferwallUtils.isTitleAlignStart(offer)) {
            titleText.setGravity(Gravity.START);
        }
    }

    private void updateHeader() {
        if (headerContainer.getVisibility() == View.GONE) {
            headerContainer.setVisibility(View.VISIBLE);
        }
        updateTitle();
        applyHeaderColor();
    }

    private void updateTitle() {
        // The image title is considered only when the layout has an image view. A non-zero
        // resource hides the text and returns early, so no text is set. A zero resource shows the
        // text title, which is then filled below.
        if (titleImage != null) {
            int resId = OfferwallUtils.getTitleImageRes(offer);
            if (resId != 0) {
                titleText.setVisibility(View.GONE);
                titleImage.setVisibility(View.VISIBLE);
                titleImage.setImageResource(resId);
                return;
            } else {
                titleText.setVisibility(View.VISIBLE);
                titleImage.setVisibility(View.GONE);
            }
        }

        // The subclass title takes priority, and the config title is only a fallback. If both are
        // empty, the text already in the view is kept.
        if (!TextUtils.isEmpty(getHeaderTitle())) {
            titleText.setText(getHeaderTitle());
        } else if (OfferwallUtils.hasCustomConfig(offer) && !TextUtils.isEmpty(offer.getConfig().getTitle())) {
            titleText.setText(offer.getConfig().getTitle());
        }
    }

    private void applyHeaderColor() {
        if (!hasHeaderColor()) return;
        // A zero mode leaves the background unchanged. Any other value paints the config's theme
        // colour, not the mode value itself.
        int color = OfferwallUtils.getHeaderColorMode(offer);
        if (color != 0) {
            headerContainer.setBackgroundColor(OfferwallUtils.getThemeColor(offer.getConfig()));
        }
    }

    /**
     * Example: a custom config with a tab count of 0 or 1 gives true, so onDestroy destroys the
     * page. With 2 tabs it gives false and the page is left alone.
     */
    private boolean hasSingleStep() {
        return OfferwallUtils.hasCustomConfig(offer) && offer.getConfig().getTabCount() <= 1;
    }
}
