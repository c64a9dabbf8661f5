package app.books;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BooksItemBinding;
import app.databinding.BooksItemLoadingBinding;
import app.comic4.ServerEnvironment;
import app.genre.GenreBooksViewModel;
import app.billing3.ChangeDispatcher;
import app.recyclerview.BindingViewHolder;
import app.ui.adapter.FooterPagingAdapter;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Comic;

import app.di7.d_2;

/**
 * Paging adapter over presenter.books(). Comic rows use books_item, and the trailing footer uses
 * books_item_loading.
 */
public final class ComicListAdapter extends FooterPagingAdapter {
    public final LifecycleOwner lifecycleOwner;
    public final GenreBooksViewModel presenter;
    public final ServerEnvironment imageLoader;
    public final kotlin.jvm.functions.Function1 viewHolderListener;

    public ComicListAdapter(LifecycleOwner lifecycleOwner, GenreBooksViewModel presenter, ServerEnvironment imageLoader, ComicClickCallback viewHolderListener) {
        super(R.layout.books_item, R.layout.books_item_loading, lifecycleOwner, presenter.books(), new ComicDiffCallback());
        // presenter is dereferenced in the super arguments through books(), so a null presenter
        // fails there.
        d_2.z(presenter, "presenter");
        this.lifecycleOwner = lifecycleOwner;
        this.presenter = presenter;
        this.imageLoader = imageLoader;
        this.viewHolderListener = viewHolderListener;
    }

    @Override
    public final BindingViewHolder createItemViewHolder(ViewGroup parent) {
        d_2.z(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView adds the row itself.
        BooksItemBinding binding = (BooksItemBinding) DataBindingUtil.inflate(inflater, R.layout.books_item, parent, false, DataBindingUtil.getDefaultComponent());
        d_2.y(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        LifecycleOwner owner = this.lifecycleOwner;
        ServerEnvironment imageLoader = this.imageLoader;
        kotlin.jvm.functions.Function1 listener = this.viewHolderListener;
        return new ComicViewHolder(binding, owner, imageLoader, listener);
    }

    @Override
    public final BindingViewHolder createFooterViewHolder(ViewGroup parent) {
        d_2.z(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BooksItemLoadingBinding binding = (BooksItemLoadingBinding) DataBindingUtil.inflate(inflater, R.layout.books_item_loading, parent, false, DataBindingUtil.getDefaultComponent());
        d_2.y(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        LifecycleOwner owner = this.lifecycleOwner;
        GenreBooksViewModel presenter = this.presenter;
        return new LoadingViewHolder(binding, owner, presenter);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        d_2.z(bindingHolder, "holder");
        if (bindingHolder instanceof ComicViewHolder) {
            // A null item is skipped, so the recycled view keeps whatever it last showed.
            Comic comic = (Comic)this.getItem(position);
            if (comic != null) {
                ((ComicViewHolder)bindingHolder).bindComic(comic);
            }
        } else if (bindingHolder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingHolder = (LoadingViewHolder) bindingHolder;
            // Re-subscribe the footer to the presenter state before binding it.
            LiveData data = loadingHolder.presenter.genres();
            // Removing before observing lets the same observer be reattached even when the owner
            // differs. LiveData rejects that case with IllegalArgumentException.
            // LoadingViewHolder.onDetached removes this same observer from genres().
            ChangeDispatcher observer = loadingHolder.observer;
            data.removeObserver(observer);
            data.observe(loadingHolder.owner, observer);
            ViewDataBinding binding = loadingHolder.binding;
            BooksItemLoadingBinding loadingBinding;
            if (binding instanceof BooksItemLoadingBinding) {
                loadingBinding = (BooksItemLoadingBinding) binding;
            } else {
                // With any other binding type the footer is still subscribed, but it gets no click
                // handler or holder.
                loadingBinding = null;
            }
            if (loadingBinding != null) {
                // A new listener is set on every bind and replaces the previous one.
                androidx.navigation.b clickListener = new androidx.navigation.b(loadingHolder, 17);
                loadingBinding.button.setOnClickListener(clickListener);
                loadingBinding.setHolder(loadingHolder);
                // Applies setHolder immediately, so a recycled footer does not show the old
                // holder's state until the next frame.
                loadingBinding.executePendingBindings();
            }
        }
    }
}
