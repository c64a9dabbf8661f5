/*
 * Declares the views and the single view model variable of the purchase-all sheet, with the
 * concrete binding supplying the views and the binding logic. The constructor reserves three
 * observed local fields and stores twelve views plus the included error section's own binding.
 * Callers inflate through the default component and then pass a PurchaseViewModel to setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

import app.purchase.PurchaseViewModel;

/**
 * Base binding of episode_purchase_all_bottom_sheet_dialog_fragment: the sheet that buys all
 * remaining episodes of a comic at once.
 */
public abstract class EpisodePurchaseAllBottomSheetBindingBase extends ViewDataBinding {

    /** episode_purchase_all_bottom_sheet_divider */
    @NonNull
    public final View dividerView;
    /** episode_purchase_all_bottom_sheet_episodes_coins */
    @NonNull
    public final MaterialTextView coinsView;
    /** episode_purchase_all_bottom_sheet_episodes_count */
    @NonNull
    public final MaterialTextView episodeCountView;
    /** episode_purchase_all_bottom_sheet_episodes_points */
    @NonNull
    public final MaterialTextView pointsView;
    /** episode_purchase_all_bottom_sheet_episodes_title */
    @NonNull
    public final MaterialTextView titleView;
    /** episode_purchase_all_bottom_sheet_notice_bullet: shown only for Korea. */
    @NonNull
    public final MaterialTextView koreaDividerView;
    /** episode_purchase_all_bottom_sheet_notice_description: shown only for Korea. */
    @NonNull
    public final MaterialTextView koreaView;
    /** episode_purchase_all_bottom_sheet_points_bullet */
    @NonNull
    public final MaterialTextView pointsDividerView;
    /** episode_purchase_all_bottom_sheet_points_description */
    @NonNull
    public final MaterialTextView pointsLabelView;
    /** episode_purchase_all_bottom_sheet_purchase */
    @NonNull
    public final MaterialButton purchaseButton;
    /** episode_purchase_all_bottom_sheet_purchase_loading_indicator */
    @NonNull
    public final CircularProgressIndicator progressView;
    /** episode_purchase_all_bottom_sheet_thumbnail */
    @NonNull
    public final AppCompatImageView thumbnailView;
    /** The included component_error_retry. */
    @NonNull
    public final ToggleButtonBinding toggleButton;

    /**
     * Nullable: it stays null until a subclass stores a value here, and getViewModel returns it
     * unchanged.
     */
    @Nullable
    public PurchaseViewModel mViewModel;

    /**
     * Every view argument lands in a field marked non-null; the toggleButton argument is a
     * binding, so its views are reached through it.
     */
    public EpisodePurchaseAllBottomSheetBindingBase(Object bindingComponent, View root, View dividerView,
            MaterialTextView coinsView, MaterialTextView episodeCountView, MaterialTextView pointsView,
            MaterialTextView titleView, MaterialTextView koreaDividerView, MaterialTextView koreaView,
            MaterialTextView pointsDividerView, MaterialTextView pointsLabelView, MaterialButton purchaseButton,
            CircularProgressIndicator progressView, AppCompatImageView thumbnailView, ToggleButtonBinding toggleButton) {
        // Three observed local fields: purchaseState, the included error section and episodesResult.
        super(bindingComponent, root, 3);
        this.dividerView = dividerView;
        this.coinsView = coinsView;
        this.episodeCountView = episodeCountView;
        this.pointsView = pointsView;
        this.titleView = titleView;
        this.koreaDividerView = koreaDividerView;
        this.koreaView = koreaView;
        this.pointsDividerView = pointsDividerView;
        this.pointsLabelView = pointsLabelView;
        this.purchaseButton = purchaseButton;
        this.progressView = progressView;
        this.thumbnailView = thumbnailView;
        // The included section is stored as a binding, not a View, so its own views and dirty
        // flags stay in that binding.
        this.toggleButton = toggleButton;
    }

    /**
     * Abstract, so storing the model in mViewModel and scheduling a rebind are left to the
     * subclass; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable PurchaseViewModel viewModel);

    @Nullable
    public PurchaseViewModel getViewModel() {
        // Returns the field directly, so it reflects the last value stored, or null before any.
        return mViewModel;
    }

    @NonNull
    public static EpisodePurchaseAllBottomSheetBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal is generic in its return type, so no cast is written; if the mapper's
        // binding for this layout is not a subclass of this type, the assignment fails with a
        // ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.episode_purchase_all_bottom_sheet_dialog_fragment, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
