/*
 * Adapts a paged list of Section search results for a RecyclerView, with a loading footer handled
 * by the FooterPagingAdapter base, which receives the item and loading layouts, the owner, the
 * view model's tag sections LiveData and SectionDiffCallback. Sections are shown by
 * SearchSectionViewHolder and the footer by SearchHeaderViewHolder. Binding a section passes the
 * current query, the position and the section; binding the footer has it attach its observer.
 */
package app.search.result3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Section;

import org.jetbrains.annotations.NotNull;

import app.databinding.SearchResultLoadingItemBinding;
import app.databinding.TitleSubtitleBinding;

import app.comic4.ServerEnvironment;
import app.recyclerview.BindingViewHolder;
import app.explore3.MappingFunction;
import app.search.result.ComicNavigationLambda;
import app.ui.adapter.FooterPagingAdapter;
import search2.SearchTagSectionsBaseViewModel;
import search2.SearchTagViewModel;
import app.search5.SearchHeaderViewHolder;
import app.search5.SearchSectionViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultSectionAdapter extends FooterPagingAdapter {
    public final LifecycleOwner owner;
    public final SearchTagSectionsBaseViewModel presenter;
    /**
     * Passed to every section holder; the adapter itself never calls it.
     */
    public final ServerEnvironment itemListener;

    public SearchResultSectionAdapter(LifecycleOwner owner, SearchTagSectionsBaseViewModel presenter, ServerEnvironment itemListener) {
        super(R.layout.search_result_section, R.layout.search_result_item_loading, owner, presenter.getTagSections(), new SectionDiffCallback());
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.owner = owner;
        this.presenter = presenter;
        this.itemListener = itemListener;
    }

    @NotNull
    @Override
    public BindingViewHolder createItemViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TitleSubtitleBinding binding = TitleSubtitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // Each holder gets the navigation action id, three boolean flags, a title mapping
        // function, a prefix function and two ComicNavigationLambda instances that capture the
        // parent view.
        return new SearchSectionViewHolder(binding, owner, itemListener, R.id.action_to_searchResultTagsFragment, false, false, true, (kotlin.jvm.functions.Function1) MappingFunction.SECTION_TITLE, (kotlin.jvm.functions.Function2) ContextReducer.PREFIXER, new ComicNavigationLambda(parent, 6), new ComicNavigationLambda(parent, 7));
    }

    @NotNull
    @Override
    public BindingViewHolder createFooterViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SearchResultLoadingItemBinding itemView = SearchResultLoadingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new SearchHeaderViewHolder(itemView, owner, presenter);
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder recyclerViewHolder, int n) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) recyclerViewHolder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        // Holders of any other type are left unbound.
        if (bindingViewHolder instanceof SearchSectionViewHolder) {
            Section section = (Section) getItem(n);
            // The query is read by casting the presenter to SearchTagViewModel, so the presenter
            // must be that subtype when a section row is bound or a ClassCastException is thrown;
            // a null section leaves the row unbound.
            if (section != null) {
                ((SearchSectionViewHolder) bindingViewHolder).bindSection((String) ((SearchTagViewModel) presenter).query.getValue(), n, section);
            }
        } else if (bindingViewHolder instanceof SearchHeaderViewHolder) {
            ((SearchHeaderViewHolder) bindingViewHolder).bindObserver();
        }
    }
}
