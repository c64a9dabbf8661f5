/*
 * View holder for one comic row on the tag detail screen; it keeps the fragment and the tags
 * string that click actions such as OpenEpisodeListAction use to build the referer and to start
 * the episode list from the fragment.
 */
package app.ranking.detail2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.TagDetailItemBinding;
import app.tagdetail.TagDetailItemUiModel;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import app.di7.Intrinsics;
import app.navigation2.NavigationIntents;
import app.recyclerview.BindingViewHolder;

public final class RankingDetailItemHolder extends BindingViewHolder {
    
    public final LifecycleOwner lifecycleOwner;
    public final Fragment fragment;
    public final String tags;
    public final NavigationIntents adapter;
    public final View actionView;

    public RankingDetailItemHolder(TagDetailItemBinding binding, LifecycleOwner owner, Fragment fragment, String tags) {
        super(binding);
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(tags, "tags");
        lifecycleOwner = owner;
        this.fragment = fragment;
        this.tags = tags;

        adapter = NavigationIntents.INSTANCE;

        // The container view is kept as actionView; OpenEpisodeListAction takes its context from
        // it.
        View action = binding.container;
        Intrinsics.checkNotNullExpressionValue(action, "binding.container");
        actionView = action;
    }

    /**
     * The constructor registers nothing, so detaching has nothing to release.
     */
    @Override
    public final void onDetached() {
    }

    /** Opens the episode list of the clicked comic. */
    public final void onItemClick(TagDetailItemUiModel item) {
        android.content.Context context = fragment.getContext();
        // A detached fragment has no context, and the click is then ignored.
        if (context != null) {
            fragment.startActivity(EpisodeListActivity.createIntent(context, item.alias));
        }
    }
}
