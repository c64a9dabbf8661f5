/*
 * Pages comics into a RecyclerView, with a loading footer after the items. The base adapter
 * chooses item or footer rows and calls the matching create method. onBindViewHolder then fills a
 * comic row from its page item or connects the footer to the view model's loading state. The base
 * also receives two layout ids, the lifecycle owner, the view model's mapped loading state and
 * ComicDiffCallback, which compares comics by id and by full equality.
 */
package app.recentbooks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference;

import app.ui.adapter.FooterPagingAdapter;
import app.billing3.ChangeDispatcher;
import app.comic4.ServerEnvironment;
import app.databinding.ComicItemBinding8;
import app.databinding.ProgressBinding7;
import ui.listeners.ViewClickListener;
import app.recent.books.RecentBooksComicViewModel;
import app.recyclerview.BindingViewHolder;

public final class RecentBooksAdapter extends FooterPagingAdapter {

    @NonNull
    public final Fragment fragment;

    @NonNull
    public final RecentBooksComicViewModel presenter;

    @NonNull
    public final RecentBooksPreference.Authority authority;

    public final LifecycleOwner lifecycleOwner;

    public final ServerEnvironment server;

    @NonNull
    @Override
    public final BindingViewHolder createItemViewHolder(@NonNull ViewGroup parent) {
        li.d_2.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because RecyclerView adds the row itself; passing true
        // would try to add the view to parent a second time.
        ComicItemBinding8 itemBinding = (ComicItemBinding8) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recent_books_comic_item, parent, false);
        li.d_2.checkNotNullExpressionValue(itemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ComicViewHolder(itemBinding, this.lifecycleOwner, this.fragment, this.server, this.authority);
    }

    @NonNull
    @Override
    public final BindingViewHolder createFooterViewHolder(@NonNull ViewGroup parent) {
        li.d_2.checkNotNullParameter(parent, "parent");
        ProgressBinding7 progressBinding = (ProgressBinding7) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recent_books_comic_loading, parent, false);
        li.d_2.checkNotNullExpressionValue(progressBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // The footer gets the view model so it can start observing the loading live data on bind
        // and stop on detach.
        return new LoadingViewHolder(progressBinding, this.lifecycleOwner, this.presenter);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        li.d_2.checkNotNullParameter((BindingViewHolder) holder, "holder");
        if (holder instanceof ComicViewHolder) {
            // getItem can return null; such a row is skipped and keeps whatever it showed before.
            Comic item = (Comic) getItem(position);
            if (item != null) {
                ComicViewHolder comicViewHolder = (ComicViewHolder) holder;
                ComicItemBinding8 itemBinding = null;
                ViewDataBinding binding = comicViewHolder.binding;
                // The binding type is checked before the cast, so an unexpected binding skips the
                // row instead of throwing ClassCastException.
                if (binding instanceof ComicItemBinding8) {
                    itemBinding = (ComicItemBinding8) binding;
                }
                if (itemBinding != null) {
                    itemBinding.setItem(comicViewHolder.server);
                    itemBinding.setComic(item);
                    // Applies the bindings now, so the row shows the new comic as soon as it is
                    // laid out and not one frame later.
                    itemBinding.executePendingBindings();
                    View divider = itemBinding.divider;
                    // A new listener on each bind carries this holder and the current comic, so a
                    // recycled row never acts on the comic it showed before.
                    divider.setOnClickListener(new ViewClickListener(6, comicViewHolder, item));
                }
            }
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            LiveData loading = loadingViewHolder.presenter.getLoading();
            ChangeDispatcher observer = loadingViewHolder.observer;
            // Removing first keeps a single registration when the same footer is bound again, and
            // observe ties it to the owner's lifecycle, so it also ends when that owner is
            // destroyed.
            loading.removeObserver(observer);
            loading.observe(loadingViewHolder.lifecycleOwner, observer);
            ProgressBinding7 progressBinding = null;
            ViewDataBinding binding = loadingViewHolder.binding;
            if (binding instanceof ProgressBinding7) {
                progressBinding = (ProgressBinding7) binding;
            }
            if (progressBinding != null) {
                View container = progressBinding.container;
                container.setOnClickListener(new androidx.navigation.b(loadingViewHolder, 20));
                // The footer layout reads its state from the holder itself, including its error
                // field.
                progressBinding.setItem(loadingViewHolder);
                progressBinding.executePendingBindings();
            }
        }

    }

    public RecentBooksAdapter(LifecycleOwner lifecycleOwner, @NonNull Fragment fragment, @NonNull RecentBooksComicViewModel presenter, ServerEnvironment server, @NonNull RecentBooksPreference.Authority authority) {
        super(R.layout.free_contents_item, R.layout.free_contents_loading, lifecycleOwner, presenter.getLoadingMapped(), new ComicDiffCallback());
        li.d_2.checkNotNullParameter(fragment, "fragment");
        li.d_2.checkNotNullParameter(presenter, "presenter");
        li.d_2.checkNotNullParameter(authority, "authority");
        // lifecycleOwner and server are kept as given and handed unchanged to every holder the
        // create methods build.
        this.lifecycleOwner = lifecycleOwner;
        this.fragment = fragment;
        this.presenter = presenter;
        this.server = server;
        this.authority = authority;
    }
}
