/*
 * Section list adapter for the KB Pay offerwall that sends row taps to a check-in request, a URL
 * or the KB Pay detail screen. The constructor creates a CheckInViewModel and at once subscribes
 * to its three LiveData streams against the supplied lifecycle owner: events pass the offer to the
 * dialog controller, messages become toasts, and the loading flag shows or dismisses the
 * controller's dialog. The ViewRenderer from getItemCallbacks supplies views and click handling;
 * an offer with status 2 starts a check-in, and its results come back through those same streams.
 */
package com.eltetec.offerwall.ui.custom.kbpay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.core.ApiError;
import com.eltetec.offerwall.core.CheckInViewModel;
import com.eltetec.offerwall.core.ContactSectionAdapter;
import com.eltetec.offerwall.core.Logger2;
import com.eltetec.offerwall.core.OfferItem;
import com.eltetec.offerwall.core.OfferItem3;
import com.eltetec.offerwall.core.OfferListAdapter2;
import com.eltetec.offerwall.core.OfferListController;
import com.eltetec.offerwall.core.OfferwallDialogController;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.SettingItem;
import com.eltetec.offerwall.core.ToastUtils;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.core.ViewRenderer;

import java.util.ArrayList;

public class KbPayOfferAdapter extends ContactSectionAdapter {

    /**
     * Created once per adapter; source of the event, message and loading streams subscribed in
     * observeData.
     */
    private final CheckInViewModel viewModel;
    private final OfferwallDialogController listener;
    /**
     * Owner the LiveData observers are bound to; LiveData removes them when this owner is
     * destroyed.
     */
    private final LifecycleOwner lifecycleOwner2;

    public KbPayOfferAdapter(
            Fragment fragment,
            UserInfo userInfo,
            ArrayList<OfferItem3> sections,
            int mode,
            OfferwallDialogController listener,
            LifecycleOwner lifecycleOwner2
    ) {
        super(fragment, userInfo, sections, mode);
        this.listener = listener;
        this.lifecycleOwner2 = lifecycleOwner2;
        // Uses the context field inherited from the base adapter, so the super call must have set
        // it first.
        this.viewModel = new CheckInViewModel(context);
        // Must come after viewModel is assigned, because observeData dereferences it.
        observeData();
    }

    /**
     * Observer for the event stream: passes the offer to the dialog controller, and does nothing
     * when no controller was supplied.
     */
    private void dispatchSelect(OfferItem row) {
        if (listener != null) {
            listener.setItemListener(row);
        }
    }

    private void handleOfferClick(OfferItem row) {
        if (viewModel != null) {
            viewModel.requestCheckIn(context, getSettings(), row);
        }
    }

    /**
     * A toast appears only for a non-null error whose message is non-empty; anything else is
     * dropped without feedback.
     */
    private void showMessage(ApiError apiError) {
        if (apiError == null) return;
        if (TextUtils.isEmpty(apiError.getMessage())) {
            return;
        }
        ToastUtils.createToast(context, apiError.getMessage()).show();
    }

    /**
     * Observer for the loading stream; true shows the controller's dialog, false dismisses it, and
     * with no controller nothing happens.
     */
    private void updateToggle(Boolean isShowLoadingDialog) {
        if (listener == null) {
            return;
        }

        if (isShowLoadingDialog) {
            OfferwallUtils.showDialog(listener.getDialog());
        } else {
            OfferwallUtils.dismissDialog(listener.getDialog());
        }
    }

    private void observeData() {
        // All three observers use the same owner, so they start and stop together with its
        // lifecycle.
        viewModel.getEventLiveData().observe(this.lifecycleOwner2, this::dispatchSelect);

        viewModel.getMessageLiveData().observe(this.lifecycleOwner2, this::showMessage);

        viewModel.getLoadingLiveData().observe(this.lifecycleOwner2, this::updateToggle);
    }

    @Override
    public View createEmptyView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot false lets the parent supply layout params while the list attaches the view
        // itself.
        return inflater.inflate(LayoutResIds.kbpay_section_item, parent, false);
    }

    @Override
    public ViewRenderer getItemCallbacks() {
        return new ViewRenderer() {
            @Override
            public View createNativeView(ViewGroup parent) {
                return createSectionView(parent);
            }

            @Override
            public void bindAdView(OfferItem3 row) {
                // The qualified super call reaches the base adapter's onItemClick; a plain super
                // here would refer to the anonymous class's parent.
                KbPayOfferAdapter.super.onItemClick(row);
            }

            @Override
            public void bindItem(OfferItem offerItem) {
                if (offerItem == null) {
                    return;
                }

                Logger2.logError(OfferListController.lookupKey, "selectEvent : " + offerItem.getStatus());
                // Only status 2 triggers a check-in; for example, an offer with status 1 is logged
                // and then ignored.
                if (offerItem.getStatus() == 2) {
                    handleOfferClick(offerItem);
                }
            }

            @Override
            public void bindClick(SettingItem row) {
                if (row == null) {
                    return;
                }

                // Enabled rows open their value as a link only when isHttpUrl accepts it; disabled
                // rows open the KB Pay detail screen keyed by their label and are skipped when the
                // label is empty.
                if (row.isEnabled()) {
                    if (!OfferwallUtils.isHttpUrl(row.getValue())) {
                        return;
                    }
                    OfferwallUtils.openUrl(context, row.getValue());
                } else {
                    if (TextUtils.isEmpty(row.getLabel())) {
                        return;
                    }

                    Intent intent = new Intent(context, EltetecKbPayDetailActivity.class);
                    intent.putExtra(UserInfo.TAG, getSettings());
                    // The label travels under this extra key, with the settings under
                    // UserInfo.TAG.
                    intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", row.getLabel());
                    context.startActivity(intent);
                }
            }

            @Override
            public void setTitleStyle(AppCompatTextView titleView) {
                updateTitle(titleView);
            }

            @Override
            public View createTitleView(ViewGroup parent) {
                return createEmptyView(parent);
            }
        };
    }

    /**
     * Detail launches from this adapter always target EltetecKbPayDetailActivity.
     */
    @Override
    public Intent createLaunchIntent() {
        return new Intent(context, EltetecKbPayDetailActivity.class);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void loadOffers(Context appContext, OfferListAdapter2 adapter, OfferwallDialogController state) {
        // A null adapter leaves nothing to refresh; state is dereferenced without a check, so
        // callers pass a non-null controller.
        if (adapter == null) {
            return;
        }

        adapter.setListener(state.getState());
        // Rebinds every visible row after the listener is replaced; the lint warning for this
        // broad refresh is suppressed on the method.
        adapter.notifyDataSetChanged();
    }
}
