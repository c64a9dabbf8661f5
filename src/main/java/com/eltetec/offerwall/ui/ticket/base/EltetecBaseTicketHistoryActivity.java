/*
 * Shows a filterable list of ticket history. initViews binds the views, creates a loading dialog
 * and a HistoryPresenter, and requests the week period with all statuses. It then sets the header
 * and point title and subscribes to the presenter's loading, history, error and point streams.
 * Results fill a RecyclerView or a not-found layout. The search card opens a subclass-built filter
 * dialog; its choice is stored in periodIndex and statusIndex and triggers a new request.
 * Subclasses supply the layout, the filter dialog and the intent opened by the header button.
 */
package com.eltetec.offerwall.ui.ticket.base;

import android.app.Dialog;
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

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.ActionResult;
import com.eltetec.offerwall.core.AlertDialogFactory;
import com.eltetec.offerwall.core.DialogFactory;
import com.eltetec.offerwall.core.FilterListener;
import com.eltetec.offerwall.core.HistoryPeriod;
import com.eltetec.offerwall.core.HistoryPresenter;
import com.eltetec.offerwall.core.HistoryStatus;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.TicketHistoryAdapter;
import com.eltetec.offerwall.core.TicketHistoryItem;
import com.eltetec.offerwall.core.TicketHistoryResponse;
import com.eltetec.offerwall.core.ViewClickListener;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

import java.util.List;

public abstract class EltetecBaseTicketHistoryActivity extends EltetecCommonTicketActivity {
    /**
     * Public so subclasses can reach them; pointText shows the amount from the presenter's point
     * stream, and myPointText shows the title built in updateMyPoint.
     */
    public AppCompatTextView pointText;
    public AppCompatTextView myPointText;

    private CardView searchFilterCard;

    private AppCompatTextView dateText;
    private AppCompatTextView conditionText;

    private AppCompatTextView startEndText;

    private RecyclerView recyclerView;
    private RelativeLayout notFoundLayout;

    /**
     * Despite its name this holds the loading dialog; it is shown and dismissed as the presenter's
     * loading value changes.
     */
    private Dialog filterDialog;

    private HistoryPresenter historyPresenter;

    /**
     * Latest non-empty item list; an empty result leaves the previous list in place but hidden.
     */
    private List<TicketHistoryItem> tickets;

    private TicketHistoryAdapter historyAdapter;

    /**
     * Indices into HistoryPeriod.values() and HistoryStatus.values(); both start at 0 and change
     * only when the filter dialog reports a selection.
     */
    private int periodIndex;
    private int statusIndex;

