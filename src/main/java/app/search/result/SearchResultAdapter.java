/*
 * Paging adapter for search results, with a loading footer row handled by FooterPagingAdapter.
 * Item rows get a SearchComicViewHolder and the footer gets a SearchHeaderViewHolder. When a comic
 * row binds, it receives the presenter's current query text together with the comic at that
 * position. The footer binds by calling its bindObserver, and the holder was given the lifecycle
 * owner and presenter when created.
 */
package app.search.result;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Comic;

import app.databinding.SearchResultItemBinding;
import app.databinding.SearchResultLoadingItemBinding;
import app.comic4.ServerEnvironment;
import app.search11.SearchViewModel;
import app.search11.SearchViewModelBase;
import app.recyclerview.BindingViewHolder;
import app.ui.adapter.FooterPagingAdapter;
import app.search5.SearchComicViewHolder;
import app.search5.SearchHeaderViewHolder;

public final class SearchResultAdapter extends FooterPagingAdapter {
    public final LifecycleOwner lifecycleOwner;
    public final SearchViewModelBase presenter;
    /**
     * Despite its name, this holds a ServerEnvironment. It is passed unchanged to every comic view
     * holder.
     */
    public final ServerEnvironment eventHandler;

    public SearchResultAdapter(LifecycleOwner lifecycleOwner, SearchViewModelBase presenter, ServerEnvironment environment) {
        // The adapter reads its paging flag (the footer row) from presenter.getFilters() once, at construction.
        super(R.layout.search_result_item, R.layout.search_result_item_loading, lifecycleOwner, presenter.getFilters(), new ComicDiffCallback());
        // super() has already called presenter.getFilters(), so a null presenter throws there
        // before this check runs.
        li.d_2.checkNotNullParameter(presenter, "presenter");
        this.lifecycleOwner = lifecycleOwner;
        this.presenter = presenter;
        // The environment is stored without a null check.
        this.eventHandler = environment;
    }

    @Override // app.ui.adapter.FooterPagingAdapter
    public final BindingViewHolder createItemViewHolder(ViewGroup parent) {
        li.d_2.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row view itself.
        SearchResultItemBinding binding = SearchResultItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        li.d_2.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        ServerEnvironment eventHandler = this.eventHandler;
        ComicNavigationLambda navigationLambda = new ComicNavigationLambda(parent, 0);
        // Every comic row shares this adapter's lifecycle owner and environment, and gets its own
        // navigation lambda built from the parent.
        return new SearchComicViewHolder(binding, lifecycleOwner, eventHandler, R.id.action_to_searchResultAllFragment, "", false, true, true, true, navigationLambda);
    }

    @Override // app.ui.adapter.FooterPagingAdapter
    public final BindingViewHolder createFooterViewHolder(ViewGroup parent) {
        li.d_2.checkNotNullParameter(parent, "parent");
        SearchResultLoadingItemBinding loadingItemBinding = SearchResultLoadingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        li.d_2.checkNotNullExpressionValue(loadingItemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        SearchViewModelBase presenter = this.presenter;
        // The footer holder keeps the presenter and lifecycle owner, so it can observe state once
        // bindObserver is called.
        return new SearchHeaderViewHolder(loadingItemBinding, lifecycleOwner, presenter);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder holder2 = (BindingViewHolder) holder;
        li.d_2.checkNotNullParameter(holder2, "holder");
        // Binding depends on the holder type. A holder of any other type is left untouched.
        if (holder2 instanceof SearchComicViewHolder) {
            // getItem may return null for a row that has not loaded yet. In that case nothing is
            // bound and the holder keeps its previous content.
            Comic comic = (Comic) getItem(position);
            if (comic != null) {
                // The presenter is cast to SearchViewModel at bind time. Another
                // SearchViewModelBase subclass passes the constructor but throws
                // ClassCastException here. The query is read on each bind, so later rows see the
                // latest text.
                SearchViewModelBase presenter = this.presenter;
                ((SearchComicViewHolder) holder2).bindComic((String) ((SearchViewModel) presenter).getQueryText().getValue(), comic);
            }
        } else if (holder2 instanceof SearchHeaderViewHolder) {
            ((SearchHeaderViewHolder) holder2).bindObserver();
        }
    }
}
