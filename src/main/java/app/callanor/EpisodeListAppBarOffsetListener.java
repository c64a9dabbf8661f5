/*
 * App bar scroll listener that fades in a dark line and shows the comic title in the action bar
 * once the collapsing bar is almost fully scrolled away. One class serves two screens. Index 0
 * expects a CollectionListContainerFragment with an AppBarCoordinatorBinding, and any other index
 * expects an EpisodeListFragment with a ToolbarFragmentBinding; mismatched types fail at the
 * casts. Both branches run the same steps: turn the offset into an alpha from 0 to 255, tint a
 * view, then set the title from the fragment's current view model state.
 */
package app.callanor;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.AppBarCoordinatorBinding;
import app.databinding.ToolbarFragmentBinding;
import app.episode.CollectionListComicUIModel;
import episodelist.EpisodeListFragment;
import app.episodelist.EpisodeListComicUIModel;
import fragment.FragmentViewModelExtensionsKt;
import app.di7.Intrinsics;

public final class EpisodeListAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Chooses the branch, and so the concrete types the binding and fragment must have.
     */
    public final int index;
    public final ViewDataBinding binding;
    public final Fragment fragment;

    public EpisodeListAppBarOffsetListener(ViewDataBinding viewDataBinding, Fragment fragment, int index) {
        this.index = index;
        this.binding = viewDataBinding;
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The title stays empty unless the bar is collapsed far enough and a title is loaded, so
        // scrolling back down clears it.
        String toolbarTitle = "";
        int index = this.index;
        Fragment fragment = this.fragment;
        ViewDataBinding binding = this.binding;
        switch (index) {
            case 0:
                AppBarCoordinatorBinding appBarBinding = (AppBarCoordinatorBinding) binding;
                CollectionListContainerFragment collectionListContainerFragment = (CollectionListContainerFragment) fragment;
                Intrinsics.checkNotNullParameter(appBarBinding, "$this_run");
                Intrinsics.checkNotNullParameter(collectionListContainerFragment, "this$0");
                Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
                // verticalOffset is 0 when the bar is expanded and negative while it collapses, so
                // its absolute value is the distance scrolled.
                int abs = Math.abs(verticalOffset);
                Number scrollRange = Integer.valueOf(appBarLayout.getTotalScrollRange());
                // A scroll range of zero is dropped to avoid dividing by zero; alpha then stays 0.
                if (!(scrollRange.intValue() > 0)) {
                    scrollRange = null;
                }
                // Example: with a range of 200 and an offset of -190, alpha is 190 / 200 * 255 =
                // 242.25.
                float alpha = scrollRange != null ? ((float) abs / scrollRange.intValue()) * 255 : 0.0f;
                View view = appBarBinding.separator;
                if (view != null) {
                    // Only alphas above 229.5, which is 90% of 255, are applied; anything lower
                    // gives full transparency. The line therefore appears abruptly near full
                    // collapse, and 242.25 is applied as 242.
                    view.setBackgroundColor(Color.argb(alpha > 229.5f ? (int) alpha : 0, 0, 0, 0));
                }
                ActionBar actionBar = FragmentViewModelExtensionsKt.supportActionBarOf(collectionListContainerFragment);
                if (actionBar != null) {
                    // The same 90% threshold, measured in pixels: with a range of 200 the title
                    // appears once abs reaches 180.
                    if (abs >= appBarLayout.getTotalScrollRange() * 0.9f) {
                        CollectionListComicUIModel collectionListComicUIModel = (CollectionListComicUIModel) collectionListContainerFragment.getCollectionListViewModel().getLoadState().getValue();
                        if (collectionListComicUIModel != null) {
                            String title = collectionListComicUIModel.getTitle();
                            if (title != null) {
                                toolbarTitle = title;
                            }
                        }
                    }
                    // The title is set on every callback, so it is cleared again when the bar
                    // expands past the threshold.
                    actionBar.setTitle(toolbarTitle);
                    return;
                }
                return;
            default:
                ToolbarFragmentBinding toolbarBinding = (ToolbarFragmentBinding) binding;
                EpisodeListFragment episodeListFragment = (EpisodeListFragment) fragment;
                int i4 = EpisodeListFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(toolbarBinding, "$this_run");
                Intrinsics.checkNotNullParameter(episodeListFragment, "this$0");
                Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
                int abs2 = Math.abs(verticalOffset);
                Number scrollRange2 = Integer.valueOf(appBarLayout.getTotalScrollRange());
                if (!(scrollRange2.intValue() > 0)) {
                    scrollRange2 = null;
                }
                // Same computation as the first branch, but it tints the status bar spacer instead
                // of the separator.
                float alpha2 = scrollRange2 != null ? ((float) abs2 / scrollRange2.intValue()) * 255 : 0.0f;
                View statusBarSpacer = toolbarBinding.statusBarSpacer;
                if (statusBarSpacer != null) {
                    statusBarSpacer.setBackgroundColor(Color.argb(alpha2 > 229.5f ? (int) alpha2 : 0, 0, 0, 0));
                }
                ActionBar actionBar2 = FragmentViewModelExtensionsKt.supportActionBarOf(episodeListFragment);
                if (actionBar2 != null) {
                    if (abs2 >= appBarLayout.getTotalScrollRange() * 0.9f) {
                        EpisodeListComicUIModel episodeListComicUIModel = (EpisodeListComicUIModel) episodeListFragment.getComicViewModel().getEpisodeState().getValue();
                        if (episodeListComicUIModel != null) {
                            String title2 = episodeListComicUIModel.getTitle();
                            if (title2 != null) {
                                toolbarTitle = title2;
                            }
                        }
                    }
                    actionBar2.setTitle(toolbarTitle);
                    return;
                }
                return;
        }
    }
}
