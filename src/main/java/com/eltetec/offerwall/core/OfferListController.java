/*
 * Base class that builds and drives a fragment's offer list: subclasses supply the fragment,
 * settings, offer list, layouts and click handling, and this code wires a RecyclerView, an
 * OfferListAdapter2 and an OfferwallViewModel2 around them. onCreateContentView runs setupView,
 * which binds the list view, builds or refills the adapter, registers the activity-result launcher
 * and observes the view model's LiveData. Those observers, the scroll listener and the click path
 * all change the list from getOffers() in place, finding offers by title and removing the same
 * index from the adapter. The OfferwallDialogController given to setCallback receives removed keys
 * and loading, load-more, refresh, show and close requests, and must be set before
 * onCreateContentView because setupAdapter reads its state.
 */
package com.eltetec.offerwall.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class OfferListController {
    protected static final String lookupKey = "g1";
    /**
     * Set only by onCreateContentView from the fragment; createDetailIntent and the helpers that
     * show toasts or dialogs use it, so they need that call first.
     */
    protected Context context;
    protected RecyclerView recyclerView;
    /**
     * 0 until toggleViewMode first runs, then alternates between 2 and 1; getViewModeLabel and
     * applySortMode read it.
     */
    protected int viewMode;
    private OfferwallDialogController callback;
    private OfferwallViewModel2 repository;
    private OfferListAdapter2 adapter;
    private ActivityResultLauncher<Intent> activityLauncher;
    private LifecycleOwner lifecycleOwner;
    /**
     * Turns true once releaseVisibleOffers has scanned a linear list; after that onScrolled stops
     * rescanning and only scroll-idle events release visible offers.
     */
    private boolean scrollTracking = false;
    /**
     * Orders by getUsed from highest to lowest, e.g. used values 1, 5, 3 become 5, 3, 1.
     */
    private final Comparator<OfferItem3> ascendingComparator = (offer1, offer2) -> Integer.compare(offer2.getUsed(), offer1.getUsed());
    /**
     * Orders by getCount highest first, the same order as descOrderComparator.
     */
    private final Comparator<OfferItem3> descendingComparator = (offer1, offer2) -> Integer.compare(offer2.getCount(), offer1.getCount());
    /**
     * Orders by getCount lowest first; toggleViewMode reaches it through applySortMode(1).
     */
    protected final Comparator<OfferItem3> ascOrderComparator = (o1, o2) -> Integer.compare(o1.getCount(), o2.getCount());
    protected final Comparator<OfferItem3> descOrderComparator = (o1, o2) -> Integer.compare(o2.getCount(), o1.getCount());

    public abstract Fragment getFragment();

    /**
     * A null result makes setupView show the loading dialog and close the callback instead of
     * building the list.
     */
    public abstract UserInfo getSettings();

    public abstract int getTitleRes();

    public abstract int getItemLayoutRes();

    /**
     * Must return the same mutable list on each call: it is sorted, reversed and shrunk in place,
     * and its indices are taken to match the adapter's positions.
     */
    public abstract List<OfferItem3> getOffers();

    public abstract View createContentView(Context context);

    public abstract View createEmptyView(ViewGroup container);

    public abstract void onItemClick(OfferItem3 item);

    public abstract ViewRenderer getItemCallbacks();

    /**
     * Called from onOfferClick for settings outside the in-place click flow; startOfferActivity is
     * a ready implementation a subclass can delegate to.
     */
    public abstract void launchOfferActivity(ActivityResultLauncher<Intent> launcher,
                                             OfferItem3 item);

    public abstract void loadOffers(Context context,
                                    OfferListAdapter2 adapter,
                                    OfferwallDialogController callback);

    public abstract void updateTitle(AppCompatTextView titleView);

    public abstract View createSectionView(ViewGroup parent);

    /**
     * Maps the adapter's ViewRenderer calls onto the abstract hooks: bindAdView goes to
     * onItemClick, createNativeView to createSectionView, setTitleStyle to updateTitle and
     * createTitleView to createEmptyView, while bindClick and bindItem do nothing.
     */
    public ViewRenderer createAdapterCallbacks() {
        return new ViewRenderer() {
            @Override
            public void bindAdView(OfferItem3 item) {
                onItemClick(item);
            }

            @Override
            public View createNativeView(ViewGroup parent) {
                return createSectionView(parent);
            }

            @Override
            public void setTitleStyle(AppCompatTextView titleView) {
                updateTitle(titleView);
            }

            @Override
            public View createTitleView(ViewGroup parent) {
                return createEmptyView(parent);
            }

            @Override
            public void bindClick(SettingItem item) {
            }

            @Override
            public void bindItem(OfferItem item) {
            }
        };
    }

    /**
     * Maps viewMode to a label resource: 0 gives sortDefault, 2 gives sortReversed, and any other
     * value, including 1, gives sortAscending.
     */
    public int getViewModeLabel() {
        if (viewMode == 0) {
            return StringResIds.sortDefault;
        } else if (viewMode == 2) {
            return StringResIds.sortReversed;
        } else {
            return StringResIds.sortAscending;
        }
    }

    public Intent createDetailIntent() {
        return new Intent(context, EltetecDefaultDetailActivity.class);
    }

    public abstract Intent createLaunchIntent();

    /**
     * Returns null when getFragment() is null, leaving context and lifecycleOwner unset.
     */
    public View onCreateContentView() {
        if (getFragment() != null) {
            context = getFragment().getContext();
            lifecycleOwner = getFragment().getViewLifecycleOwner();
            View contentView = createContentView(context);
            setupView(contentView);
            return contentView;
        }
        return null;
    }

    /**
     * When settings exist but getOffers() is null, none of the steps below run, so recyclerView
     * and repository stay null.
     */
    private void setupView(View rootView) {
        if (getSettings() == null) {
            onNoDataAvailable();
        } else if (getOffers() != null) {
            // bindViews has to come first: setupAdapter needs recyclerView and observeData needs
            // repository.
            bindViews(rootView);
            setupAdapter();
            registerLauncher();
            observeData();
        }
    }

    private void bindViews(View rootView) {
        recyclerView = rootView.findViewById(IdResIds.offerList);
        // A new view model wrapper is created on each setupView pass.
        repository = new OfferwallViewModel2(context);
    }

    /**
     * Sorting happens before the adapter is built or refilled, so the first display already
     * follows getPointInfo().getSortType().
     */
    private void setupAdapter() {
        sortOffers();
        if (adapter == null) {
            // First pass only; callback must be non-null here because its state is read while the
            // adapter is constructed.
            adapter = new OfferListAdapter2(context,
                    getSettings(),
                    callback.getState(),
                    OfferwallUtils.isLandscape(getSettings()),
                    getOffers(),
                    getItemCallbacks(),
                    getItemLayoutRes());
            if (isGridLayout()) {
                GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Two-column grid where items of view type 0 take both columns and every
                        // other type takes one, e.g. types 0, 1, 1 give a full-width row and then
                        // a row of two.
                        return adapter.getItemViewType(position) == 0 ? 2 : 1;
                    }
                });
                recyclerView.setLayoutManager(layoutManager);
            } else {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(linearLayoutManager);
            }
            recyclerView.setAdapter(adapter);
            // The scroll listener is added only when the adapter is first created, so a refill
            // through replaceItems does not stack listeners.
            addScrollListener();
        } else {
            // Later passes keep the existing adapter and layout manager and only hand over the
            // re-sorted list.
            adapter.replaceItems(getOffers());
        }
    }

    /**
     * Sort type 1 uses ascendingComparator (used count, highest first), 2 uses
     * descendingComparator (count, highest first), and any other value keeps the incoming order.
     * Collections.sort is stable, so ties keep their relative order.
     */
    private void sortOffers() {
        if (getSettings().getPointInfo().getSortType() == 1) {
            Collections.sort(getOffers(), ascendingComparator);
        } else if (getSettings().getPointInfo().getSortType() == 2) {
            Collections.sort(getOffers(), descendingComparator);
        }
    }

    /**
     * sortMode 1 sorts by count ascending; any other value reverses the current order rather than
     * sorting, so its result depends on the order before. Exceptions are printed and dropped, and
     * the adapter is then not notified.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void applySortMode(int sortMode) {
        try {
            if (sortMode == 1) {
                Collections.sort(getOffers(), ascOrderComparator);
            } else {
                Collections.reverse(getOffers());
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Needs both the offer check and the grid flag; this decides the layout manager, and
     * releaseVisibleOffers does nothing while it is true.
     */
    private boolean isGridLayout() {
        return OfferwallUtils.hasOffer(getSettings()) && getSettings().getViewInfo().isGridEnabled();
    }

    /**
     * Each LiveData is observed with the fragment's view lifecycle, so delivery stops when that
     * view is destroyed. The success-message stream feeds removeOfferByKey, so its string is
     * matched as an offer title.
     */
    private void observeData() {
        repository.getAttpResult()
                .observe(lifecycleOwner, this::applyCpiResult);
        repository.getCompResult()
                .observe(lifecycleOwner, this::showOfferMessage);
        repository.getError().observe(lifecycleOwner, this::handleAction);
        repository.getSucMessage().observe(lifecycleOwner,
                this::removeOfferByKey);
        repository.getLoading().observe(lifecycleOwner, this::toggleLoading);
    }

    /**
     * true shows the callback's dialog and false dismisses it; without a callback, loading changes
     * are ignored.
     */
    private void toggleLoading(Boolean loading) {
        if (callback != null) {
            if (loading) {
                OfferwallUtils.showDialog(callback.getDialog());
            } else {
                OfferwallUtils.dismissDialog(callback.getDialog());
            }
        }
    }

    /**
     * The event's key is matched against offer titles; a match passes that offer's getReward() to
     * OfferwallUtils.launchApp, and no match, including an empty key, asks the callback to show
     * itself instead.
     */
    private void showOfferMessage(ResultEvent event) {
        if (event != null) {
            if (!TextUtils.isEmpty(event.getMessage())) {
                ToastUtils.createToast(context, event.getMessage()).show();
            }
            int offerIndex = findOfferIndex(event.getOfferKey());
            if (offerIndex > -1 && getOffers().get(offerIndex) != null) {
                OfferItem3 completedItem = getOffers().get(offerIndex);
                if (completedItem != null) {
                    OfferwallUtils.launchApp(context, completedItem.getReward());
                }
            } else {
                notifyEmpty();
            }
        }
    }

    private void notifyEmpty() {
        if (callback != null) {
            callback.show();
        }
    }

    /**
     * The launcher reports to handleActivityResult, which reads back the key startOfferActivity
     * puts into the intent.
     */
    private void registerLauncher() {
        activityLauncher = getFragment()
                .registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        this::handleActivityResult);
    }

    /**
     * Only a RESULT_OK result with extras removes anything; a missing "ELTETEC_OFFERWALL_APP_KEY"
     * string yields null, which removeOfferByKey ignores.
     */
    private void handleActivityResult(ActivityResult activityResult) {
        if (activityResult != null &&
                activityResult.getResultCode() == Activity.RESULT_OK &&
                activityResult.getData() != null &&
                activityResult.getData().getExtras() != null) {
            removeOfferByKey(activityResult.getData().getExtras().getString("ELTETEC_OFFERWALL_APP_KEY"));
        }
    }

    private void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scrolling coming to rest always calls releaseVisibleOffers, even after
                // scrollTracking is set.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    releaseVisibleOffers(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Moves of 2 pixels or less either way are ignored; a positive dy above 2 requests
                // more and a negative one below -2 requests a refresh, on each onScrolled call, so
                // one fling can fire these many times.
                if (dy > 2) {
                    if (callback != null) {
                        callback.loadMore();
                    }
                } else if (dy < (-2)) {
                    if (callback != null) {
                        callback.refresh();
                    }
                }
                // Until a first linear scan has run, every scroll step rescans; in grid mode the
                // flag never turns true, but the scan returns at once.
                if (!scrollTracking) {
                    releaseVisibleOffers(recyclerView);
                }
            }
        });
    }

    /**
     * Errors with an empty message are ignored. For known codes the offer titled getDetail() is
     * removed from list and adapter, without being added to the callback's items as
     * removeOfferByKey does; isCode11 and payment codes also store that key in ExcludedAppStore,
     * and a toast follows.
     */
    private void handleAction(ApiError apiError) {
        if (apiError != null &&
                !TextUtils.isEmpty(apiError.getMessage())) {
            if (apiError.isKnownCode(apiError.getCode())) {
                int offerIndex = findOfferIndex(apiError.getDetail());
                if (offerIndex > -1) {
                    getOffers().remove(offerIndex);
                    if (adapter != null) {
                        adapter.removeItemAt(offerIndex);
                    }
                }
                if (apiError.isCode11(apiError.getCode())) {
                    ExcludedAppStore.getInstance().addCompletedKey(context, apiError.getDetail());
                } else if (apiError.isPaymentCode(apiError.getCode())) {
                    ExcludedAppStore.getInstance().addDailyKey(context, apiError.getDetail());
                }
                ToastUtils.createToast(context, apiError.getMessage())
                        .show();
            } else if (apiError.getCode() == 9999) {
                // Code 9999 shows an OK dialog whose button dismisses it and closes the callback,
                // the same steps dispatchDialogClose performs.
                Dialogs.createOkDialog(context, apiError.getMessage(), (dialog, which) -> {
                    dialog.dismiss();
                    closeCallback();
                }).show();
            } else {
                ToastUtils.createToast(context, apiError.getMessage()).show();
            }
        }
    }

    /**
     * The URL is opened first whether or not the offer is found; a found "CPI" offer is then
     * marked with point 1, so its next click in onOfferClick skips the confirm dialog.
     */
    private void applyCpiResult(ResultEvent event) {
        if (event != null) {
            OfferwallUtils.openUrl(context, event.getUrl());
            int offerIndex = findOfferIndex(event.getOfferKey());
            if (offerIndex > -1 &&
                    getOffers().get(offerIndex).getSubtitle().equals("CPI")) {
                getOffers().get(offerIndex).setPoint(1);
                if (adapter != null) {
                    adapter.refreshItem(offerIndex);
                }
            }
        }
    }

    /**
     * "CPC" offers release their tags and open their URL only when isHttpUrl accepts it, and are
     * dropped from the list either way. Other offers, under type-below-two settings without the
     * offer flag, go by point: 0 asks for confirmation before recordOfferOpen, an uninstalled
     * "CPI" offer gets a toast and recordOfferOpen, and the rest go to launchOffer; all other
     * settings hand off to launchOfferActivity.
     */
    public void onOfferClick(OfferItem3 item) {
        if (item != null) {
            if (item.getSubtitle().equals("CPC")) {
                if (OfferwallUtils.isHttpUrl(item.getUrl())) {
                    releaseOffer(item);
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()));
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException exception) {
                        // When no app handles the URL, the exception is printed and the offer is
                        // still dropped below.
                        exception.printStackTrace();
                    }
                }
                dropOffer(item.getTitle());
            } else {
                if (OfferwallUtils.isTypeBelowTwo(getSettings())
                        && !OfferwallUtils.isOfferEnabled(getSettings())) {
                    if (item.getPoint() == 0) {
                        Dialogs.createOkCancelDialog(context,
                                item.getCategory(),
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    recordOfferOpen(item);
                                },
                                (dialog, which) -> dialog.dismiss()
                        ).show();
                    } else if (item.getSubtitle().equals("CPI")
                            && !OfferwallUtils.isPackageInstalled(context, item.getReward())) {
                        ToastUtils.createToast(context, StringResIds.appNotInstalled).show();
                        recordOfferOpen(item);
                    } else {
                        launchOffer(item);
                    }
                } else {
                    launchOfferActivity(activityLauncher, item);
                }
            }
        }
    }

    /**
     * Same steps as removeOfferByKey: the key is added to the callback's items before list and
     * adapter lose the same index, and failures are printed without rethrowing.
     */
    private void dropOffer(String offerKey) {
        if (!TextUtils.isEmpty(offerKey)) {
            int offerIndex = findOfferIndex(offerKey);
            if (offerIndex > -1) {
                try {
                    recordRemovedKey(offerKey);
                    getOffers().remove(offerIndex);
                    if (adapter != null) {
                        adapter.removeItemAt(offerIndex);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    /**
     * Receives keys from the success LiveData and from activity results; an empty key or an
     * unknown title changes nothing.
     */
    private void removeOfferByKey(String offerKey) {
        if (!TextUtils.isEmpty(offerKey)) {
            int offerIndex = findOfferIndex(offerKey);
            if (offerIndex > -1) {
                try {
                    recordRemovedKey(offerKey);
                    getOffers().remove(offerIndex);
                    if (adapter != null) {
                        adapter.removeItemAt(offerIndex);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    /**
     * Linear scan for the first offer whose title equals the key, e.g. titles [a, b, b] with key b
     * give 1; returns -1 for an empty key or a null or empty list.
     */
    private int findOfferIndex(String offerTitle) {
        if (!TextUtils.isEmpty(offerTitle) && getOffers() != null && getOffers().size() > 0) {
            for (int index = 0; index < getOffers().size(); index++) {
                if (getOffers().get(index)
                        .getTitle()
                        .equals(offerTitle)) {
                    return index;
                }
            }
        }
        return -1;
    }

    private void closeCallback() {
        if (callback != null) {
            callback.close();
        }
    }

    /**
     * The callback's item collection gathers each removed title; with no callback nothing is
     * recorded.
     */
    private void recordRemovedKey(String value) {
        if (callback != null) {
            callback.getItems().add(value);
        }
    }

    private void onNoDataAvailable() {
        OfferwallUtils.showLoadingDialog(context);
        closeCallback();
    }

    /**
     * Like launchOffer, passes only the title as the offer's key to OfferwallUtils along with
     * repository, so setupView must have created repository.
     */
    public void recordOfferOpen(OfferItem3 item) {
        OfferwallUtils.runOfferAction(repository,
                context,
                getSettings(),
                item.getTitle());
    }

    private void launchOffer(OfferItem3 item) {
        OfferwallUtils.performOfferClick(repository,
                context,
                getSettings(),
                item.getTitle());
    }

    private void openOfferByKey(String offerKey) {
        repository.requestSuc(context, getSettings(), offerKey);
    }

    /**
     * Sends the settings under UserInfo.TAG and the offer title under the extra key
     * handleActivityResult reads, so a launched screen returning RESULT_OK with that key removes
     * the offer here.
     */
    public void startOfferActivity(ActivityResultLauncher<Intent> launcher,
                                   OfferItem3 offerItem) {
        Intent well = createLaunchIntent();
        well.putExtra(UserInfo.TAG, getSettings());
        well.putExtra("ELTETEC_OFFERWALL_APP_KEY", offerItem.getTitle());
        launcher.launch(well);
    }

    /**
     * Hands the current adapter and callback to the subclass; adapter is still null if
     * setupAdapter has not run.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void reloadOffers() {
        loadOffers(context, adapter, callback);
    }

    public void setCallback(OfferwallDialogController callback) {
        this.callback = callback;
    }

    public OfferListAdapter2 getOfferAdapter() {
        return adapter;
    }

    /**
     * Reads the stored key once and triggers at most one requestSuc, only when an offer with that
     * title exists and is not completed; TextUtils.equals also matches when key and title are both
     * null.
     */
    public void restoreOffer() {
        String offerKey = ExcludedAppStore.getInstance().getAttpAppKey(context);
        if (getOffers() != null) {
            for (OfferItem3 item : getOffers()) {
                if (TextUtils.equals(offerKey, item.getTitle())
                        && !item.isCompleted()) {
                    openOfferByKey(offerKey);
                    break;
                }
            }
        }
    }

    /**
     * A toggle from mode 0 or 1 moves to 2 and reverses the list; the next moves to 1 and sorts by
     * count ascending, so alternating toggles swing between ascending and reversed-ascending
     * order. Visible rows are rescanned afterwards because other items may now be on screen.
     */
    public void toggleViewMode(AppCompatTextView titleView) {
        if (viewMode == 0 || viewMode == 1) {
            viewMode = 2;
        } else {
            viewMode = 1;
        }
        titleView.setText(getTitleRes());
        applySortMode(viewMode);
        releaseVisibleOffers(recyclerView);
    }

    /**
     * Works only on a linear layout with both adapters present. Each end of the visible range is
     * shifted back by one and clamped at 0: visible rows 3 to 7 scan 2 to 6, and with nothing
     * visible (-1) both ends become 0. Each "CPC" item in range has its tags released; any
     * exception is printed and dropped.
     */
    public void releaseVisibleOffers(RecyclerView foundView) {
        try {
            if (!isGridLayout()) {
                if (foundView != null) {
                    LinearLayoutManager linearLayoutManager =
                            (LinearLayoutManager)
                                    foundView.getLayoutManager();
                    if (linearLayoutManager != null) {
                        if (foundView.getAdapter() != null) {
                            if (adapter != null) {
                                scrollTracking = true;
                                int forWhat1 =
                                        linearLayoutManager.findFirstVisibleItemPosition();
                                int forWhat2 =
                                        linearLayoutManager.findLastVisibleItemPosition();
                                int observerage1 = Math.max(forWhat1 - 1, 0);
                                int observerage2 = Math.max(forWhat2 - 1, 0);

                                for (int i = observerage1; i <= observerage2; i++) {
                                    if (adapter
                                            .getItem(i) != null
                                            && TextUtils.equals(
                                            adapter
                                                    .getItem(i)
                                                    .getSubtitle(),
                                            "CPC")) {
                                        releaseOffer(adapter.getItem(i));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Each tag URL is sent once as a blank request and the tags are then cleared, so a later scan
     * or click finds null and sends nothing more.
     */
    private void releaseOffer(OfferItem3 item) {
        if (item.getTags() != null
                && item.getTags().size() > 0) {
            for (String actionUrl : item.getTags()) {
                repository.sendBlankRequest(actionUrl);
            }
        }
        item.setTags(null);
    }

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    public View createCompactItemView(ViewGroup parent) {
        return LayoutInflater
                .from(parent.getContext())
                .inflate(LayoutResIds.compactItem, parent, false);
    }

    public View createDefaultItemView(ViewGroup parent) {
        return LayoutInflater
                .from(parent.getContext())
                .inflate(LayoutResIds.defaultItem, parent, false);
    }

    /**
     * Inflated with no parent, so the layout_ attributes on the XML root are ignored until the
     * caller adds the view to a container.
     */
    public View createLoadingView(Context context) {
        return LayoutInflater.from(context)
                .inflate(LayoutResIds.loading, null, false);
    }

    public View createSimpleItemView(ViewGroup parent) {
        return LayoutInflater
                .from(parent.getContext())
                .inflate(LayoutResIds.simpleItem, parent, false);
    }

    /**
     * Picks the row layout from settings: type three gives the compact row, type two the default
     * row, anything else the list row.
     */
    public View createItemView(ViewGroup parent) {
        if (OfferwallUtils.isTypeThree(getSettings())) {
            return createCompactItemView(parent);
        } else if (OfferwallUtils.isTypeTwo(getSettings())) {
            return createDefaultItemView(parent);
        } else {
            return createListItemView(parent);
        }
    }

    public View createListItemView(ViewGroup parent) {
        return LayoutInflater
                .from(parent.getContext())
                .inflate(LayoutResIds.listItem, parent, false);
    }

    /** The observers of observeData, as LiveDataObserver calls them. */
    static void dispatchCpiResult(OfferListController controller, ResultEvent event) {
        // Each static helper only forwards to the private method of the same role, so observer,
        // launcher and dialog paths share one implementation.
        controller.applyCpiResult(event);
    }

    static void dispatchMessage(OfferListController controller, ResultEvent event) {
        controller.showOfferMessage(event);
    }

    static void processOfferResult(OfferListController controller, ApiError apiError) {
        controller.handleAction(apiError);
    }

    static void dispatchRemoveOffer(OfferListController controller, String offerKey) {
        controller.removeOfferByKey(offerKey);
    }

    static void dispatchPermission(OfferListController controller, Boolean loading) {
        // Forwards the loading flag to toggleLoading, which shows or hides the callback's dialog.
        controller.toggleLoading(loading);
    }

    static void dispatchActivityResult(OfferListController controller, ActivityResult activityResult) {
        controller.handleActivityResult(activityResult);
    }

    /** The OK button of the code-9999 dialog in handleAction. */
    static void dispatchDialogClose(OfferListController controller, android.content.DialogInterface dialog, int which) {
        // Dismisses first and then closes the callback, in the same order as the lambda in
        // handleAction.
        dialog.dismiss();
        controller.closeCallback();
    }

    /** The cancel button of the confirm dialog in onOfferClick. */
    static void onDismissClick(android.content.DialogInterface dialog, int which) {
        // Only dismisses; no offer action runs on cancel.
        dialog.dismiss();
    }
}
