/*
 * Shows a point history list filtered by period and item type, with a total line, a detail line
 * and an empty state. findViews finds the views, creates the loading dialog and view model,
 * requests the week / all history, fills the header and attaches four HistoryObserver instances.
 * bindCloseButton then wires the help button and the color card, which opens the subclass's
 * createConfirmDialog. A choice in the filter dialog updates periodIndex and typeIndex, relabels
 * the header and requests data again. The observers route each result to setDetailText,
 * showHistory, showErrorAndFinish or setLoading.
 */
package app.offerwall.ui;

import android.app.Dialog;
import com.eltetec.offerwall.core.SafeClickListener;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.core.OfferInfo;
import com.eltetec.offerwall.core.ToastUtils;
import com.eltetec.offerwall.core.ItemChangeListener;
import com.eltetec.offerwall.core.ItemType;
import com.eltetec.offerwall.core.OfferInfoAdapter;
import com.eltetec.offerwall.core.OfferwallViewModel;
import com.eltetec.offerwall.core.Period;
import com.eltetec.offerwall.core.Dialogs;
import com.eltetec.offerwall.core.ApiError;
import com.eltetec.offerwall.core.z1_2;
import com.eltetec.offerwall.core.OfferData;
import app.eltetec.base.EltetecBaseActivity;

import java.util.List;

/**
 * Subclasses supply the color card's dialog, the help intent and the layout id.
 */
public abstract class FilterListActivity extends EltetecBaseActivity {
    /**
     * periodIndex and typeIndex index into Period.values() and ItemType.values(). They start at 0 and
     * change only when the filter dialog reports a choice.
     */
    private int periodIndex;

    private int typeIndex;

    private CardView colorCard;
    private AppCompatTextView periodLabel;
    private AppCompatTextView typeLabel;
    private AppCompatTextView totalLabel;
    private RecyclerView itemList;
    private RelativeLayout emptyView;
    protected AppCompatTextView summaryLabel;
    protected AppCompatTextView detailLabel;

    private Dialog loadingDialog;

    /**
     * Replaced only by a non-empty result; an empty result hides the list but keeps the previous
     * items.
     */
    private List<OfferInfo> items;

