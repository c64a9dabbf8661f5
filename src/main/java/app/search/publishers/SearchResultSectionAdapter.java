/*
 * Feeds publisher search result sections into a paging list that ends in a loading footer. The
 * superclass receives the item and footer layouts, the presenter's sections state and an id-based
 * diff callback, and it asks this class for the two holder kinds. Binding hands each section the
 * presenter's current query and lets the footer holder start observing.
 */
package app.search.publishers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.comic4.ServerEnvironment;
import app.databinding.SearchResultLoadingItemBinding;
import app.databinding.TitleSubtitleBinding;
import app.recyclerview.BindingViewHolder;
import app.search.result.ComicNavigationLambda;
import search.artists.lambdas.TitleFormatter;
import app.search2.SearchPublisherSectionsViewModel;
import app.search2.SearchPublishersViewModel;
import app.search5.SearchHeaderViewHolder;
import app.search5.SearchSectionViewHolder;
import app.ui.adapter.FooterPagingAdapter;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Section;

import app.di7.d_2;

public final class SearchResultSectionAdapter extends FooterPagingAdapter {
    private final LifecycleOwner lifecycleOwner;
    private final SearchPublisherSectionsViewModel presenter;
    private final ServerEnvironment serverEnvironment;

    public SearchResultSectionAdapter(LifecycleOwner lifecycleOwner, SearchPublisherSectionsViewModel presenter, ServerEnvironment serverEnvironment) {
        // Java requires the super call first, so the presenter's sections state is read here
        // before any other constructor line runs.
        super(R.layout.search_result_section, R.layout.search_result_item_loading, lifecycleOwner, presenter.getSectionsState(), new SectionDiffCallback());
        d_2.checkNotNullParameter(presenter, "presenter");
        this.lifecycleOwner = lifecycleOwner;
        this.presenter = presenter;
        this.serverEnvironment = serverEnvironment;
    }

    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent) {
        d_2.checkNotNullParameter(parent, "parent");
        // Inflated with attachToParent false because the RecyclerView attaches the row itself.
        TitleSubtitleBinding inflate = (TitleSubtitleBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.search_result_section, parent, false, DataBindingUtil.getDefaultComponent());
        d_2.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // Each holder gets the navigation action id for the publishers result screen and fixed
        // flags and a null, passed as they stand. It also gets three lambdas built from the parent
        // with codes 1, 4 and 5.
        return new SearchSectionViewHolder(inflate, this.lifecycleOwner, this.serverEnvironment, R.id.action_to_searchResultPublishersFragment, false, true, false, null, new TitleFormatter(parent, 1), new ComicNavigationLambda(parent, 4), new ComicNavigationLambda(parent, 5));
    }

    @Override
    public BindingViewHolder createFooterViewHolder(ViewGroup parent) {
        d_2.checkNotNullParameter(parent, "parent");
        SearchResultLoadingItemBinding inflate = SearchResultLoadingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        d_2.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // The footer holder receives the presenter itself, while item holders only get values
        // taken from it at bind time.
        return new SearchHeaderViewHolder(inflate, this.lifecycleOwner, this.presenter);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        d_2.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof SearchSectionViewHolder) {
            Section section = (Section) getItem(position);
            // A null item is skipped, and the holder keeps whatever it showed before.
            if (section != null) {
                // The presenter is cast to SearchPublishersViewModel, so the instance given to the
                // constructor must be of that type or binding fails with ClassCastException. The
                // query is whatever value is current, possibly null.
                String query = (String) ((SearchPublishersViewModel) this.presenter).getQueryOutput().getValue();
                ((SearchSectionViewHolder) viewHolder).bindSection(query, position, section);
                return;
            }
            return;
        }
        if (viewHolder instanceof SearchHeaderViewHolder) {
            ((SearchHeaderViewHolder) viewHolder).bindObserver();
        }
    }
}
