/*
 * Adapts a paged list of CoinChargeInfo records for a RecyclerView, with one extra loading row
 * handled by the FooterPagingAdapter base. The constructor hands the base the item and loading
 * layouts, the lifecycle owner, the view model's balance message LiveData and a diff callback.
 * Rows are built as CoinChargeInfoViewHolder and the footer as CoinChargeLoadingViewHolder, and
 * onBindViewHolder picks what to bind by the holder's type. The footer's status observer is
 * registered here on each bind and removed by that holder when it is detached.
 */
package app.cache;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.coin.charge.CoinChargeInfo;

import org.jetbrains.annotations.NotNull;

import app.databinding.CoinChargeBinding;
import app.databinding.ProgressBinding3;

import app.coin.viewmodel.CoinChargeViewModel;
import app.recyclerview.BindingViewHolder;
import app.notifications.ClickListener;
import app.billing3.ChangeDispatcher;
import app.ui.adapter.FooterPagingAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CoinChargeInfoAdapter extends FooterPagingAdapter {

    public final LifecycleOwner owner;
    public final CoinChargeViewModel presenter;

    public CoinChargeInfoAdapter(LifecycleOwner lifecycleOwner, CoinChargeViewModel coinChargeViewModel) {
        super(R.layout.coin_charge_info_settings_item, R.layout.coin_charge_info_settings_loading, lifecycleOwner, coinChargeViewModel.getBalanceMessage(), new CoinChargeInfoDiffCallback());
        Intrinsics.checkNotNullParameter(coinChargeViewModel, "presenter");
        owner = lifecycleOwner;
        presenter = coinChargeViewModel;
    }

    @NotNull
    @Override
    public BindingViewHolder createItemViewHolder(@NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToParent false because RecyclerView adds the row view to the parent
        // itself.
        CoinChargeBinding coinChargeBinding = CoinChargeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(coinChargeBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new CoinChargeInfoViewHolder(coinChargeBinding, owner);
    }

    @NotNull
    @Override
    public BindingViewHolder createFooterViewHolder(@NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ProgressBinding3 progressBinding = ProgressBinding3.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(progressBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // The footer also gets the view model, since it observes balance status and must later
        // remove that observer itself.
        return new CoinChargeLoadingViewHolder(progressBinding, owner, presenter);
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        if (bindingViewHolder instanceof CoinChargeInfoViewHolder) {
            CoinChargeInfo coinChargeInfo = (CoinChargeInfo) getItem(i);
            // A null item leaves the row showing whatever it was last bound to.
            if (coinChargeInfo != null) {
                ViewDataBinding viewBinding = ((CoinChargeInfoViewHolder) bindingViewHolder).binding;
                if (!(viewBinding instanceof CoinChargeBinding)) {
                    viewBinding = null;
                }
                CoinChargeBinding binding = (CoinChargeBinding) viewBinding;
                if (binding != null) {
                    binding.setCoinChargeInfo(coinChargeInfo);
                    // Applies the new record at once rather than on the next frame, so a recycled
                    // row does not briefly show the previous record.
                    binding.executePendingBindings();
                }
            }
        } else if (bindingViewHolder instanceof CoinChargeLoadingViewHolder) {
            CoinChargeLoadingViewHolder loadingViewHolder = (CoinChargeLoadingViewHolder) bindingViewHolder;
            LiveData balanceStatus = loadingViewHolder.presenter.getBalanceStatus();
            ChangeDispatcher observer = loadingViewHolder.observer;
            // Removing first makes rebinding the same footer safe to repeat: LiveData refuses to
            // add one observer instance under a second owner and ignores a repeat under the same
            // one.
            balanceStatus.removeObserver(observer);
            balanceStatus.observe(loadingViewHolder.owner, observer);
            ViewDataBinding viewBinding2 = loadingViewHolder.binding;
            if (!(viewBinding2 instanceof ProgressBinding3)) {
                viewBinding2 = null;
            }
            ProgressBinding3 binding2 = (ProgressBinding3) viewBinding2;
            if (binding2 != null) {
                binding2.overlay.setOnClickListener(new ClickListener(loadingViewHolder, 14));
                // The holder itself serves as the progress model the layout reads from.
                binding2.setProgressModel(loadingViewHolder);
                binding2.executePendingBindings();
            }
        }
    }
}