    /**
     * Created in findViews before the first applyFilter, which skips the request while this is
     * still null.
     */
    private OfferwallViewModel viewModel;
    /**
     * Created on the first non-empty result and reused for every later result.
     */
    private OfferInfoAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViews();
        bindCloseButton();
    }

    @Override
    public void bindCloseButton() {
        super.bindCloseButton();

        helpButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                launchIntent(FilterListActivity.this, buildDetailIntent(FilterListActivity.this));
            }
        });

        colorCard.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                createConfirmDialog().show();
            }
        });
    }

    @Override
    public void findViews() {
        super.findViews();

        colorCard = findViewById(IdResIds.idy1);
        periodLabel = findViewById(IdResIds.idH);
        typeLabel = findViewById(IdResIds.ids);
        totalLabel = findViewById(IdResIds.idD1);
        itemList = findViewById(IdResIds.idr1);
        emptyView = findViewById(IdResIds.idg1);
        summaryLabel = findViewById(IdResIds.ide1);
        detailLabel = findViewById(IdResIds.idl1);

        this.loadingDialog = Dialogs.createTransparentDialog(this);

        this.viewModel = new OfferwallViewModel(this);
        // The first request passes week and all directly; the stored indices stay at 0 and the
        // period and type labels are not set here.
        applyFilter(Period.week.ordinal(), ItemType.all.getCode());
        bindHeader();
        observeViewModel();
    }

    public void bindHeader() {
        setTitleRes(StringResIds.stringz1);

        int statusCode = z1_2.getStatusColorOrDefault(offerwallData);
        colorCard.setCardBackgroundColor(statusCode);

        summaryLabel.setText(getString(StringResIds.stringu1, z1_2.getUnit(offerwallData)));
    }

    private void observeViewModel() {
        // Indices 0 to 3 select total, list, error and loading in HistoryObserver's switch, so
        // each index must match the LiveData it observes.
        this.viewModel.getTotalPoint().observe(this, new HistoryObserver(this, 0));
        this.viewModel.getPointList().observe(this, new HistoryObserver(this, 1));
        this.viewModel.getError().observe(this, new HistoryObserver(this, 2));
        this.viewModel.getLoading().observe(this, new HistoryObserver(this, 3));
    }


    public Dialog createPeriodDialog() {
        // Passes 3 as the dialog's default-period argument, together with this screen's title and
        // subtitle strings.
        return createFilterDialog(3, StringResIds.stringw1, StringResIds.stringx1);
    }

    private void applyFilter(int period, int type) {
        if (this.viewModel != null) {
            // Each call starts a new request; period is a Period ordinal and type an ItemType
            // code, not an index into ItemType.values().
            this.viewModel.requestPointHistory(this, this.offerwallData, period, type);
        }
    }

    public Dialog createFilterDialog(int defaultPeriod, int titleResId, int subtitleResId) {
        // The dialog receives the current indices so it can show the present choice; onComplete
        // does nothing.
        return Dialogs.createPeriodSelectDialog(this, defaultPeriod, this.periodIndex, this.typeIndex, this.offerwallData, titleResId, subtitleResId, new ItemChangeListener() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onProgress(int periodIndex, int typeIndex) {
                // The indices are stored first so that the labels and the request agree. For
                // example, periodIndex 1 and typeIndex 2 set the labels from Period.values()[1]
                // and ItemType.values()[2], and the request uses ordinal 1 and that type's code.
                FilterListActivity.this.periodIndex = periodIndex;
                FilterListActivity.this.typeIndex = typeIndex;

                FilterListActivity.this.periodLabel.setText(Period.values()[FilterListActivity.this.periodIndex].getLabel());
                FilterListActivity.this.typeLabel.setText(ItemType.values()[FilterListActivity.this.typeIndex].getLabel());

                FilterListActivity.this.applyFilter(Period.values()[FilterListActivity.this.periodIndex].ordinal(), ItemType.values()[FilterListActivity.this.typeIndex].getCode());
            }
        });
    }

    public abstract Dialog createConfirmDialog();

    public abstract Intent buildDetailIntent(Context context);

    private void setLoading(Boolean isVisible) {
        if (isVisible) {
            z1_2.showDialog(this.loadingDialog);
        } else {
            z1_2.dismissDialog(this.loadingDialog);
        }
    }

    private void showHistory(OfferData data) {
        if (data != null) {
            // The total line formats the response's title and subtitle into one string resource.
            this.totalLabel.setText(getString(StringResIds.stringO, data.getTitle(), data.getSubtitle()));

            // A null or empty item list shows emptyView instead of the list, and null data leaves
            // the whole screen unchanged.
            if (data.getItems() != null && data.getItems().size() > 0) {
                this.itemList.setVisibility(View.VISIBLE);
                this.emptyView.setVisibility(View.GONE);

                this.items = data.getItems();

                showItems();
            } else {
                this.itemList.setVisibility(View.GONE);
                this.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showItems() {
        if (this.adapter == null) {
            this.adapter = new OfferInfoAdapter(this, this.items);

            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

            this.itemList.setLayoutManager(manager);
            this.itemList.setAdapter(this.adapter);
        } else {
            // Later results reuse the adapter and scroll back to the first row, so a new filter
            // starts at the top.
            this.adapter.replaceItems(this.items);

            this.itemList.scrollToPosition(0);
        }
    }

    private void setDetailText(Integer data) {
        // intValue unboxes the total, so a null value would throw NullPointerException.
        this.detailLabel.setText(z1_2.formatPointWithName(data.intValue(), this.offerwallData));
    }

    @Override
    public boolean isContentReady() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        // The layout id comes from the subclass through getLayoutResId6.
        return getLayoutResId6();
    }

    public abstract int getLayoutResId6();

    private void showErrorAndFinish(ApiError data) {
        // A toast appears only for an error with a non-empty message, but the screen finishes on
        // every error, including null.
        if (data != null && !TextUtils.isEmpty(data.getMessage())) {
            ToastUtils.createToast(this, data.getMessage()).show();
        }

        finish();
    }

    /**
     * These static helpers let the observer and listener classes reach private state and handlers;
     * the setters return the value just stored.
     */
    public static void launchIntent(FilterListActivity target, Intent intent) {
        target.startActivityWithData(intent);
    }

    public static void onFilterSelected(FilterListActivity target, int period, int type) {
        target.applyFilter(period, type);
    }

    public static AppCompatTextView getTypeLabel(FilterListActivity target) {
        return target.typeLabel;
    }

    public static AppCompatTextView getPeriodLabel(FilterListActivity target) {
        return target.periodLabel;
    }

    public static int getTypeIndex(FilterListActivity target) {
        return target.typeIndex;
    }

    public static int setTypeIndex(FilterListActivity target, int typeIndex) {
        target.typeIndex = typeIndex;
        return target.typeIndex;
    }

    public static int getPeriodIndex(FilterListActivity target) {
        return target.periodIndex;
    }

    public static int setPeriodIndex(FilterListActivity target, int periodIndex) {
        target.periodIndex = periodIndex;
        return target.periodIndex;
    }

    public static void onDetailEvent(FilterListActivity target, Integer data) {
        target.setDetailText(data);
    }

    public static void onSummaryChanged(FilterListActivity target, OfferData data) {
        target.showHistory(data);
    }

    public static void onLoadingEvent(FilterListActivity target, Boolean data) {
        target.setLoading(data);
    }

    public static void onErrorEvent(FilterListActivity target, ApiError data) {
        target.showErrorAndFinish(data);
    }
}
