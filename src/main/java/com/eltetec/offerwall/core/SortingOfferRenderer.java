/*
 * Drives SortingOfferAdapter's sort header. It supplies the empty and section views and turns an
 * ad-item bind into an offer click. setTitleStyle builds and shows an options dialog with the
 * current mode preselected. The dialog answers through a kind-0 DialogAction, which calls
 * selectFromDialog and then applySelection; that updates viewMode and the title, re-sorts the list
 * and refreshes the visible offers.
 */
package com.eltetec.offerwall.core;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

class SortingOfferRenderer implements ViewRenderer {
    final SortingOfferAdapter adapter;

    public SortingOfferRenderer(SortingOfferAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View createTitleView(ViewGroup parent) {
        return adapter.createEmptyView(parent);
    }

    @Override
    public View createNativeView(ViewGroup parent) {
        return adapter.createSectionView(parent);
    }

    @Override
    public void bindItem(OfferItem offerItem) {
    }

    @Override
    public void bindAdView(OfferItem3 offerItem3) {
        // Binding an ad item forwards straight to the adapter's click handling.
        adapter.onItemClick(offerItem3);
    }

    @Override
    public void bindClick(SettingItem settingItem) {
    }

    @Override
    public void setTitleStyle(AppCompatTextView tvTitle) {
        boolean isSingle = this.adapter.isFirstItemChecked();
        int selected = this.adapter.viewMode;
        int color = OfferwallUtils.getThemeColor(this.adapter.config);

        Dialog newDialog = OptionDialogs.createOptionsDialog(
                this.adapter.context,
                isSingle,
                selected,
                color,
                new DialogAction(0, this, tvTitle));

        newDialog.show();
    }

    /**
     * Static bridge that DialogAction uses to reach the private applySelection.
     */
    public static void selectFromDialog(SortingOfferRenderer sortingOfferRenderer, AppCompatTextView tvTitle, int which) {
        sortingOfferRenderer.applySelection(tvTitle, which);
    }

    private void applySelection(AppCompatTextView tvTitle, int which) {
        Logger2.logDebug(SortingOfferAdapter.TAG, "onSelected - " + which);
        // The dialog index is 0-based and viewMode is 1-based, so index 2 selects mode 3. Picking
        // the current mode does nothing.
        if (this.adapter.viewMode != which + 1) {
            this.adapter.viewMode = which + 1;
            tvTitle.setText(this.adapter.getTitleRes());
            // The sort runs after viewMode is set, because sortItems reads that field to choose
            // the order.
            adapter.sortItems();
            adapter.releaseVisibleOffers(adapter.recyclerView);
        }
    }
}
