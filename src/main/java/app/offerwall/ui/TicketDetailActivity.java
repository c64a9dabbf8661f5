/*
 * Shows one coupon's details and lets the user move on to exchanging it. The coupon index and the
 * user's points come from saved state or the launching intent. findViews then creates the view
 * model, requests the detail for that index and registers one DetailItemObserver per stream, so
 * the detail, errors and the loading flag each reach their handler here. A loaded coupon fills the
 * views and sets the price that the exchange button compares against the owned points.
 */
package app.offerwall.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.core.ApiError;
import com.eltetec.offerwall.core.Dialogs;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.OfferwallViewModel;
import com.eltetec.offerwall.core.RequestQueueProvider;
import com.eltetec.offerwall.core.SafeClickListener;
import com.eltetec.offerwall.core.TicketCoupon;
import com.eltetec.offerwall.core.ToastUtils;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;
import app.eltetec.base.EltetecBaseActivity;

public abstract class TicketDetailActivity extends EltetecBaseActivity {
    private NetworkImageView thumbnail;

    private AppCompatTextView brandView;
    protected AppCompatTextView couponNameText;
    protected AppCompatTextView priceText;
    protected AppCompatTextView couponDescText;
    protected CardView exchangeButton;

    protected int couponIndex;
    protected int ownedPoint;
    protected int couponPoint;
    private Dialog loadingDialog;

    private ImageLoader imageLoader;
    protected OfferwallViewModel viewModel;

    public abstract int getLayoutResId5();
    public abstract Intent createBackIntent(Context context);
    public abstract Intent createConfirmIntent(Context context);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values must be read before findViews, which sends the detail request with
        // couponIndex; missing extras default to 0.
        if (savedInstanceState != null) {
            couponIndex = savedInstanceState.getInt("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX");
            ownedPoint = savedInstanceState.getInt("ELTETEC_OFFERWALL_TICKET_POINT");
        } else if (this.getIntent() != null) {
            couponIndex = this.getIntent().getIntExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", 0);
            ownedPoint = this.getIntent().getIntExtra("ELTETEC_OFFERWALL_TICKET_POINT", 0);
        }
        this.findViews();
        this.bindCloseButton();
        // Sets the title, shows the help button and applies the offerwall colour to the exchange
        // card and the price text.
        this.showLoadedState();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", couponIndex);
        outState.putSerializable("ELTETEC_OFFERWALL_TICKET_POINT", ownedPoint);
    }

    @Override
    public void bindCloseButton() {
        super.bindCloseButton();
        helpButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Opens the subclass's back screen without finishing this one.
                startActivityWithData(createBackIntent(TicketDetailActivity.this));
            }
        });

        exchangeButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // couponPoint stays 0 until a detail arrives, so before that any non-negative
                // balance passes. For example, 500 owned points and a 300-point coupon open the
                // confirm screen, while 200 owned points show the shortage toast.
                if (ownedPoint >= couponPoint) {
                    Intent intent = createConfirmIntent(TicketDetailActivity.this);
                    // Only the coupon index is passed on; the confirm screen receives no point
                    // balance.
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", couponIndex);
                    startActivityWithData(intent);
                } else {
                    String pointName = getString(StringResIds.ticket_point_shortage);
                    String unit = OfferwallUtils.getUnit(offerwallData);
                    // Picks one of two particle strings according to the unit text, then places it
                    // into the shortage message's format string.
                    String josa = OfferwallUtils.pickKoreanSuffix(unit, getString(StringResIds.particle_with_final), getString(StringResIds.particle_without_final));
                    String msg = String.format(pointName, josa);
                    ToastUtils.createToast(TicketDetailActivity.this, msg).show();
                }
            }
        });
    }

    @Override
    public void findViews() {
        super.findViews();
        thumbnail = findViewById(IdResIds.image_thumbnail);

        brandView = findViewById(IdResIds.text_brand);
        couponNameText = findViewById(IdResIds.text_name);
        priceText = findViewById(IdResIds.text_point);
        couponDescText = findViewById(IdResIds.text_desc);
        exchangeButton = findViewById(IdResIds.card_action);

        loadingDialog = Dialogs.createTransparentDialog(this);

        // Must exist before any detail is bound, since bindItem passes it to the thumbnail.
        imageLoader = RequestQueueProvider.getRequestQueue(TicketDetailActivity.this);

        viewModel = new OfferwallViewModel(this);
        // The request goes out before the observers are registered; LiveData still hands each
        // observer its latest value once it becomes active.
        requestDetail();
        observeViewModel();
    }

    @Override
    public boolean isContentReady() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return getLayoutResId5();
    }

    void handleItem(TicketCoupon value) {
        // A null detail is ignored, and the views keep their current content.
        if (value != null) {
            bindItem(value);
        }
    }

    public void bindItem(TicketCoupon item) {
        // Stored before the views are filled so the exchange check uses this price. The thumbnail,
        // brand, name and price views are optional in the layout, but the description view must
        // exist.
        couponPoint = item.getPoint();

        if (thumbnail != null) {
            thumbnail.setImageUrl(item.getImageUrl(), imageLoader);
        }

        if (brandView != null) {
            brandView.setText(item.getBrand());
        }

        if (couponNameText != null) {
            couponNameText.setText(item.getName());
        }

        couponDescText.setText(item.getDesc());

        if (priceText != null) {
            priceText.setText(OfferwallUtils.formatPointWithName(couponPoint, offerwallData));
        }
    }

    public void showLoadedState() {
        setTitleRes(StringResIds.ticket_title);
        helpButton.setVisibility(View.VISIBLE);
        int color = OfferwallUtils.getStatusCodeOrDefault(offerwallData);
        exchangeButton.setCardBackgroundColor(color);
        if (priceText != null) {
            priceText.setTextColor(color);
        }
    }


    private void requestDetail() {
        if (viewModel != null) {
            viewModel.requestProductDetail(this, offerwallData, couponIndex);
        }
    }

    public void observeViewModel() {
        // Kinds 0, 1 and 2 select the detail, error and loading handlers through
        // DetailItemObserver.
        viewModel.getProductDetail().observe(this, new DetailItemObserver(this, 0));

        viewModel.getError().observe(this, new DetailItemObserver(this, 1));

        viewModel.getLoading().observe(this, new DetailItemObserver(this, 2));
    }

    void setLoadingVisible(Boolean value) {
        if (value) {
            OfferwallUtils.showDialog(loadingDialog);
        } else {
            OfferwallUtils.dismissDialog(loadingDialog);
        }
    }

    /**
     * Any error closes the screen; a toast appears only when the message is non-empty.
     */
    void showErrorAndFinish(ApiError error) {
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            ToastUtils.createToast(this, error.getMessage()).show();
        }
        finish();
    }
}
