/*
 * Shows the result screen for a PinItem that is either a ticket or a mobile coupon, and links it
 * to the coupon box screen and to the intent from createContactIntent. onCreate takes the item and
 * a mobile-coupon flag from saved state or from the launching intent, then registers a result
 * launcher. initCardColor fills the views that findViews looked up, or leaves with a toast when no
 * item arrived. The help button opens the contact intent through that launcher. If a result comes
 * back with the coupon-box boolean set to true, the user is sent back to the parent screen.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.PinItem;
import com.eltetec.offerwall.core.RequestQueueProvider;
import com.eltetec.offerwall.core.SafeClickListener;
import com.eltetec.offerwall.core.ToastUtils;
import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.ui.ticket.custom.basic.EltetecDefaultTicketAuthResultActivity;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

public class EltetecKtTicketAuthResultActivity extends EltetecDefaultTicketAuthResultActivity {

    private AppCompatTextView titleText;
    private AppCompatTextView headlineText;
    private AppCompatTextView subtitleText;
    private AppCompatTextView nameText;
    private AppCompatTextView detailText;
    private AppCompatTextView pointText;
    private AppCompatTextView expireText;
    private AppCompatTextView statusText;
    private AppCompatTextView dateText;
    private AppCompatImageView pointIcon;
    private AppCompatImageView dateIcon;
    private CardView detailCard;
    private CardView couponBoxCard;
    private NetworkImageView thumbnailImage;
    private FrameLayout contentFrame;
    /**
     * Chooses between the mobile-coupon layout and the ticket layout in initCardColor; it is false
     * when the launching intent lacks the extra.
     */
    private boolean isMobileCoupon;
    /**
     * Null when neither saved state nor the intent carried a PinItem, and in that case
     * initCardColor closes the screen.
     */
    private PinItem ticket;
    private ImageLoader imageLoader;
    /**
     * Registered in onCreate and read by the help button through getResultLauncher.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Returns to the parent only when every check passes: a non-null result, RESULT_OK, returned
     * data with extras, and the coupon-box boolean set to true. A missing extra reads as false, so
     * any other outcome leaves this screen open.
     */
    public void onCouponBoxResult(ActivityResult result) {
        if (result != null
                && result.getResultCode() == RESULT_OK
                && result.getData() != null
                && result.getData().getExtras() != null
                && result.getData().getExtras().getBoolean("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX")
        ) {
            returnToParent();
        }
    }

    @Override
    public void initCardColor() {
        // With no item there is nothing to show, so the toast matching the mode appears and the
        // screen returns to its parent before any view is touched.
        if (ticket == null) {
            if (isMobileCoupon) {
                ToastUtils.createToast(this, StringResIds.mobile_coupon_load_error).show();
            } else {
                ToastUtils.createToast(this, StringResIds.ticket_load_error).show();
            }
            returnToParent();
            return;
        }
        // The content frame replaces the placeholder only once an item is known to exist.
        contentFrame.setVisibility(View.VISIBLE);
        placeholderView.setVisibility(View.GONE);
        refreshTitle();
        if (isMobileCoupon) {
            headlineText.setText(StringResIds.mobile_coupon_result_title);
            subtitleText.setText(StringResIds.mobile_coupon_result_subtitle);
            // Mobile coupons hide the detail card, the coupon box card and both date lines, and
            // the ticket branch shows them again, so both branches set all four views on every
            // call.
            detailCard.setVisibility(View.GONE);
            couponBoxCard.setVisibility(View.GONE);
            expireText.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
        } else {
            headlineText.setText(StringResIds.ticket_result_title);
            subtitleText.setText(StringResIds.ticket_result_subtitle);
            detailCard.setVisibility(View.VISIBLE);
            couponBoxCard.setVisibility(View.VISIBLE);
            expireText.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.VISIBLE);
        }
        nameText.setText(ticket.getDescription());
        thumbnailImage.setImageUrl(ticket.getImage(), imageLoader);
        detailText.setText(ticket.getName());
        // The point amount passes through the shared number formatter and is then placed into the
        // point format string.
        pointText.setText(getString(StringResIds.point_amount_format, OfferwallUtils.formatNumber(ticket.getMinusPoint())));
        // expireText carries the pay date and statusText carries the expire date, each through its
        // own format string.
        expireText.setText(getString(StringResIds.pay_date_format, ticket.getPayDate()));
        statusText.setText(getString(StringResIds.expire_date_format, ticket.getExpireDate()));
        dateText.setText(ticket.getPinNo());
        // One status color taken from offerwallData tints the point text, the PIN text and both
        // icons, so they always match.
        final int color = OfferwallUtils.getStatusCodeOrDefault(offerwallData);
        pointText.setTextColor(color);
        dateText.setTextColor(color);
        OfferwallUtils.tintImageView(pointIcon, color);
        OfferwallUtils.tintImageView(dateIcon, color);
    }

    @Override
    public int getLayoutResId3() {
        return LayoutResIds.custom_ticket_auth_result;
    }

    @Override
    public void bindCloseButton() {
        super.bindCloseButton();
        helpButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The contact intent carries the coupon-box flag and is started through the result
                // launcher, so onCouponBoxResult sees whatever comes back.
                final Intent intent = getBaseIntent(EltetecKtTicketAuthResultActivity.this);
                intent.putExtra("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", true);
                getResultLauncher(EltetecKtTicketAuthResultActivity.this).launch(intent);
            }
        });
        couponBoxCard.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The coupon box card opens the coupon box with the flag set, so that screen's
                // back navigation returns to the KT ticket screen instead of only finishing.
                final Intent listIntent = new Intent(EltetecKtTicketAuthResultActivity.this, EltetecKtTicketCouponBoxActivity.class);
                listIntent.putExtra("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", true);
                launchIntent(EltetecKtTicketAuthResultActivity.this, listIntent);
            }
        });
    }

    @Override
    public void findViews() {
        super.findViews();
        contentFrame = findViewById(IdResIds.content_frame);
        titleText = findViewById(IdResIds.title_text);
        headlineText = findViewById(IdResIds.headline_text);
        subtitleText = findViewById(IdResIds.subtitle_text);
        nameText = findViewById(IdResIds.name_text);
        couponBoxCard = findViewById(IdResIds.coupon_box_card);
        thumbnailImage = findViewById(IdResIds.thumbnail_image);
        detailText = findViewById(IdResIds.detail_text);
        pointText = findViewById(IdResIds.point_text);
        expireText = findViewById(IdResIds.expire_text);
        statusText = findViewById(IdResIds.status_text);
        dateText = findViewById(IdResIds.date_text);
        // pointIcon is looked up by the coupon box icon id.
        pointIcon = findViewById(IdResIds.coupon_box_icon);
        dateIcon = findViewById(IdResIds.date_icon);
        detailCard = findViewById(IdResIds.detail_card);
        // The loader from the shared request queue provider is what thumbnailImage uses to fetch
        // the item image in initCardColor.
        imageLoader = RequestQueueProvider.getRequestQueue(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state takes precedence over the intent, so a recreated screen keeps the item it
        // was showing. Both fields are set before super.onCreate is called.
        if (savedInstanceState != null) {
            ticket = (PinItem) savedInstanceState.getSerializable(PinItem.TAG);
            isMobileCoupon = savedInstanceState.getBoolean("ELTETEC_OFFERWALL_MOBILE_COUPON");
        } else if (getIntent() != null) {
            ticket = (PinItem) getIntent().getSerializableExtra(PinItem.TAG);
            isMobileCoupon = getIntent().getBooleanExtra("ELTETEC_OFFERWALL_MOBILE_COUPON", false);
        }
        super.onCreate(savedInstanceState);
        // AndroidX requires registerForActivityResult to be called before the activity is started,
        // and calling it from onCreate satisfies that.
        registerResultLauncher();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null item is not written, so it restores as null and initCardColor then closes the
        // screen.
        if (ticket != null) {
            outState.putSerializable(PinItem.TAG, ticket);
        }
        outState.putBoolean("ELTETEC_OFFERWALL_MOBILE_COUPON", isMobileCoupon);
    }

    @Override
    public Intent createParentIntent(Context context) {
        // Parent navigation always targets the KT ticket screen.
        return new Intent(context, EltetecKtTicketActivity.class);
    }

    private void registerResultLauncher() {
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> forwardResult(this, result)
        );
    }

    /**
     * These static forwarders let the anonymous listeners and the lambda reach instance members
     * through an explicit activity argument.
     */
    public static void launchIntent(EltetecKtTicketAuthResultActivity ticketAuthResultActivity, Intent intent) {
        ticketAuthResultActivity.startActivityWithData(intent);
    }

    public static Intent getBaseIntent(EltetecKtTicketAuthResultActivity ticketAuthResultActivity) {
        return ticketAuthResultActivity.createContactIntent();
    }

    /**
     * Returns the launcher as a raw type; it is null until onCreate has registered it.
     */
    public static ActivityResultLauncher getResultLauncher(EltetecKtTicketAuthResultActivity ticketAuthResultActivity) {
        return ticketAuthResultActivity.resultLauncher;
    }

    public static void forwardResult(EltetecKtTicketAuthResultActivity ticketAuthResultActivity, ActivityResult result) {
        ticketAuthResultActivity.onCouponBoxResult(result);
    }

}
