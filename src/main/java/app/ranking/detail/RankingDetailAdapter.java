/*
 * Paging adapter for a ranking detail list of comic rows followed by a loading footer. The
 * superclass gets both layouts, the owner, the presenter's loading message and the id-based diff
 * callback, and asks createItemViewHolder or createFooterViewHolder for holders. onBindViewHolder
 * then fills whichever holder class it is handed. Comic rows copy the server, genre and ranking
 * type fixed at construction, and the footer watches the presenter's loading state under the
 * owner's lifecycle.
 */
package app.ranking.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LoadingBinding;
import app.databinding.RankingItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.loader.RankingDetailViewModelBase;
import app.notifications.ClickListener;
import app.billing3.ChangeDispatcher;
import app.recyclerview.BindingViewHolder;
import app.comic4.ServerEnvironment;
import app.ui.adapter.FooterPagingAdapter;
import ui.listeners.ViewClickListener;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.RankingComic;
import com.lorvarix.library.data.core.ranking.RankingType;

public final class RankingDetailAdapter extends FooterPagingAdapter {
    public final LifecycleOwner owner;
    public final RankingDetailViewModelBase presenter;
    /**
     * Set on every comic row's binding as its view model.
     */
    public final ServerEnvironment server;
    public final String genreId;
    public final RankingType rankingType;

    public RankingDetailAdapter(LifecycleOwner owner, RankingDetailViewModelBase presenter, ServerEnvironment server, String genreId, RankingType rankingType) {
        super(R.layout.ranking_detail_item, R.layout.ranking_detail_item_loading, owner, presenter.getLoadingMessage(), new RankingComicDiffCallback());
        // genreId and server are not checked here, but RankingViewHolder rejects null for both, so
        // such a value fails when the first comic row is created.
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(rankingType, "rankingType");
        this.owner = owner;
        this.presenter = presenter;
        this.server = server;
        this.genreId = genreId;
        this.rankingType = rankingType;
    }

    @Override
    public final BindingViewHolder createItemViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int i = RankingItemBinding.companionId;
        // RecyclerView attaches the row to parent itself, so the view is inflated without being
        // added.
        RankingItemBinding rankingItemBinding = (RankingItemBinding) DataBindingUtil.inflate(from, R.layout.ranking_detail_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(rankingItemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        LifecycleOwner lifecycleOwner = this.owner;
        ServerEnvironment serverEnvironment = this.server;
        String genreId = this.genreId;
        RankingType rankingType = this.rankingType;
        // Every comic row copies the same adapter settings, so all rows of one adapter share one
        // genre and one ranking type.
        return new RankingViewHolder(rankingItemBinding, lifecycleOwner, serverEnvironment, genreId, rankingType);
    }

    @Override
    public final BindingViewHolder createFooterViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int i = LoadingBinding.companionId;
        LoadingBinding loadingBinding = (LoadingBinding) DataBindingUtil.inflate(from, R.layout.ranking_detail_item_loading, parent, false);
        Intrinsics.checkNotNullExpressionValue(loadingBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        LifecycleOwner lifecycleOwner = this.owner;
        RankingDetailViewModelBase rankingDetailViewModelBase = this.presenter;
        // The footer holder gets the presenter so it can watch getLoadingState from bind until
        // detach.
        return new LoadingViewHolder(loadingBinding, lifecycleOwner, rankingDetailViewModelBase);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LoadingBinding loadingBinding;
        RankingItemBinding rankingItemBinding;
        BindingViewHolder holder2 = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        if (holder2 instanceof RankingViewHolder) {
            // A null item at this position leaves the row showing whatever it held before.
            RankingComic item = (RankingComic) getItem(position);
            if (item != null) {
                RankingViewHolder rankingViewHolder = (RankingViewHolder) holder2;
                ViewDataBinding binding = rankingViewHolder.binding;
                // A binding of another type is skipped instead of cast, so a mismatched layout
                // gives an unbound row rather than a crash.
                if (binding instanceof RankingItemBinding) {
                    rankingItemBinding = (RankingItemBinding) binding;
                } else {
                    rankingItemBinding = null;
                }
                if (rankingItemBinding != null) {
                    rankingItemBinding.setComic(item);
                    rankingItemBinding.setRankingType(rankingViewHolder.rankingType);
                    rankingItemBinding.setViewModel(rankingViewHolder.server);
                    // The listener captures this holder and this item, so it is replaced on every
                    // bind to match the comic now at this position.
                    rankingItemBinding.container.setOnClickListener(new ViewClickListener(18, rankingViewHolder, item));
                    // Pushes the new values onto the views at once, so a recycled row does not
                    // briefly show the previous comic.
                    rankingItemBinding.executePendingBindings();
                    return;
                }
                return;
            }
            return;
        }
        if (holder2 instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder2;
            LiveData loadingState = loadingViewHolder.presenter.getLoadingState();
            ChangeDispatcher observer = loadingViewHolder.observer;
            // Removing before observing keeps one registration when the same footer is bound
            // again, and onDetached removes it afterwards.
            loadingState.removeObserver(observer);
            loadingState.observe(loadingViewHolder.owner, observer);
            ViewDataBinding binding2 = holder2.binding;
            if (binding2 instanceof LoadingBinding) {
                loadingBinding = (LoadingBinding) binding2;
            } else {
                loadingBinding = null;
            }
            if (loadingBinding != null) {
                loadingBinding.overlay.setOnClickListener(new ClickListener(loadingViewHolder, 6));
                // The loading layout takes its values from the holder itself.
                loadingBinding.setItem(loadingViewHolder);
                loadingBinding.executePendingBindings();
            }
        }
    }
}
