/*
 * Hosts one offerwall tab. It reads the user info and the tab position from its arguments. Once
 * its view exists, it picks a content builder by the stored publisher key and adds the view that
 * builder returns to a container. Most keys choose an offer list controller, but one key on a
 * non-zero tab builds a PointsExchangeView instead. The offer list arrives only through setItems.
 * restoreContent, reloadContent and scrollToTop forward to whichever builder was made, and do
 * nothing before setupContent has run.
 */
package com.eltetec.offerwall.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.ui.custom.kbpay.KbPayOfferAdapter;

import java.util.ArrayList;

public class OfferTabFragment extends Fragment {

    private LinearLayoutCompat contentContainer;
    private PointsExchangeView pointsView;
    private OfferListController controller;
    private UserInfo userInfo;
    private ArrayList<OfferItem3> items;
    /**
     * This is null after the no-argument constructor, so the setup code checks it before calling
     * into it.
     */
    private final OfferwallDialogController dialogController;
    private int tabPosition;

    public OfferTabFragment() {
        this.dialogController = null;
    }

    public OfferTabFragment(OfferwallDialogController offerwallDialogController) {
        this.dialogController = offerwallDialogController;
    }

    /**
     * The position goes into the arguments under the same key that onCreate and
     * onSaveInstanceState use.
     */
    public static OfferTabFragment newTabInstance(int index, UserInfo userInfo, ArrayList<OfferItem3> offers, OfferwallDialogController offerwallDialogController) {
        OfferTabFragment offerTabFragment = new OfferTabFragment(offerwallDialogController);
        Bundle args = new Bundle();
        args.putSerializable(UserInfo.TAG, userInfo);
        args.putInt("ELTETEC_OFFERWALL_TAB_POSITION", index);
        offerTabFragment.setArguments(args);
        return offerTabFragment;
    }

    /**
     * No position is stored here, so onCreate reads the default of 0 into tabPosition.
     */
    public static OfferTabFragment newInstance(UserInfo userInfo, ArrayList<OfferItem3> offers, OfferwallDialogController offerwallDialogController) {
        OfferTabFragment offerTabFragment = new OfferTabFragment(offerwallDialogController);
        Bundle args = new Bundle();
        args.putSerializable(UserInfo.TAG, userInfo);
        offerTabFragment.setArguments(args);
        return offerTabFragment;
    }

    /**
     * Runs from onViewCreated, after bindViews, because it adds to contentContainer and needs
     * getViewLifecycleOwner, which is only valid once the view exists.
     */
    private void setupContent() {
        String pubKey = ExcludedAppStore.getInstance().getPubKey(getContext());
        // The key comes from ExcludedAppStore, which returns an empty string when nothing is
        // stored, so an unset or unknown key falls through to the default ContactSectionAdapter.
        switch (pubKey) {
            case "911168":
            case "911151": {
                controller = new ContactSectionAdapter(this, userInfo, items);
                break;
            }
            case "911232": {
                controller = new CustomDetailOfferAdapter(this, userInfo, items);
                break;
            }
            case "911608":
            case "911610": {
                Logger2.logError(OfferTabFragment.class.getSimpleName(), "position=" + tabPosition);
                controller = new KbPayOfferAdapter(this, userInfo, items, tabPosition,
                        dialogController, getViewLifecycleOwner());
                break;
            }
            case "911506":
            {
                controller = new TheSsenOfferAdapter(this, userInfo, items);
                break;
            }
            case "911504":
            case "910676": {
                controller = new FanPlusOfferAdapter(this, userInfo, items);
                break;
            }
            case "911088": {
                controller = new SortingOfferAdapter(this, userInfo, items);
                break;
            }
            case "910889": {
                controller = new OfferDetailIntentHandler(this, userInfo, items);
                break;
            }
            case "910620": {
                controller = new LorvarixOfferAdapter(this, userInfo, items);
                break;
            }
            case "910304": {
                controller = new ToomicsOfferAdapter(this, userInfo, items);
                break;
            }
            case "910289":
            {
                // Tab 0 gets the offer list. Every other tab gets the points view and leaves
                // controller null, which is why restoreContent checks pointsView first and the
                // other forwarders check controller for null.
                if (tabPosition == 0) {
                    controller = new TmonetOfferAdapter(this, userInfo, items);
                } else {
                    pointsView = new PointsExchangeView(this, userInfo);
                }
                break;
            }
            default: {
                controller = new ContactSectionAdapter(this, userInfo, items);
                break;
            }
        }

        // createContentView uses pointsView when it is set and controller otherwise.
        View content = createContentView();
        if (content != null) {
            content.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            ));
            contentContainer.addView(content);
        } else {
            OfferwallUtils.showLoadingDialog(getContext());
            if (dialogController != null)
                dialogController.close();
        }
    }

    private void bindViews(View view) {
        contentContainer = view.findViewById(IdResIds.content_container);
    }

    private View createContentView() {
        View contentView;
        if (pointsView != null) {
            if (dialogController != null)
                pointsView.setDialog(dialogController);
            contentView = pointsView.createView();
        } else {
            // The callback is set before onCreateContentView, so it is already in place while the
            // view is built.
            if (dialogController != null)
                controller.setCallback(dialogController);
            contentView = controller.onCreateContentView();
        }
        return contentView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userInfo = (UserInfo) getArguments().getSerializable(UserInfo.TAG);
            tabPosition = getArguments().getInt("ELTETEC_OFFERWALL_TAB_POSITION");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A restored user info replaces the one that onCreate read from the arguments.
        if (savedInstanceState != null)
            userInfo = (UserInfo) savedInstanceState.getSerializable(UserInfo.TAG);
        return inflater.inflate(LayoutResIds.fragment_offer_tab, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (userInfo != null)
            outState.putSerializable(UserInfo.TAG, userInfo);
        outState.putInt("ELTETEC_OFFERWALL_TAB_POSITION", tabPosition);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        // bindViews must come first so that setupContent has a container to add to.
        setupContent();
    }

    /**
     * Call this before onViewCreated, because setupContent passes whichever list is held at that
     * moment to the builder it creates.
     */
    public void setItems(ArrayList<OfferItem3> items) {
        this.items = items;
    }

    public void restoreContent() {
        if (pointsView != null) {
            pointsView.onAttach();
        } else if (controller != null) {
            controller.restoreOffer();
        }
    }

    public void reloadContent() {
        if (controller != null) {
            controller.reloadOffers();
        }
    }

    public void scrollToTop() {
        if (controller != null) {
            controller.scrollToTop();
        }
    }
}
