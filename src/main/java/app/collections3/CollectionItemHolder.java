/*
 * Builds the list model for one collection row and holds the row's views and collaborators for the
 * code that reacts to it. The constructor copies the progress bar, text views, icon, button, root
 * layout and footer out of the binding into final fields. createItem turns a Comic or a Novel into
 * a ContentListItem. Edit-mode and checked state are read from the presenter's LiveData when the
 * item is built, so an item shows the values current at that call.
 */
package app.collections3;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.api.common.enums.Badge;
import com.lorvarix.api.common.enums.BadgeKt;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.novel.Content;
import com.lorvarix.library.data.core.novel.Novel;

import app.databinding.ContentBinding2;
import app.comic4.ServerEnvironment;
import app.recyclerview.BindingViewHolder;
import app.collections4.NovelThumbnail;
import app.comic.display.ComicThumbnail;
import app.comic.display.ThumbnailSize;
import app.collections.ContentViewModel;

import java.util.List;

/**
 * Row holder whose public final fields are read by other classes: ContentClickAction takes
 * actionLayout for its Context and analytics for tracking.
 */
public final class CollectionItemHolder extends BindingViewHolder {
    public final ConstraintLayout actionLayout;
    public final ContentViewModel presenter;
    public final AppCompatImageView purchasedImage;
    public final MaterialButton purchasedActionButton;
    public final LinearProgressIndicator purchasedProgress;
    public final MaterialTextView purchasedPercent;
    public final MaterialTextView purchasedPercentMark;
    public final ConstraintLayout selectedActionLayout;
    public static final int DEFAULT_COUNT = 0;
    public final LifecycleOwner owner;
    public final Fragment fragment;
    public final ServerEnvironment server;
    public final NavigationTracker analytics;

    public CollectionItemHolder(ContentBinding2 binding, ServerEnvironment server, Fragment fragment, LifecycleOwner owner, ContentViewModel presenter) {
        super(binding);
        this.server = server;
        this.fragment = fragment;
        this.owner = owner;
        this.presenter = presenter;
        // Each holder creates its own tracker, and every tap on this row reports through it.
        this.analytics = new NavigationTracker(4);
        LinearProgressIndicator linearProgressIndicator = binding.progressBar;
        this.purchasedProgress = linearProgressIndicator;
        MaterialTextView materialTextView = binding.subtitle;
        this.purchasedPercent = materialTextView;
        MaterialTextView materialTextView2 = binding.caption;
        this.purchasedPercentMark = materialTextView2;
        AppCompatImageView appCompatImageView = binding.arrowIcon;
        this.purchasedImage = appCompatImageView;
        MaterialButton materialButton = binding.actionButton;
        this.purchasedActionButton = materialButton;
        // The root layout is kept as actionLayout, the view whose Context the click action uses to
        // start screens.
        ConstraintLayout constraintLayout = binding.root;
        this.actionLayout = constraintLayout;
        ConstraintLayout constraintLayout2 = binding.footer;
        this.selectedActionLayout = constraintLayout2;
    }

    @Override
    public final void onDetached() {
    }

    /**
     * Picks the model from the content type. A Comic gets a tall ComicThumbnail in the first
     * thumbnail slot, a Novel gets a NovelThumbnail in the second, and any other type throws. Both
     * kinds share the badges, an adult flag from the ADULT badge, the title, the completed state
     * and the last episode publish time.
     */
    public final ContentListItem createItem(Content content) {
        boolean isComic = content instanceof Comic;
        // One placeholder drawable serves comic and novel thumbnails alike.
        Integer placeholder = R.drawable.comic_placeholder;
        ContentViewModel presenter = this.presenter;
        // When the checked list has not been set yet, the row is built as unchecked.
        boolean selectedFallback = false;
        ContentListItem item;
        // The trailing int marks which thumbnail argument was left out.
        if (isComic) {
            Comic comic = (Comic) content;
            Boolean completed;
            Long collectedAt;
            Boolean editMode;
            List selected;
            // Comic getters are boxed, so a null completed flag becomes false and a null
            // last-published time becomes 0. A null edit-mode value becomes false. A checked list
            // that holds this comic makes the row selected.
            item = new ContentListItem(new ComicThumbnail(server, ThumbnailSize.Tall, comic.getId(), comic.getUpdatedAt(), placeholder), null, comic.getBadges(),
                    BadgeKt.containsBadge(comic.getBadges(), Badge.ADULT), comic.getTitle(),
                    (completed = comic.isCompleted()) != null ? completed.booleanValue() : false, (collectedAt = comic.getEpisodeLastPublishedAt()) != null ? collectedAt.longValue() : 0L,
                    (editMode = (Boolean) presenter.getEditModeLive().getValue()) == null ? Boolean.FALSE : editMode,
                    (selected = (List) presenter.getCheckedContentLive().getValue()) != null ? selected.contains(comic) : selectedFallback, 2);
        } else {
            // Only Comic and Novel are accepted; any other Content subtype throws
            // IllegalArgumentException.
            if (!(content instanceof Novel)) {
                throw new IllegalArgumentException("Only novels and comics are supported.");
            }
            Novel novel = (Novel) content;
            Boolean editMode;
            List selected;
            // Novel values pass through without null fallbacks; only edit mode and selection get
            // the same defaults as in the comic branch.
            item = new ContentListItem(null, new NovelThumbnail(server, novel.getId(), novel.getUpdatedAt(), placeholder), novel.getBadges(),
                    BadgeKt.containsBadge(novel.getBadges(), Badge.ADULT), novel.getTitle(), novel.isCompleted(), novel.getEpisodeLastPublishedAt(),
                    (editMode = (Boolean) presenter.getEditModeLive().getValue()) == null ? Boolean.FALSE : editMode,
                    (selected = (List) presenter.getCheckedContentLive().getValue()) != null ? selected.contains(novel) : selectedFallback, 1);
        }
        return item;
    }
}
