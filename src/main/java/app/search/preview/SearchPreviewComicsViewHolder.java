/*
 * Holds the views of one comic card in the search preview list, along with the server, lifecycle
 * owner and keyword view model it was created with. The constructor rejects a null server, owner
 * or view model and keeps the card's root layout and three text views from the binding, so binding
 * code can reach them directly. ComicPreviewOpenAction reads tracker and actionLayout from this
 * holder to log the click and to get a Context for starting the episode list.
 */
package app.search.preview;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;

import app.comic4.ServerEnvironment;
import app.databinding.ComicItemCardBinding;
import kotlin.jvm.internal.Intrinsics;
import app.recyclerview.BindingViewHolder;
import app.search6.SearchKeywordViewModel;

import presents.PresentNavigator;

public final class SearchPreviewComicsViewHolder extends BindingViewHolder {
    public final LifecycleOwner owner;
    public final ServerEnvironment server;
    public final SearchKeywordViewModel queryPresenter;
    /**
     * Click logger created once per holder and used by ComicPreviewOpenAction.
     */
    public final PresentNavigator tracker;
    /**
     * Root of the card; its Context is what the open action uses to start the episode list.
     */
    public final ConstraintLayout actionLayout;
    public final MaterialTextView titleView;
    public final MaterialTextView artistsView;
    public final MaterialTextView publishersView;

    public SearchPreviewComicsViewHolder(ComicItemCardBinding binding, ServerEnvironment server, LifecycleOwner owner, SearchKeywordViewModel queryPresenter) {
        super(binding);

        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(queryPresenter, "queryPresenter");

        this.server = server;
        this.owner = owner;
        this.queryPresenter = queryPresenter;
        // Each holder gets its own tracker instance instead of sharing one across cards.
        this.tracker = new PresentNavigator(28);

        // checkNotNullExpressionValue throws if the binding field is null, so a card missing any
        // of these views fails here at construction rather than later at bind time.
        ConstraintLayout action = binding.root;
        Intrinsics.checkNotNullExpressionValue(action, "binding.searchPreviewComicsItemAction");
        this.actionLayout = action;

        MaterialTextView title = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(title, "binding.searchPreviewComicsItemTitle");
        this.titleView = title;

        MaterialTextView artists = binding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(artists, "binding.searchPreviewComicsItemArtists");
        this.artistsView = artists;

        MaterialTextView publishers = binding.descriptionText;
        Intrinsics.checkNotNullExpressionValue(publishers, "binding.searchPreviewComicsItemPublishers");
        this.publishersView = publishers;
    }

    /**
     * No work is done when the holder is detached; the views and references stay as they are.
     */
    @Override
    public final void onDetached() {}
}