    @Override
    public boolean isTermScreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return getListLayoutId();
    }

    public abstract int getListLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initListeners();
    }

    @Override
    public void initViews() {
        super.initViews();

        searchFilterCard = findViewById(R.id.eltetec_search_filter);

        dateText = findViewById(R.id.eltetec_date);
        conditionText = findViewById(R.id.eltetec_condition);

        startEndText = findViewById(R.id.eltetec_start_end);

        recyclerView = findViewById(R.id.eltetec_recycler);
        notFoundLayout = findViewById(R.id.eltetec_not_found);

        myPointText = findViewById(R.id.eltetec_my_point);
        pointText = findViewById(R.id.eltetec_point);

        filterDialog = DialogFactory.createLoadingDialog(this);

        historyPresenter = new HistoryPresenter(this);

        // The first request passes the week period and the all status directly instead of reading
        // the stored indices.
        loadHistory(HistoryPeriod.week.ordinal(), HistoryStatus.all.getCode());
        updateMyPoint();

        observeHistory();
    }

    private void observeHistory() {
        // Each presenter stream is wired to exactly one handler below.
        historyPresenter.getLoading().e(this, this::toggleFilterDialog);
        historyPresenter.getHistory().e(this, this::handleHistoryResult);
        historyPresenter.getError().e(this, this::showError);
        historyPresenter.getPoint().e(this, this::updateHistoryPoint);
    }

    private void updateHistoryPoint(Integer point) {
        pointText.setText(OfferwallUtils.formatPoint(point, offerwallInfo));
    }

    /**
     * A null result changes nothing. Otherwise the date range is always updated; a list with at
     * least one item shows the recycler, while a null or empty list shows the not-found layout.
     */
    private void handleHistoryResult(TicketHistoryResponse result) {
        if (result != null) {
            startEndText.setText(getString(R.string.eltetec_offerwall_history_date, result.getStartDate(), result.getEndDate()));
            if (result.getItems() != null && result.getItems().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                notFoundLayout.setVisibility(View.GONE);

                tickets = result.getItems();
                setupList();
            } else {
                recyclerView.setVisibility(View.GONE);
                notFoundLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void updateMyPoint() {
        setHeaderTitle(R.string.eltetec_offerwall_ticket_menu_category2);

        int ticketColor = OfferwallUtils.getThemeColor(offerwallInfo);
        searchFilterCard.setCardBackgroundColor(ticketColor);

        String pointName = OfferwallUtils.getPointName(offerwallInfo);
        String myPointTitle = getString(R.string.eltetec_offerwall_ticket_history_my_ticket, pointName);
        myPointText.setText(myPointTitle);
    }

    /**
     * The first non-empty result creates the adapter and a vertical LinearLayoutManager; later
     * results reuse that adapter through setItems.
     */
    private void setupList() {
        if (historyAdapter == null) {
            historyAdapter = new TicketHistoryAdapter(this, offerwallInfo, tickets);
            LinearLayoutManager layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(historyAdapter);
        } else {
            historyAdapter.setItems(tickets);
            recyclerView.d0(0);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();

        headerButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onClicked(View view) {
                // The header button leaves for whatever screen the subclass's intent describes.
                openActivity(buildTicketIntent(EltetecBaseTicketHistoryActivity.this));
            }
        });

        searchFilterCard.setOnClickListener(new ViewClickListener() {
            @Override
            public void onClicked(View view) {
                createConditionDialog().show();
            }
        });
    }

    public abstract Dialog createConditionDialog();

    /**
     * Helper for subclasses that passes 3 as the count, together with the default filter title and
     * OK strings.
     */
    public Dialog buildDefaultFilterDialog() {
        return buildFilterDialog(3, R.string.eltetec_offerwall_ticket_history_search_filter,
                R.string.eltetec_offerwall_ticket_history_search_ok);
    }

    /**
     * The dialog receives the current indices, and a selection updates both indices and both
     * labels, then reloads. The period sent is the ordinal of values()[periodIndex], which equals
     * periodIndex itself, so choosing 2 sends 2. The status sent is the code of the chosen
     * constant, not its index.
     */
    public Dialog buildFilterDialog(int count, int titleResId, int okResId) {
        return DialogFactory.createFilterDialog(this, count, periodIndex, statusIndex, offerwallInfo, titleResId, okResId,
                new FilterListener() {
                    @Override
                    public void onSelected(int period, int status) {
                        periodIndex = period;
                        statusIndex = status;

                        dateText.setText(HistoryPeriod.values()[periodIndex].getLabel());
                        conditionText.setText(HistoryStatus.values()[statusIndex].getLabel());

                        loadHistory(HistoryPeriod.values()[periodIndex].ordinal(), HistoryStatus.values()[statusIndex].getCode());
                    }

                    // Cancelling keeps the previous selection, labels and list untouched.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void loadHistory(int period, int status) {
        // Skips the request if called before initViews has created the presenter.
        if (historyPresenter != null) {
            historyPresenter.requestHistory(this, offerwallInfo, period, status);
        }
    }

    public abstract Intent buildTicketIntent(Context context);

    private void toggleFilterDialog(Boolean loading) {
        if (loading) {
            OfferwallUtils.showDialog(filterDialog);
        } else {
            OfferwallUtils.dismissDialog(filterDialog);
        }
    }

    /**
     * Any error emission ends the screen. With a non-empty message, the alert is shown and finish
     * runs when it is dismissed; otherwise finish runs at once, including for a null error.
     */
    private void showError(ActionResult error) {
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            Dialog dialog = AlertDialogFactory.fromText(this, error.getMessage());
            dialog.setOnDismissListener(d -> finish());
            dialog.show();
            return;
        }

        finish();
    }
}
