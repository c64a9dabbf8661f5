/*
 * Static binding helpers that turn a Present's state, usage restriction and expiry dates into view
 * visibility, text and images. Each text and visibility helper does nothing when given a null
 * view. The state is lowercased with Locale.ROOT, so for example "VALID" matches "valid" whatever
 * the device locale. Only "valid" and "expired" are matched by name; any other state, including
 * null, falls through to branches driven by the restriction count. loadThumbnail uses the same
 * count to choose between a content thumbnail and a fixed drawable.
 */
package app.presents.binding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.comic4.ServerEnvironment;
import app.di7.CoreUtils;
import app.push.CommonUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.api.common.enums.ContentType;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.presents.Present;
import image.ImageRequestBuilder;
import presents.PresentModel;
import image.ImageScaleType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class PresentBindings {

    /**
     * Hides the button while a reward is in progress. Otherwise the button shows only for a
     * "valid" present, with a retry label after a failed attempt.
     */
    public static final void bindRedeemButton(MaterialButton $this$bindRedeemButton, PresentModel model) {
        if ($this$bindRedeemButton != null) {
            String state = null;
            // A null model compares null against TRUE, which is false, so it takes the else
            // branch, leaves state null and ends INVISIBLE.
            if (CoreUtils.areEqual(model != null ? Boolean.valueOf(model.isRewarding) : null, Boolean.TRUE)) {
                // View.INVISIBLE keeps the button's layout space.
                $this$bindRedeemButton.setVisibility(View.INVISIBLE);
            } else {
                if (model != null) {
                    Present present = model.present;
                    if (present != null) {
                        String rawState = present.getState();
                        if (rawState != null) {
                            state = rawState.toLowerCase(Locale.ROOT);
                            CoreUtils.checkNotNullExpressionValue(state, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        }
                    }
                }
                if (CoreUtils.areEqual(state, "valid")) {
                    $this$bindRedeemButton.setVisibility(View.VISIBLE);
                    // model cannot be null here: state only becomes non-null after model was
                    // checked as non-null.
                    $this$bindRedeemButton.setText(model.rewardingError == null ? R.string.presents_item_redeem_action : R.string.action_retry);
                } else {
                    $this$bindRedeemButton.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * A null anywhere in the present, reward, restriction chain, or a false isAdult, leaves the
     * icon INVISIBLE. Only TRUE shows it.
     */
    public static final void bindRestrictionIcon(AppCompatImageView $this$bindRestrictionIcon, Present present) {
        if ($this$bindRestrictionIcon != null) {
            Present.Reward reward;
            Present.Reward.UsageRestriction restriction;
            Boolean adult;
            if (present != null && (reward = present.getReward()) != null && (restriction = reward.getUsageRestriction()) != null) {
                adult = restriction.isAdult();
            } else {
                adult = null;
            }
            $this$bindRestrictionIcon.setVisibility(CoreUtils.areEqual(adult, Boolean.TRUE) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Visible (0) only when the state is neither "valid" nor "expired" and the restriction count
     * is nonzero; otherwise GONE (8). Example: state "used" with count 2 gives 0, and with count 0
     * gives 8. A missing restriction counts as 0.
     */
    public static final void bindButtonVisibility(MaterialButton $this$bindButtonVisibility, Present present) {
        if ($this$bindButtonVisibility != null) {
            String rawState;
            String state;
            if (present != null && (rawState = present.getState()) != null) {
                state = rawState.toLowerCase(Locale.ROOT);
                CoreUtils.checkNotNullExpressionValue(state, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            } else {
                state = null;
            }
            int visibility;
            if (!CoreUtils.areEqual(state, "valid") && !CoreUtils.areEqual(state, "expired")) {
                visibility = 0;
                Present.Reward reward;
                Present.Reward.UsageRestriction restriction;
                int count;
                if (present != null && (reward = present.getReward()) != null && (restriction = reward.getUsageRestriction()) != null) {
                    count = restriction.getCount();
                } else {
                    count = 0;
                }
                if (count == 0) {
                    visibility = 8;
                }
            } else {
                visibility = 8;
            }
            $this$bindButtonVisibility.setVisibility(visibility);
        }
    }

    /**
     * Sets the status button's label. "valid" gives GONE with empty text, and "expired" gives
     * VISIBLE with the expired label. For other states, count 0 gives VISIBLE with the redeemed
     * label, the case where bindButtonVisibility hides its button, and a nonzero count gives GONE.
     */
    public static final void bindButtonState(MaterialButton $this$bindButtonState, Present present) {
        if ($this$bindButtonState != null) {
            String rawState;
            String state;
            if (present != null && (rawState = present.getState()) != null) {
                state = rawState.toLowerCase(Locale.ROOT);
                CoreUtils.checkNotNullExpressionValue(state, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            } else {
                state = null;
            }
            if (CoreUtils.areEqual(state, "valid")) {
                $this$bindButtonState.setVisibility(8);
                $this$bindButtonState.setText("");
            } else if (CoreUtils.areEqual(state, "expired")) {
                $this$bindButtonState.setVisibility(0);
                $this$bindButtonState.setText(R.string.presents_item_expired_action);
            } else {
                Present.Reward reward;
                Present.Reward.UsageRestriction restriction;
                int count;
                if (present != null && (reward = present.getReward()) != null && (restriction = reward.getUsageRestriction()) != null) {
                    count = restriction.getCount();
                } else {
                    count = 0;
                }
                if (count == 0) {
                    $this$bindButtonState.setVisibility(0);
                    $this$bindButtonState.setText(R.string.presents_item_redeemed_action);
                } else {
                    $this$bindButtonState.setVisibility(8);
                    $this$bindButtonState.setText("");
                }
            }
        }
    }

    /**
     * Shows the redeem deadline for "valid" and "expired" presents and the reward's use-by date
     * for the rest. The date pattern comes from a string resource and is formatted in the default
     * locale.
     */
    public static final void bindExpiryText(MaterialTextView $this$bindExpiryText, Present present) {
        if ($this$bindExpiryText != null) {
            Context context = $this$bindExpiryText.getContext();
            if (context != null) {
                Long rewardExpiredAt = null;
                String rawState;
                String state;
                if (present != null && (rawState = present.getState()) != null) {
                    state = rawState.toLowerCase(Locale.ROOT);
                    CoreUtils.checkNotNullExpressionValue(state, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                } else {
                    state = null;
                }
                String text;
                if (CoreUtils.areEqual(state, "valid") || CoreUtils.areEqual(state, "expired")) {
                    Long presentExpiredAt;
                    // present cannot be null here, since a matching state came from it. A null
                    // getExpiredAt is formatted as epoch millisecond 0.
                    text = context.getString(R.string.presents_item_expired_redeem,
                            new SimpleDateFormat(context.getString(R.string.presents_item_expired_date_format),
                                    Locale.getDefault()).format(new Date((presentExpiredAt = present.getExpiredAt()) != null ? presentExpiredAt.longValue() : 0L)));
                } else {
                    if (present != null) {
                        Present.Reward reward = present.getReward();
                        if (reward != null) {
                            rewardExpiredAt = reward.getExpiredAt();
                        }
                    }
                    // For other states a missing reward, or one without an expiry, shows the
                    // "none" string inside the same use template.
                    text = rewardExpiredAt == null
                            ? context.getString(R.string.presents_item_expired_use,
                            context.getString(R.string.presents_item_expired_none))
                            : context.getString(R.string.presents_item_expired_use,
                            new SimpleDateFormat(context.getString(R.string.presents_item_expired_date_format),
                                    Locale.getDefault()).format(new Date(rewardExpiredAt.longValue())));
                }
                $this$bindExpiryText.setText(text);
            }
        }
    }

    /**
     * Chooses the image from the restriction count. A count of 0 (or no restriction) gives the
     * default drawable, exactly 1 gives a CDN thumbnail of that content, and any other value,
     * negative included, gives the plural drawable. Any exception thrown while choosing falls back
     * to the default drawable.
     */
    public static final void loadThumbnail(AppCompatImageView $this$loadThumbnail, Present present, float imageHeight, ServerEnvironment serverEnvironment) {
        CoreUtils.checkNotNullParameter(serverEnvironment, "server");
        Context context = null;
        Object image;
        // A successful build leaves this block through break resolved, which skips the throw that
        // follows.
        resolved:
        {
            try {
                Present.Reward reward;
                Present.Reward.UsageRestriction restriction;
                int count;
                if (present != null && (reward = present.getReward()) != null && (restriction = reward.getUsageRestriction()) != null) {
                    count = restriction.getCount();
                } else {
                    count = 0;
                }
                if (count != 0) {
                    if (count == 1) {
                        // A single restricted content shows that content's own thumbnail.
                        if (present != null) {
                            Present.Reward singleReward = present.getReward();
                            if (singleReward != null) {
                                Present.Reward.UsageRestriction singleRestriction = singleReward.getUsageRestriction();
                                if (singleRestriction != null) {
                                    ImageRequestBuilder builder = new ImageRequestBuilder(2);
                                    builder.setUrl(serverEnvironment.getCcdnUrl());
                                    ContentType type = ContentType.COMIC;
                                    Long headContentId = singleRestriction.getHeadContentId();
                                    String contentId;
                                    // A missing head content id makes the request impossible. The
                                    // throw is caught below and gives the default drawable.
                                    if (headContentId == null || (contentId = headContentId.toString()) == null) {
                                        throw new IllegalArgumentException();
                                    }
                                    Long updatedAt = singleRestriction.getUpdatedAt();
                                    if (updatedAt == null) {
                                        throw new IllegalArgumentException();
                                    }
                                    ImageRequestBuilder.appendContent(builder, type, contentId, null, updatedAt, ImageScaleType.WIDE, null, 36);
                                    image = builder.build();
                                    if (image != null) {
                                        break resolved;
                                    }
                                }
                            }
                        }
                        // Reached when the present, reward or restriction is null, or when build
                        // returned null. Like the missing-field throws, this ends in the default
                        // drawable.
                        throw new IllegalArgumentException();
                    }
                    image = CommonUtils.getDrawable(R.drawable.presents_item_plural, $this$loadThumbnail != null ? $this$loadThumbnail.getContext() : null);
                } else {
                    image = CommonUtils.getDrawable(R.drawable.presents_item_default, $this$loadThumbnail != null ? $this$loadThumbnail.getContext() : null);
                }
            } catch (Throwable e) {
                // context is still null here, so without a view getDrawable is called with a null
                // context.
                image = CommonUtils.getDrawable(R.drawable.presents_item_default, $this$loadThumbnail != null ? $this$loadThumbnail.getContext() : context);
            }
        }
        // A null view or a null image skips loading, so nothing is drawn.
        if (image != null && $this$loadThumbnail != null) {
            // imageHeight is cut to an int, so 120.7f becomes 120. The placeholder drawable is
            // passed in for the load.
            CoreUtils.loadImage($this$loadThumbnail, image, 0, 0, (int) imageHeight, null,
                    CommonUtils.getDrawable(R.drawable.presents_item_placeholder, $this$loadThumbnail.getContext()),
                    null, null, 470);
        }
    }
}
