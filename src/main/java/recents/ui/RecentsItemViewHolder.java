/*
 * A list view holder for one recents row that turns a comic into a RecentsItemModel. Some of the
 * model's values come from the comic and some from the view model's current state. The update
 * state decides the action-mode flag, and the search state, a list of comics, decides whether this
 * comic is shown as selected. The holder's action view supplies the context used when the episode
 * list is opened.
 */
package recents.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.comic.display.ComicThumbnail;
import app.comic.display.ThumbnailSize;
import app.collections3.NavigationTracker;
import app.comic4.ServerEnvironment;
import app.databinding.HomeSectionBinding;
import app.di7.Intrinsics;
import app.recyclerview.BindingViewHolder;

import com.lorvarix.api.common.enums.Badge;
import com.lorvarix.api.common.enums.BadgeKt;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Comic;

import java.util.List;

import recents.viewmodel.RecentsListViewModel;

public final class RecentsItemViewHolder extends BindingViewHolder {
    public static final int defaultIndex = 0;
    public final ConstraintLayout actionView;
    public final LifecycleOwner owner;
    public final ConstraintLayout selectedActionView;
    public final ServerEnvironment server;
    public final RecentsListViewModel presenter;
    public final NavigationTracker listAdapter = new NavigationTracker(11);

    public RecentsItemViewHolder(HomeSectionBinding recentsItemBinding, ServerEnvironment serverEnvironment, LifecycleOwner lifecycleOwner, RecentsListViewModel recentsListViewModel) {
        super(recentsItemBinding);
        this.server = serverEnvironment;
        this.owner = lifecycleOwner;
        this.presenter = recentsListViewModel;
        ConstraintLayout constraintLayout = recentsItemBinding.container;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.recentsItemAction");
        this.actionView = constraintLayout;
        ConstraintLayout constraintLayout2 = recentsItemBinding.actionBar;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.recentsItemSelectedAction");
        this.selectedActionView = constraintLayout2;
    }

    public final RecentsItemModel createModel(Comic comic) {
        Boolean bool;
        List list;
        // The adult flag is true when the comic's badges contain the ADULT badge.
        boolean zContainsBadge = BadgeKt.containsBadge(comic.getBadges(), Badge.ADULT);
        Long episodeLastViewedAt = comic.getEpisodeLastViewedAt();
        // A missing last viewed time becomes 0, a null update state becomes false, and a null
        // search state means not selected. Otherwise selection is a contains check on the list, so
        // it depends on how Comic defines equality.
        return new RecentsItemModel(new ComicThumbnail(this.server, ThumbnailSize.Tall, comic.getId(), comic.getUpdatedAt(), R.drawable.comic_placeholder), comic.getBadges(), zContainsBadge, comic.getTitle(), episodeLastViewedAt != null ? episodeLastViewedAt.longValue() : 0L, (bool = (Boolean) this.presenter.getUpdateState().getValue()) == null ? Boolean.FALSE : bool, (list = (List) this.presenter.getSearchState().getValue()) != null ? list.contains(comic) : false);
    }

    @Override
    public final void onDetached() {
    }
}
