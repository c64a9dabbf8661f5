package app.books;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ComicDetailBinding4;
import app.databinding.ProgressBinding8;
import app.comic4.ServerEnvironment;
import app.genre.GenreBooksViewModel;
import app.billing3.ChangeDispatcher;
import app.recyclerview.BindingViewHolder;
import app.ui.adapter.FooterPagingAdapter;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Comic;

import app.di7.d_2;

/**
 * Paging adapter over presenter.getBooks(). Comic rows use books_item, and the trailing footer uses
 * books_item_loading.
 */
public final class ComicListAdapter extends FooterPagingAdapter {
    public final LifecycleOwner lifecycleOwner;
    public final GenreBooksViewModel presenter;
    public final ServerEnvironment imageLoader;
    public final kotlin.jvm.functions.Function1 viewHolderListener;

    public ComicListAdapter(LifecycleOwner lifecycleOwner, GenreBooksViewModel presenter, ServerEnvironment imageLoader, kotlin.jvm.functions.Function1 viewHolderListener) {
        super(R.layout.books_item, R.layout.books_item_loading, lifecycleOwner, presenter.getBooks(), new ComicDiffCallback());
        // presenter is dereferenced in the super arguments through getBooks(), so a null presenter
        // fails there.
        d_2.checkNotNullParameter(presenter, "presenter");
        this.lifecycleOwner = lifecycleOwner;
        this.presenter = presenter;
        this.imageLoader = imageLoader;
        this.viewHolderListener = viewHolderListener;
    }

    @Override
    public final BindingViewHolder createItemViewHolder(ViewGroup parent) {
        d_2.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView adds the row itself.
        ComicDetailBinding4 binding = (ComicDetailBinding4) DataBindingUtil.inflate(inflater, R.layout.books_item, parent, false, DataBindingUtil.getDefaultComponent());
        d_2.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        LifecycleOwner owner = this.lifecycleOwner;
        ServerEnvironment imageLoader = this.imageLoader;
        kotlin.jvm.functions.Function1 listener = this.viewHolderListener;
        return new ComicViewHolder(binding, owner, imageLoader, listener);
    }

    @Override
    public final BindingViewHolder createFooterViewHolder(ViewGroup parent) {
        d_2.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ProgressBinding8 binding = (ProgressBinding8) DataBindingUtil.inflate(inflater, R.layout.books_item_loading, parent, false, DataBindingUtil.getDefaultComponent());
        d_2.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        LifecycleOwner owner = this.lifecycleOwner;
        GenreBooksViewModel presenter = this.presenter;
        return new LoadingViewHolder(binding, owner, presenter);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        d_2.checkNotNullParameter(bindingHolder, "holder");
        if (bindingHolder instanceof ComicViewHolder) {
            // A null item is skipped, so the recycled view keeps whatever it last showed.
            Comic comic = (Comic)this.getItem(position);
            if (comic != null) {
                ((ComicViewHolder)bindingHolder).bindComic(comic);
            }
        } else if (bindingHolder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingHolder = (LoadingViewHolder) bindingHolder;
            // Re-subscribe the footer to the presenter state before binding it.
            LiveData data = loadingHolder.presenter.getGenres();
            // Removing before observing lets the same observer be reattached even when the owner
            // differs. LiveData rejects that case with IllegalArgumentException.
            // LoadingViewHolder.onDetached removes this same observer from getGenres().
            ChangeDispatcher observer = loadingHolder.observer;
            data.removeObserver(observer);
            data.observe(loadingHolder.owner, observer);
            ViewDataBinding binding = loadingHolder.binding;
            ProgressBinding8 loadingBinding;
            if (binding instanceof ProgressBinding8) {
                loadingBinding = (ProgressBinding8) binding;
            } else {
                // With any other binding type the footer is still subscribed, but it gets no click
                // handler or holder.
                loadingBinding = null;
            }
            if (loadingBinding != null) {
                // A new listener is set on every bind and replaces the previous one.
                // A tap runs the retry of the footer's last error, if it has one.
                loadingBinding.overlay.setOnClickListener(v -> {
                    com.lorvarix.library.core.coroutines.CoroutineState.Error error = loadingHolder.error;
                    if (error != null && error.getRetry() != null) {
                        error.getRetry().invoke();
                    }
                });
                loadingBinding.setViewModel(loadingHolder);
                // Applies setViewModel immediately, so a recycled footer does not show the old
                // holder's state until the next frame.
                loadingBinding.executePendingBindings();
            }
        }
    }
}
