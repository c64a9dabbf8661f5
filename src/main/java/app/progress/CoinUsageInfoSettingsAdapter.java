/*
 * Feeds paged CoinUsageInfo rows into a RecyclerView that ends in a loading footer. The
 * constructor hands FooterPagingAdapter the item and footer layouts, the lifecycle owner, the view
 * model's getPendingNotSuccess value and a hash-based diff callback. Item rows are inflated as
 * CoinUsageBinding inside CoinUsageInfoViewHolder, and the footer is a ProgressIndicatorBinding
 * inside LoadingViewHolder, which also holds the view model. onBindViewHolder tells the two apart
 * by holder type. It writes the item into a row binding, or it wires the footer to the view
 * model's pending error LiveData.
 */
package app.progress;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.FooterPagingAdapter;
import app.coin.viewmodel2.CoinUsageViewModel;
import app.databinding.CoinUsageBinding;
import app.databinding.ProgressIndicatorBinding;
import app.billing3.ChangeDispatcher;
import app.di7.Intrinsics;
import app.notifications.ClickListener;
import app.recyclerview.BindingViewHolder;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.coin.usage.CoinUsageInfo;

public final class CoinUsageInfoSettingsAdapter extends FooterPagingAdapter {
    /**
     * View model shared with every footer holder; its pending error LiveData drives the footer.
     */
    public final CoinUsageViewModel presenter;
    public final LifecycleOwner lifecycleOwner;

    public CoinUsageInfoSettingsAdapter(LifecycleOwner lifecycleOwner, CoinUsageViewModel coinUsageViewModel){
        // The layouts passed here match the ones inflated in createItemViewHolder and
        // createFooterViewHolder, and getPendingNotSuccess is read only once, at construction.
        super(R.layout.coin_usage_info_settings_item, R.layout.coin_usage_info_settings_loading, lifecycleOwner, coinUsageViewModel.getPendingNotSuccess(), new CoinUsageInfoDiffCallback());
        Intrinsics.checkNotNullParameter(coinUsageViewModel, "presenter");
        this.lifecycleOwner = lifecycleOwner;
        this.presenter = coinUsageViewModel;
    }

    @Override
    @SuppressWarnings({"checkcast", "RestrictedApi"})
    public final BindingViewHolder createItemViewHolder(ViewGroup viewGroup){
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Static read that makes sure the binding class is initialised
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        CoinUsageBinding coinUsageBinding = (CoinUsageBinding) DataBindingUtil.inflate(inflater, R.layout.coin_usage_info_settings_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(coinUsageBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        // Every item row shares the adapter's lifecycle owner.
        return new CoinUsageInfoViewHolder(coinUsageBinding, lifecycleOwner);
    }

    @Override
    @SuppressWarnings({"checkcast", "RestrictedApi"})
    public final BindingViewHolder createFooterViewHolder(ViewGroup viewGroup){
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Static read that makes sure the binding class is initialised
        ProgressIndicatorBinding progressIndicatorBinding = (ProgressIndicatorBinding) DataBindingUtil.inflate(inflater, R.layout.coin_usage_info_settings_loading, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(progressIndicatorBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // The footer holder also gets the view model, because both binding and detaching subscribe
        // to or unsubscribe from its pending error.
        return new LoadingViewHolder(progressIndicatorBinding, this.lifecycleOwner, this.presenter);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position){
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        if(holder instanceof CoinUsageInfoViewHolder){
            // getItem can yield null, and then the row keeps whatever it last showed.
            CoinUsageInfo coinUsageInfo = (CoinUsageInfo) getItem(position);
            if(coinUsageInfo != null){
                ViewDataBinding viewDataBinding = holder.binding;
                @SuppressWarnings("checkcast")
                CoinUsageBinding coinUsageBinding = viewDataBinding instanceof CoinUsageBinding ? (CoinUsageBinding) viewDataBinding : null;
                if(coinUsageBinding != null){
                    coinUsageBinding.setCoinUsage(coinUsageInfo);
                    // executePendingBindings applies the new item now instead of on the next
                    // frame, so a recycled row does not briefly show the old item.
                    coinUsageBinding.executePendingBindings();
                }
            }
        } else if(holder instanceof LoadingViewHolder){
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            LiveData liveData = loadingViewHolder.presenter.getPendingError();
            ChangeDispatcher changeDispatcher = loadingViewHolder.observer;
            // Removing before observing keeps a single subscription per holder when the footer is
            // bound again. Observing with the owner lets the lifecycle drop the subscription when
            // the owner is destroyed.
            liveData.removeObserver(changeDispatcher);
            liveData.observe(loadingViewHolder.lifecycleOwner, changeDispatcher);
            ViewDataBinding viewDataBinding = loadingViewHolder.binding;
            @SuppressWarnings("checkcast")
            ProgressIndicatorBinding progressIndicatorBinding = viewDataBinding instanceof ProgressIndicatorBinding ? (ProgressIndicatorBinding) viewDataBinding : null;
            if(progressIndicatorBinding != null){
                ClickListener clickListener = new ClickListener(loadingViewHolder, 18);
                progressIndicatorBinding.overlay.setOnClickListener(clickListener);
                // The holder itself is passed as the layout's view model, so the layout's
                // expressions read from the holder and not directly from the presenter.
                progressIndicatorBinding.setViewModel(loadingViewHolder);
                progressIndicatorBinding.executePendingBindings();
            }
        }
    }
}
