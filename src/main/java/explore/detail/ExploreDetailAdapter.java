/*
 * Paging adapter for the explore detail list; its base adapter gets item and loading layouts, the
 * presenter's comics paging LiveData and a ComicDiffCallback. It creates ExploreItemViewHolder
 * rows from ComicInfoBinding and LoadingViewHolder footers from ProgressIndicatorBinding, handing
 * each the shared lifecycle owner and presenters. Binding fills a comic row with the server
 * environment and the comic. A footer is reattached to the presenter's comics LiveData and gets
 * its click handler and holder binding.
 */
package explore.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ComicInfoBinding;
import app.databinding.ProgressIndicatorBinding;
import app.explore.ExploreDetailViewModel;
import app.explore.ExploreViewModel;
import app.billing3.ChangeDispatcher;
import app.recyclerview.BindingViewHolder;
import app.comic4.ServerEnvironment;
import app.ui.adapter.FooterPagingAdapter;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Comic;
import ui.listeners.ViewClickListener;

/**
 * These are held only to be passed on to the view holders this adapter creates.
 */
public final class ExploreDetailAdapter extends FooterPagingAdapter {
    public final LifecycleOwner lifecycleOwner;
    public final Fragment fragment;
    public final ExploreDetailViewModel parentPresenter;
    public final ExploreViewModel presenter;
    public final ServerEnvironment server;

    public ExploreDetailAdapter(LifecycleOwner lifecycleOwner, Fragment fragment, ExploreViewModel presenter, ExploreDetailViewModel parentPresenter, ServerEnvironment serverEnvironment) {
        // The paging base gets the item and loading layouts plus the presenter's paging state.
        // ComicDiffCallback decides which rows are the same item across updates.
        super(R.layout.explore_detail_item, R.layout.explore_detail_item_loading, lifecycleOwner, presenter.getComicsPagingLiveData(), new ComicDiffCallback());
        // Fragment and both presenters are null-checked here. The lifecycle owner and server
        // environment are stored unchecked, but ExploreItemViewHolder checks both when a row is
        // created.
        li.d_2.checkNotNullParameter(fragment, "fragment");
        li.d_2.checkNotNullParameter(presenter, "presenter");
        li.d_2.checkNotNullParameter(parentPresenter, "parentPresenter");
        this.lifecycleOwner = lifecycleOwner;
        this.fragment = fragment;
        this.presenter = presenter;
        this.parentPresenter = parentPresenter;
        this.server = serverEnvironment;
    }

    @Override
    public final BindingViewHolder createItemViewHolder(ViewGroup parent) {
        li.d_2.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToParent lets RecyclerView add the row itself.
        ComicInfoBinding binding = ComicInfoBinding.inflate(inflater, parent, false);
        li.d_2.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ExploreItemViewHolder(binding, this.lifecycleOwner, this.fragment, this.parentPresenter, this.server);
    }

    @Override
    public final BindingViewHolder createFooterViewHolder(ViewGroup parent) {
        li.d_2.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ProgressIndicatorBinding binding = ProgressIndicatorBinding.inflate(inflater, parent, false);
        li.d_2.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new LoadingViewHolder(binding, this.lifecycleOwner, this.presenter);
    }

    /**
     * Holders of any other type are left unbound.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Comic comic;
        li.d_2.checkNotNullParameter(holder, "holder");
        if (holder instanceof ExploreItemViewHolder) {
            // A null item leaves the row unbound, so it keeps whatever it showed before.
            if ((comic = (Comic) getItem(position)) != null) {
                ExploreItemViewHolder itemHolder = (ExploreItemViewHolder) holder;
                ComicInfoBinding binding = itemHolder.binding instanceof ComicInfoBinding ? (ComicInfoBinding) itemHolder.binding : null;
                if (binding != null) {
                    binding.setViewModel(itemHolder.server);
                    binding.setComic(comic);
                    // executePendingBindings applies the new values now rather than on the next
                    // frame, so a recycled row does not briefly show its old comic.
                    binding.executePendingBindings();
                    // A new listener is made on every bind, so the click always carries this
                    // holder and the comic now bound to it.
                    binding.divider.setOnClickListener(new ViewClickListener(13, itemHolder, comic));
                }
            }
            return;
        }
        if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingHolder = (LoadingViewHolder) holder;
            // Re-attach the observer so a holder never observes twice.
            LiveData data = loadingHolder.presenter.getComicsLiveData();
            ChangeDispatcher observer = loadingHolder.observer;
            data.removeObserver(observer);
            data.observe(loadingHolder.lifecycleOwner, observer);
            ProgressIndicatorBinding binding = loadingHolder.binding instanceof ProgressIndicatorBinding ? (ProgressIndicatorBinding) loadingHolder.binding : null;
            if (binding != null) {
                // Each bind replaces the overlay's click handler with one tied to this holder.
                binding.overlay.setOnClickListener(new androidx.navigation.b(loadingHolder, 23));
                binding.setHolder(loadingHolder);
                binding.executePendingBindings();
            }
        }
    }
}
