/*
 * Lists exchangeable coupons and opens a detail screen for the one tapped. The user's points come
 * from saved state or the intent. findViews requests the product list and registers
 * ListItemObserver instances so that the list, errors and the loading flag reach their handlers.
 * The first non-empty list builds the adapter and later lists replace its items; a tap forwards
 * the item's index and the points to the subclass's detail screen.
 */
package app.offerwall.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.core.ApiError;
import com.eltetec.offerwall.core.CouponAdapter;
import com.eltetec.offerwall.core.Dialogs;
import com.eltetec.offerwall.core.OfferViewRenderer;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.OfferwallViewModel;
import com.eltetec.offerwall.core.SafeClickListener;
import com.eltetec.offerwall.core.TicketCoupon;
import com.eltetec.offerwall.core.ToastUtils;
import com.eltetec.offerwall.core.UserInfo;
import app.eltetec.base.EltetecBaseActivity;

import java.util.List;

public abstract class TicketListActivity extends EltetecBaseActivity {

    private RecyclerView listView;
    private CouponAdapter adapter;
    private int points;
    private Dialog loadingDialog;

    private OfferwallViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // The point balance is only forwarded to the detail screen; it defaults to 0 when the
            // extra is missing.
            points = savedInstanceState.getInt("ELTETEC_OFFERWALL_TICKET_POINT");
        } else if (this.getIntent() != null) {
            points = this.getIntent().getIntExtra("ELTETEC_OFFERWALL_TICKET_POINT", 0);
        }
        this.findViews();
        this.bindCloseButton();
        this.showEmptyMessage();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("ELTETEC_OFFERWALL_TICKET_POINT", points);
    }

    @Override
    public boolean isContentReady() {
        return false;
    }

    @Override
    public void bindCloseButton() {
        super.bindCloseButton();
        helpButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                TicketListActivity activity = TicketListActivity.this;
                Intent intent = createFooterIntent(activity);
                // Passes offerwallData under UserInfo.TAG and uses plain startActivity rather than
                // startActivityWithData.
                intent.putExtra(UserInfo.TAG, offerwallData);
                startActivity(intent);
            }
        });
    }

    public abstract int getLayoutResId4();

    @Override
    public int getLayoutResId() {
        return getLayoutResId4();
    }

    public abstract Intent createDetailIntent(Context context);

    private void bindAdapter(List<TicketCoupon> list) {
        // The first call creates the layout manager and adapter. Once the adapter exists, that
        // setup counts as done, so later calls only swap the items.
        if (adapter == null) {
            listView.setLayoutManager(createLayoutManager());
            adapter = new CouponAdapter(this, offerwallData, list, false, true, new OfferViewRenderer() {
                @Override
                public void refresh() {

                }

                @Override
                public View createView(ViewGroup parent) {
                    return createItemView(parent);
                }

                @Override
                public void bindItem(TicketCoupon item) {
                }

                @Override
                public void onItemClick(TicketCoupon item) {
                    TicketListActivity activity = TicketListActivity.this;
                    Intent intent = createDetailIntent(activity);
                    // The detail screen reads these two extras as its coupon index and owned
                    // points.
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", item.getIndex());
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_POINT", points);
                    startActivityWithData(intent);
                }
            });
            listView.setAdapter(adapter);
        } else {
            adapter.updateItems(list);
        }
    }

    public abstract Intent createFooterIntent(Context context);
    public abstract View createItemView(ViewGroup parent);
    public abstract RecyclerView.LayoutManager createLayoutManager();

    public void showEmptyMessage() {
        setTitleRes(StringResIds.ticket_title);
        helpButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void findViews() {
        super.findViews();
        listView = findViewById(IdResIds.recycler_list);
        loadingDialog = Dialogs.createTransparentDialog(this);
        viewModel = new OfferwallViewModel(this);
        loadItems();
        observeViewModel();
    }

    void updateList(List value) {
        // Null or empty lists are skipped, so an empty result leaves the previous items, or no
        // adapter at all, in place.
        if (value != null && value.size() > 0) {
            bindAdapter(value);
        }
    }

    private void loadItems() {
        if (viewModel != null) {
            viewModel.requestProductList(this, offerwallData);
        }
    }

    private void observeViewModel() {
        // Kinds 0, 1 and 2 route to updateList, showErrorAndFinish and setLoadingVisible.
        viewModel.getProductList().observe(this, new ListItemObserver(this, 0));

        viewModel.getError().observe(this, new ListItemObserver(this, 1));

        viewModel.getLoading().observe(this,  new ListItemObserver(this, 2));
    }


    void setLoadingVisible(Boolean value) {
        if (value) {
            OfferwallUtils.showDialog(loadingDialog);
        } else {
            OfferwallUtils.dismissDialog(loadingDialog);
        }
    }

    /**
     * Any error ends the screen; the message is shown as a toast only when it is non-empty.
     */
    void showErrorAndFinish(ApiError error) {
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            ToastUtils.createToast(this, error.getMessage()).show();
        }
        finish();
    }
}
