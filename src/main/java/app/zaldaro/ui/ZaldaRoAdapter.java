/*
 * Paging adapter for the ZaldaRo comic list plus one footer row that reflects loading and
 * membership state. FooterPagingAdapter asks createItemViewHolder for comic rows and
 * createFooterViewHolder for the footer. onBindViewHolder then fills whichever holder type it
 * receives. Comic rows get the server environment and the Comic, while the footer holder
 * subscribes its observer to the presenter's membership state. That footer holder's onDetached
 * removes the observer again.
 */
package app.zaldaro.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ComicDetailBinding;
import app.databinding.ProgressIndicatorBinding6;
import app.comic4.ServerEnvironment;
import app.notifications.ClickListener;
import app.syvetro.ZaldaRoComicViewModelBase;
import app.recyclerview.BindingViewHolder;
import app.billing3.ChangeDispatcher;
import app.ui.adapter.FooterPagingAdapter;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference;
import app.di7.Intrinsics;
import ui.listeners.ViewClickListener;

public final class ZaldaRoAdapter extends FooterPagingAdapter {
    public final ZaldaRoPreference.Authority authority;
    public final Fragment fragment;
    public final ZaldaRoComicViewModelBase presenter;
    public final ServerEnvironment server;
    public final LifecycleOwner lifecycleOwner;

    public ZaldaRoAdapter(LifecycleOwner lifecycleOwner, Fragment fragment, ZaldaRoComicViewModelBase zaldaRoComicViewModelBase, ServerEnvironment server, ZaldaRoPreference.Authority authority) {
        // The base class receives two layout ids, the lifecycle owner, the presenter's membership
        // title and the Comic diff callback. The holders below inflate their own layouts.
        super(R.layout.free_contents_item, R.layout.free_contents_loading, lifecycleOwner, zaldaRoComicViewModelBase.getMembershipTitle(), new ComicItemDiffCallback());
        // Fragment, presenter and authority are checked here. The comic row holder checks
        // lifecycleOwner and server when it is created.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(zaldaRoComicViewModelBase, "presenter");
        Intrinsics.checkNotNullParameter(authority, "authority");
        this.lifecycleOwner = lifecycleOwner;
        this.fragment = fragment;
        this.presenter = zaldaRoComicViewModelBase;
        this.server = server;
        this.authority = authority;
    }

    @Override
    public final BindingViewHolder createItemViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // touches the binding class so it is initialized
        int i = ComicDetailBinding.layoutId;
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        ComicDetailBinding binding = (ComicDetailBinding) DataBindingUtil.inflate(inflater, R.layout.recent_series_comic_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // Every comic row shares the adapter's lifecycle owner, fragment, server and authority.
        return new ZaldaRoComicViewHolder(binding, this.lifecycleOwner, this.fragment, this.server, this.authority);
    }

    @Override
    public final BindingViewHolder createFooterViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // touches the binding class so it is initialized
        int i = ProgressIndicatorBinding6.DEFAULT_ID;
        ProgressIndicatorBinding6 binding = (ProgressIndicatorBinding6) DataBindingUtil.inflate(inflater, R.layout.recent_series_comic_loading, viewGroup, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // The footer receives the presenter so it can observe membership state on bind.
        return new ZaldaRoLoadingViewHolder(binding, this.lifecycleOwner, this.presenter);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        if (bindingViewHolder instanceof ZaldaRoComicViewHolder) {
            // A null item leaves the row without new data, so it keeps whatever it showed before.
            Comic comic = (Comic) getItem(position);
            if (comic != null) {
                ZaldaRoComicViewHolder zaldaRoComicViewHolder = (ZaldaRoComicViewHolder) bindingViewHolder;
                ViewDataBinding viewDataBinding = zaldaRoComicViewHolder.binding;
                // Only a ComicDetailBinding is filled; a holder with any other binding type is
                // left untouched.
                if (!(viewDataBinding instanceof ComicDetailBinding)) {
                    viewDataBinding = null;
                }
                ComicDetailBinding itemBinding = (ComicDetailBinding) viewDataBinding;
                if (itemBinding != null) {
                    itemBinding.setViewModel(zaldaRoComicViewHolder.server);
                    itemBinding.setComic(comic);
                    // Applies the bindings now rather than on the next frame, so a recycled row
                    // does not briefly show the previous comic.
                    itemBinding.executePendingBindings();
                    // A new listener per bind captures the current comic, so a click on a recycled
                    // row refers to the comic it now shows.
                    itemBinding.divider.setOnClickListener(new ViewClickListener(20, zaldaRoComicViewHolder, comic));
                }
            }
        } else if (bindingViewHolder instanceof ZaldaRoLoadingViewHolder) {
            ZaldaRoLoadingViewHolder zaldaRoLoadingViewHolder = (ZaldaRoLoadingViewHolder) bindingViewHolder;
            LiveData membershipState = zaldaRoLoadingViewHolder.presenter.getMembershipState();
            ChangeDispatcher observer = zaldaRoLoadingViewHolder.observer;
            // Removing before observing keeps a single registration per holder across rebinds.
            // LiveData rejects the same observer under a different owner, and this order avoids
            // that case.
            membershipState.removeObserver(observer);
            membershipState.observe(zaldaRoLoadingViewHolder.lifecycleOwner, observer);
            ViewDataBinding loadingViewBinding = zaldaRoLoadingViewHolder.binding;
            ProgressIndicatorBinding6 loadingBinding = (ProgressIndicatorBinding6) ((loadingViewBinding instanceof ProgressIndicatorBinding6) ? loadingViewBinding : null);
            if (loadingBinding != null) {
                loadingBinding.rootView.setOnClickListener(new ClickListener(zaldaRoLoadingViewHolder, 12));
                // The holder itself is set as the binding's view model, so the footer layout reads
                // its state from the holder.
                loadingBinding.setViewModel(zaldaRoLoadingViewHolder);
                loadingBinding.executePendingBindings();
            }
        }
    }
}
