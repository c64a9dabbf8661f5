/*
 * Lays out a paged list with a header row at position 0, the paged items after it, and a loading
 * row at the end while a page is being fetched. getItemCount, getItemViewType and setLoading all
 * share the isLoading flag. setLoading updates that flag before it notifies RecyclerView, so the
 * positions it reports match the new counts.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.R;

import app.balance2.CoinExpirationAdapter;
import app.balance2.ContentItemDiffCallback;
import app.balance2.PresenterBinding;
import app.balance2.PresenterLiveDataObserver;
import app.balance2.StateBinding;
import app.databinding.CounterBinding;
import app.databinding.FilterBinding;
import app.databinding.ProgressItemBinding2;
import app.di7.Intrinsics;
import app.recent3.FunctionObserver;
import app.recyclerview.DetachAwarePagedAdapter;

import kotlin.NoWhenBranchMatchedException;

public abstract class CoinExpirationSettingsAdapter extends DetachAwarePagedAdapter {
    /**
     * View types are layout resource ids, so they differ from one another and can be compared
     * directly in onCreateViewHolder.
     */
    public final int headerViewType = R.layout.coin_expiration_schedules_settings_item_header;
    public boolean isLoading;
    public final int itemViewType = R.layout.coin_expiration_schedules_settings_item;
    public final int loadingViewType = R.layout.coin_expiration_schedules_settings_item_loading;

    /**
     * removeObservers(owner) drops every observer this owner already has on isPagingState, so
     * building a new adapter for the same owner leaves only the newest one listening.
     */
    public CoinExpirationSettingsAdapter(LifecycleOwner owner, LiveData<Boolean> isPagingState, ContentItemDiffCallback diffCallback) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(isPagingState, "isPagingState");
        isPagingState.removeObservers(owner);
        LoadingStateObserver observer = new LoadingStateObserver(this);
        isPagingState.observe(owner, new FunctionObserver(21, observer));
    }

    /**
     * Works on row positions where the loading row sits at base count + 1. With 3 base items,
     * turning loading on inserts position 4 and turning it off removes position 4. Keeping the
     * same value refreshes the last row, which is the loading row when loading and otherwise the
     * last item row.
     */
    public static final void setLoading(CoinExpirationSettingsAdapter adapter, boolean loading) {
        boolean wasLoading = adapter.isLoading;
        adapter.isLoading = loading;
        if (wasLoading) {
            if (loading) {
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            } else if (!loading) {
                adapter.notifyItemRemoved(adapter.getBaseItemCount() + 1);
            }
        } else if (!wasLoading) {
            if (loading) {
                adapter.notifyItemInserted(adapter.getBaseItemCount() + 1);
            } else if (!loading) {
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
        }
    }

    /**
     * Adds one row for the header always and a second for the loading row while isLoading is true,
     * so an empty list still shows the header: a base count of 0 gives 1, or 2 while loading.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        int extraRows;
        int itemCount = super.getItemCount();
        boolean isLoading = this.isLoading;
        if (isLoading) {
            extraRows = 2;
        } else if (isLoading) {
            throw new NoWhenBranchMatchedException();
        } else {
            extraRows = 1;
        }
        return itemCount + extraRows;
    }

    /**
     * Position 0 is the header even while loading; the last position is the loading row only when
     * isLoading is set, and every other position is an item.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        return position == 0 ? this.headerViewType : this.isLoading && position == getItemCount() - 1 ? this.loadingViewType : this.itemViewType;
    }

    /**
     * Casts this to CoinExpirationAdapter to reach its lifecycleOwner, presenter and actions, so
     * any other subclass fails here with ClassCastException. Header and loading holders get the
     * presenter, while item holders get actions.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        CoinExpirationAdapter adapter = (CoinExpirationAdapter) (this);
        if (viewType == adapter.headerViewType) {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            FilterBinding inflate = FilterBinding.inflate(from, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new PresenterBinding(inflate, adapter.lifecycleOwner, adapter.presenter);
        } else if (viewType == adapter.loadingViewType) {
            LayoutInflater from2 = LayoutInflater.from(parent.getContext());
            ProgressItemBinding2 inflate2 = ProgressItemBinding2.inflate(from2, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new PresenterLiveDataObserver(inflate2, adapter.lifecycleOwner, adapter.presenter);
        } else {
            LayoutInflater from3 = LayoutInflater.from(parent.getContext());
            CounterBinding inflate3 = CounterBinding.inflate(from3, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new StateBinding(inflate3, adapter.lifecycleOwner, adapter.actions);
        }
    }

    // Item count as reported by the base adapter, without the extra rows added here.
    private int getBaseItemCount() {
        return super.getItemCount();
    }
}
