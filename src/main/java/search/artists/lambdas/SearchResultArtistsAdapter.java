/*
 * Paging adapter for artist search results. Each item is a Section shown through a section view
 * holder, and the footer is a loading row tied to the presenter. FooterPagingAdapter receives both
 * layouts, the lifecycle owner, the presenter's loading state and a diff callback that matches
 * sections by id. This class supplies the holder factories and binds each holder according to its
 * type.
 */
package search.artists.lambdas;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.FooterPagingAdapter;
import app.databinding.SearchResultLoadingItemBinding;
import app.databinding.TitleSubtitleBinding;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Section;
import app.recyclerview.BindingViewHolder;
import app.search.result.ComicNavigationLambda;
import app.di7.Intrinsics;
import app.search5.SearchHeaderViewHolder;
import app.search5.SearchSectionViewHolder;
import app.comic4.ServerEnvironment;
import app.search13.BaseSearchArtistViewModel;
import app.search13.SearchArtistSectionsViewModel;

public final class SearchResultArtistsAdapter extends FooterPagingAdapter {

    public final LifecycleOwner lifecycleOwner;

    public final BaseSearchArtistViewModel presenter;

    public final ServerEnvironment itemActions;

    public SearchResultArtistsAdapter(LifecycleOwner lifecycleOwner, BaseSearchArtistViewModel presenter, ServerEnvironment itemActions) {
        // The presenter is used in this super call before the null check below can run, so a null
        // presenter fails on loadingState rather than at the check.
        super(R.layout.search_result_section, R.layout.search_result_item_loading, lifecycleOwner, presenter.loadingState(), new SectionDiffCallback());
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.lifecycleOwner = lifecycleOwner;
        this.presenter = presenter;
        this.itemActions = itemActions;
    }

    /**
     * attachToParent is passed as false because the RecyclerView attaches item views itself. The
     * section holder gets the lifecycle owner, the server environment, a navigation action id and
     * three callbacks built from parent.
     */
    @Override
    public final BindingViewHolder createItemViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Reading the field makes sure the binding class is initialized.
        int i = TitleSubtitleBinding.CLASS_INIT;
        TitleSubtitleBinding binding = (TitleSubtitleBinding) DataBindingUtil.inflate(from, R.layout.search_result_section, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        ServerEnvironment server = this.itemActions;
        return new SearchSectionViewHolder(binding, lifecycleOwner, server, R.id.action_to_searchResultArtistsFragment, true, false, false, null, new TitleFormatter(parent, 0), new ComicNavigationLambda(parent, 1), new ComicNavigationLambda(parent, 2));
    }

    /**
     * The footer inflates the loading row and pairs it with the presenter, so its holder can bind
     * to the presenter when bindObserver is called.
     */
    @Override
    public final BindingViewHolder createFooterViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SearchResultLoadingItemBinding it = SearchResultLoadingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        Intrinsics.checkNotNullExpressionValue(it, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        BaseSearchArtistViewModel presenter = this.presenter;
        return new SearchHeaderViewHolder(it, lifecycleOwner, presenter);
    }

    /**
     * Section holders receive the presenter's current query, the position and the section. The
     * cast requires the presenter to be a SearchArtistSectionsViewModel. When getItem yields null,
     * a section holder is left unbound. Footer holders only call bindObserver.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Section section;
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(bindingHolder, "holder");
        if ((bindingHolder instanceof SearchSectionViewHolder) && (section = (Section) getItem(position)) != null) {
            ((SearchSectionViewHolder) bindingHolder).bindSection((String) ((SearchArtistSectionsViewModel) this.presenter).getSearchQueryLive().getValue(), position, section);
        } else if (bindingHolder instanceof SearchHeaderViewHolder) {
            ((SearchHeaderViewHolder) bindingHolder).bindObserver();
        }
    }
}
