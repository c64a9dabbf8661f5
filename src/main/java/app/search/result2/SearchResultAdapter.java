/*
 * Paging adapter for search results with two kinds of rows: comic rows built as
 * SearchComicViewHolder and a footer loading row built as SearchHeaderViewHolder. The constructor
 * gives the base adapter both layouts, the lifecycle owner, the view model's search results and
 * ComicDiffCallback. onBindViewHolder binds each comic together with the current query text, and
 * binds the footer by attaching its observer.
 */
package app.search.result2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import app.comic4.ServerEnvironment;
import app.databinding.ComicInfoBinding3;
import app.databinding.SearchResultLoadingItemBinding;
import app.di7.Intrinsics;
import app.recyclerview.BindingViewHolder;
import app.search.result.ComicNavigationLambda;
import app.search16.SearchComicsPagingHolder;
import app.search16.SearchViewModel;
import app.search5.SearchComicViewHolder;
import app.search5.SearchHeaderViewHolder;
import app.ui.adapter.FooterPagingAdapter;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Comic;

public final class SearchResultAdapter extends FooterPagingAdapter {
    public final LifecycleOwner lifecycleOwner;
    /**
     * When binding, this is also cast to SearchComicsPagingHolder, so the view model passed in
     * must implement that type as well.
     */
    public final SearchViewModel presenter;
    /**
     * Passed unchanged to every comic row holder.
     */
    public final ServerEnvironment eventHandler;

    public SearchResultAdapter(LifecycleOwner lifecycleOwner2, SearchViewModel searchViewModel, ServerEnvironment serverEnvironment) {
        super(R.layout.search_result_item, R.layout.search_result_item_loading, lifecycleOwner2, searchViewModel.getSearchResults(), new ComicDiffCallback());
        // This check runs after super, which has already called getSearchResults on the view
        // model, so a null view model fails in that call first.
        Intrinsics.checkNotNullParameter(searchViewModel, "presenter");
        this.lifecycleOwner = lifecycleOwner2;
        this.presenter = searchViewModel;
        this.eventHandler = serverEnvironment;
    }

    /** Shows the next paged list of the search results. */
    public final void submitData(Object list) {
        // The argument must be a PagedList; any other object throws ClassCastException.
        submitList((PagedList) list);
    }

    @Override
    public final BindingViewHolder createFooterViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        SearchResultLoadingItemBinding searchResultLoadingItemBinding = SearchResultLoadingItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        Intrinsics.checkNotNullExpressionValue(searchResultLoadingItemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        LifecycleOwner lifecycleOwner2 = this.lifecycleOwner;
        // The footer holder shares the adapter's lifecycle owner and view model.
        return new SearchHeaderViewHolder(searchResultLoadingItemBinding, lifecycleOwner2, this.presenter);
    }

    @Override
    public final BindingViewHolder createItemViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ComicInfoBinding3 comicInfoBinding = ComicInfoBinding3.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(comicInfoBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // Every comic row gets the action to the search result comics screen, an empty string,
        // four false flags and a navigation lambda built from the parent and 3.
        return new SearchComicViewHolder(comicInfoBinding, this.lifecycleOwner, this.eventHandler, R.id.action_to_searchResultComicsFragment, "", false, false, false, false, new ComicNavigationLambda(viewGroup, 3));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        if (bindingViewHolder instanceof SearchComicViewHolder) {
            // getItem can return null for a placeholder that has not loaded yet; such a row is
            // left unbound until its data arrives.
            Comic comic = (Comic) getItem(i);
            if (comic != null) {
                ((SearchComicViewHolder) bindingViewHolder).bindComic((String) ((SearchComicsPagingHolder) this.presenter).getQuery().getValue(), comic);
                return;
            }
            return;
        }
        // Footer rows bind by attaching an observer, not by position; any other holder type gets
        // no binding.
        if (bindingViewHolder instanceof SearchHeaderViewHolder) {
            ((SearchHeaderViewHolder) bindingViewHolder).bindObserver();
        }
    }
}
