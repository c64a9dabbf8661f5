/*
 * Paging adapter for the free comics list, with comic rows inflated from free_contents_item and a
 * loading footer from free_contents_loading. FooterPagingAdapter is given the presenter's mapped
 * preference data and ComicDiffCallback. The create methods inflate data bindings and wrap them in
 * ComicItemViewHolder or LoadingViewHolder. Binding either fills a comic row or reattaches the
 * footer to the presenter's preference LiveData.
 */
package app.free.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Comic;

import app.ui.adapter.FooterPagingAdapter;
import app.databinding.ComicItemBinding2;
import app.databinding.LoadingBinding2;
import kotlin.jvm.internal.Intrinsics;
import ui.listeners.ViewClickListener;
import app.billing3.ChangeDispatcher;
import app.recyclerview.BindingViewHolder;
import app.comic4.ServerEnvironment;
import app.free.comics.FreeGenreViewModel;
import app.free.comics.FreePreferenceViewModel;

public final class FreeContentsAdapter extends FooterPagingAdapter {
    public final Fragment fragment;
    public final LifecycleOwner owner;
    public final FreeGenreViewModel parentPresenter;
    public final FreePreferenceViewModel presenter;
    public final ServerEnvironment server;

    public FreeContentsAdapter(LifecycleOwner owner, Fragment fragment, FreePreferenceViewModel presenter, FreeGenreViewModel parentPresenter, ServerEnvironment server) {
        // The layout ids, the owner, the mapped data and the diff callback go to the superclass.
        // The fields below are kept only to hand to new holders.
        super((int) R.layout.free_contents_item, (int) R.layout.free_contents_loading, owner, presenter.getPreferenceMapped(), new ComicDiffCallback());
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(parentPresenter, "parentPresenter");
        this.owner = owner;
        this.fragment = fragment;
        this.presenter = presenter;
        this.parentPresenter = parentPresenter;
        this.server = server;
    }

    @Override
    public final BindingViewHolder createItemViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ComicItemBinding2 itemBinding2 = ComicItemBinding2.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding2, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ComicItemViewHolder(itemBinding2, this.owner, this.fragment, this.parentPresenter, this.server);
    }

    @Override
    public final BindingViewHolder createFooterViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        LoadingBinding2 itemBinding2 = LoadingBinding2.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding2, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new LoadingViewHolder(itemBinding2, this.owner, this.presenter);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof ComicItemViewHolder) {
            Comic item = (Comic) getItem(position);
            // A null item skips binding, so the row keeps whatever it showed before.
            if (item != null) {
                ComicItemViewHolder comicItemViewHolder = (ComicItemViewHolder) holder;
                ViewDataBinding dataBinding4 = comicItemViewHolder.binding;
                // Any other binding type becomes null and the row is skipped instead of failing
                // the cast.
                if (!(dataBinding4 instanceof ComicItemBinding2)) {
                    dataBinding4 = null;
                }
                ComicItemBinding2 binding2 = (ComicItemBinding2) dataBinding4;
                if (binding2 != null) {
                    binding2.setStateInfo(comicItemViewHolder.server);
                    binding2.setComic(item);
                    // Applies the new comic and state right away rather than on the next frame, so
                    // a recycled row does not briefly show the previous comic.
                    binding2.executePendingBindings();
                    // A new listener is set on every bind, carrying this holder and the current
                    // item, so a recycled row reports the comic it now shows.
                    ViewClickListener clickListener = new ViewClickListener(14, comicItemViewHolder, item);
                    binding2.bottomDivider.setOnClickListener(clickListener);
                    return;
                }
                return;
            }
            return;
        }
        if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            FreePreferenceViewModel freePreferenceViewModel = loadingViewHolder.presenter;
            LiveData preference = freePreferenceViewModel.getPreference();
            ChangeDispatcher changeDispatcher = loadingViewHolder.observer;
            // Removing first keeps the observer registered at most once across repeated binds.
            // LiveData also refuses the same observer under a different owner.
            // LoadingViewHolder.onDetached removes it again.
            preference.removeObserver(changeDispatcher);
            preference.observe(loadingViewHolder.owner, changeDispatcher);
            ViewDataBinding dataBinding4 = loadingViewHolder.binding;
            LoadingBinding2 loadingBinding = null;
            if (dataBinding4 instanceof LoadingBinding2) {
                loadingBinding = (LoadingBinding2) dataBinding4;
            }
            if (loadingBinding != null) {
                // A tap on the footer retries the failed load, when its error carries a retry.
                loadingBinding.overlay.setOnClickListener(v -> {
                    if (loadingViewHolder.error != null && loadingViewHolder.error.getRetry() != null) {
                        loadingViewHolder.error.getRetry().invoke();
                    }
                });
                // The holder itself serves as the loading model, and its bindings are applied
                // immediately.
                loadingBinding.setLoadingModel(loadingViewHolder);
                loadingBinding.executePendingBindings();
                return;
            }
            return;
        }
    }
}
