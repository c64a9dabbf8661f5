/*
 * Reacts to IronSource LevelPlay rewarded-video callbacks by updating the third entry button of
 * the activity held in the shared state, and reports the reward when the ad closes. Load failure,
 * opening and readiness each set that button's enabled flag and swap its image. onAdRewarded
 * stores the placement, and onAdClosed reads it for a dialog, clears it and requests the next
 * video, so a reward is shown only if it was stored before the close.
 */
package quadaro;

import app.databinding.ToolbarBackBinding;
import app.bribetix.DialogClickListener;
import app.bribetix.QuadaRoActivityHolder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.lorvarix.comics.R;
import com.lorvarix.comics.view.quadaro.us.UsQuadaRoEntryActivity;

public final class BribeTixAdListener implements LevelPlayRewardedVideoManualListener {

    /**
     * While zoneController is null the button callbacks do nothing, but onAdClosed still clears
     * the placement and requests a reload.
     */
    public final AdRewardState state;

    public BribeTixAdListener(AdRewardState state) {
        this.state = state;
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        QuadaRoActivityHolder zoneController = state.zoneController;

        if (zoneController != null) {
            // -1 stands for no reward: without a stored placement the check below fails and no
            // dialog appears, while a reward of 0 still passes.
            int rewardAmount = -1;
            Placement placement = state.placement;

            if (placement != null) {
                rewardAmount = placement.getRewardAmount();
            }

            if (rewardAmount >= 0) {
                UsQuadaRoEntryActivity activity = zoneController.activity;

                // A dialog needs a live window, so nothing is shown once the activity is
                // destroyed, and that reward is then not reported.
                if (!activity.isDestroyed()) {
                    // Only amounts above 1 pick the plural unit, so 0 or 1 gives the singular
                    // string and 5 gives the plural; the dialog can only be dismissed with OK.
                    new MaterialAlertDialogBuilder(activity)
                            .setMessage(activity.getString(R.string.free_coin_zone_rewarded, Integer.valueOf(rewardAmount),
                                    activity.getString(rewardAmount > 1 ? R.string.unit_coin_plural : R.string.unit_coin_singular)))
                            .setPositiveButton(R.string.action_ok, new DialogClickListener(0))
                            .setCancelable(false)
                            .create()
                            .show();
                }
            }
        }

        // Cleared on every close so that a later ad closed without a reward cannot show this
        // amount again.
        state.placement = null;

        // Requested after every close, whether or not a controller exists, so the next video
        // starts loading once this one is used.
        IronSource.loadRewardedVideo();
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
        QuadaRoActivityHolder zoneController = state.zoneController;

        if (zoneController != null) {
            UsQuadaRoEntryActivity activity = zoneController.activity;
            ToolbarBackBinding binding = activity.binding;
            View button;
            // The binding may be null, so the view is reached through null checks; the button and
            // the image below are the same view.
            if (binding != null) {
                button = binding.quadaRoEntryButton3;
            } else {
                button = null;
            }
            if (button != null) {
                button.setEnabled(false);
            }
            ToolbarBackBinding currentBinding = activity.binding;
            if (currentBinding != null) {
                AppCompatImageView buttonImage = currentBinding.quadaRoEntryButton3;
                if (buttonImage != null) {
                    // After a load failure the button stays disabled with the unavailable image
                    // until a later onAdReady enables it.
                    buttonImage.setImageResource(R.drawable.free_coin_zone_entry_button_3_unavailable);
                }
            }
        }
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
        QuadaRoActivityHolder zoneController = state.zoneController;

        if (zoneController != null) {
            UsQuadaRoEntryActivity activity = zoneController.activity;
            ToolbarBackBinding binding = activity.binding;
            View button;
            if (binding != null) {
                button = binding.quadaRoEntryButton3;
            } else {
                button = null;
            }
            if (button != null) {
                button.setEnabled(false);
            }
            ToolbarBackBinding currentBinding = activity.binding;
            if (currentBinding != null) {
                AppCompatImageView buttonImage = currentBinding.quadaRoEntryButton3;
                if (buttonImage != null) {
                    // While the ad is showing, the button is disabled with a different image from
                    // the one used after a load failure.
                    buttonImage.setImageResource(R.drawable.free_coin_zone_entry_button_3_disabled);
                }
            }
        }
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        QuadaRoActivityHolder zoneController = state.zoneController;

        if (zoneController != null) {
            UsQuadaRoEntryActivity activity = zoneController.activity;
            ToolbarBackBinding binding = activity.binding;
            View button;
            if (binding != null) {
                button = binding.quadaRoEntryButton3;
            } else {
                button = null;
            }
            if (button != null) {
                // Only this callback re-enables the button and restores its normal image.
                button.setEnabled(true);
            }
            ToolbarBackBinding currentBinding = activity.binding;
            if (currentBinding != null) {
                AppCompatImageView buttonImage = currentBinding.quadaRoEntryButton3;
                if (buttonImage != null) {
                    buttonImage.setImageResource(R.drawable.free_coin_zone_entry_button_3);
                }
            }
        }
    }

    // Kept until the ad closes, when the reward dialog is shown.
    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        state.placement = placement;
    }

    /**
     * A show failure neither changes the button nor requests another load.
     */
    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }
}
