/*
 * Supplies an OfferListController with a fragment, user settings, an offer list and an int mode,
 * and answers each of its overridden hooks by forwarding to a helper inherited from that base
 * class. The getters hand back the constructor arguments as given, so getOffers returns the very
 * ArrayList the caller passed in, and later changes to it show through. Only isFirstItemChecked
 * adds logic of its own, and it reads just the first offer's completion flag.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class ContactSectionAdapter extends OfferListController {

    private final Fragment fragment;
    protected final UserInfo config;
    private final ArrayList<OfferItem3> items;
    /**
     * Set to 0 by the three-argument constructor. getItemLayoutRes returns it unchanged, so
     * whatever int the caller passes is what the base class receives from that hook.
     */
    protected int mode;

    public ContactSectionAdapter(Fragment fragment, UserInfo config, ArrayList<OfferItem3> items) {
        this.fragment = fragment;
        this.config = config;
        this.items = items;
        this.mode = 0;
    }

    public ContactSectionAdapter(
            Fragment fragment,
            UserInfo config,
            ArrayList<OfferItem3> items,
            int mode
    ) {
        this.fragment = fragment;
        this.config = config;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public UserInfo getSettings() {
        return config;
    }

    @Override
    public List<OfferItem3> getOffers() {
        return items;
    }

    @Override
    public int getItemLayoutRes() {
        return mode;
    }

    @Override
    public ViewRenderer getItemCallbacks() {
        return createAdapterCallbacks();
    }

    /**
     * Returns false for a null or empty list instead of failing. Otherwise item 0 alone decides,
     * so a list whose first offer is completed yields true even if later offers are not.
     */
    public boolean isFirstItemChecked() {
        if (items != null && !items.isEmpty()) {
            return items.get(0).isCompleted();
        }
        return false;
    }

    @Override
    public void onItemClick(OfferItem3 item) {
        onOfferClick(item);
    }

    @Override
    public void launchOfferActivity(ActivityResultLauncher<Intent> resultLauncher, OfferItem3 item) {
        startOfferActivity(resultLauncher, item);
    }

    @Override
    public Intent createLaunchIntent() {
        return createDetailIntent();
    }

    @Override
    public View createSectionView(ViewGroup parent) {
        return createItemView(parent);
    }

    @Override
    public View createEmptyView(ViewGroup parent) {
        return createSimpleItemView(parent);
    }

    @Override
    public View createContentView(Context context) {
        return createLoadingView(context);
    }

    @Override
    public void updateTitle(AppCompatTextView titleText) {
        toggleViewMode(titleText);
    }

    @Override
    public void loadOffers(
            Context context,
            OfferListAdapter2 adapter,
            OfferwallDialogController dialog
    ) {

    }

    @Override
    public int getTitleRes() {
        return getViewModeLabel();
    }
}
