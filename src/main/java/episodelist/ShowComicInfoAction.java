/*
 * Suspend lambda that opens the comic info panel for the comic held in the view model's comic
 * state. It adds an EpisodeListDetailFragment tagged EpisodeListDetailComicInfo to the
 * EpisodeListActivity. On tablets in landscape it uses the side container, and otherwise the main
 * container. The comic model and that choice are passed to the fragment as arguments. If the tag
 * already holds an EpisodeListDetailFragment, nothing is added, so repeated taps do not stack
 * panels; CloseComicInfoAction removes the panel by the same tag.
 */
package episodelist;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import analytics.AnalyticsEvents;
import app.listitem.ButtonTextItem2;
import app.screen.EpisodeListInfoScreen;
import app.tracking.events.TagClickKind;
import com.lorvarix.comics.R;
import com.lorvarix.comics.presenter.comic.episodelist.model.EpisodeListDetailComicUIModel;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;

public final class ShowComicInfoAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EpisodeListComicFragment fragment;

    public ShowComicInfoAction(EpisodeListComicFragment comicDetailFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = comicDetailFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ShowComicInfoAction(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ShowComicInfoAction) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        EpisodeListComicFragment comicDetailFragment = this.fragment;
        EpisodeListDetailComicUIModel episodeListDetailComicUIModel = (EpisodeListDetailComicUIModel) comicDetailFragment.getEpisodeViewModel().getComicState().getValue();
        if (episodeListDetailComicUIModel != null) {
            FragmentActivity activity = comicDetailFragment.getActivity();
            // Starts at 0 and is set only when a new panel is about to be added.
            int containerId = 0;
            EpisodeListActivity episodeListActivity = activity instanceof EpisodeListActivity ? (EpisodeListActivity) activity : null;
            if (episodeListActivity != null) {
                try {
                    Fragment existingFragment = episodeListActivity.getSupportFragmentManager().findFragmentByTag("EpisodeListDetailComicInfo");
                    // Example: a second tap while the panel is open finds the existing fragment
                    // and skips the add, though the menu event below is still logged.
                    if (!(existingFragment instanceof EpisodeListDetailFragment)) {
                        // Both conditions are needed: a tablet in portrait, or a phone in
                        // landscape, uses R.id.container.
                        if (episodeListActivity.getResources().getBoolean(R.bool.tablet) && episodeListActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            containerId = R.id.comic_info_detail_container;
                        } else {
                            containerId = R.id.container;
                        }
                        FragmentTransaction beginTransaction = episodeListActivity.getSupportFragmentManager().beginTransaction();
                        // Derived from the chosen container rather than checked again, so the flag
                        // always matches where the fragment is placed.
                        boolean tabletLandscape = containerId == R.id.comic_info_detail_container;
                        Fragment episodeListDetailFragment = new EpisodeListDetailFragment();
                        Bundle bundle = BundleKt.bundleOf();
                        bundle.putParcelable(EpisodeListArgKey.ComicDetail.getValue(), episodeListDetailComicUIModel);
                        bundle.putBoolean(EpisodeListArgKey.IsTabletLandscape.getValue(), tabletLandscape);
                        episodeListDetailFragment.setArguments(bundle);
                        // commitNow adds the fragment synchronously, so findFragmentByTag sees it
                        // at once; it throws IllegalStateException after state is saved, and that
                        // case is handled below by a back press.
                        beginTransaction.add(containerId, episodeListDetailFragment, "EpisodeListDetailComicInfo").commitNow();
                    }
                } catch (IllegalStateException e) {
                    episodeListActivity.getOnBackPressedDispatcher().onBackPressed();
                }
            }
            // The menu event is sent whenever comic state exists, even when the host is not an
            // EpisodeListActivity or the add failed.
            comicDetailFragment.getContext();
            comicDetailFragment.actionDelegate.getClass();
            AnalyticsEvents.trackMenuEvent(EpisodeListInfoScreen.Default, TagClickKind.Click, new ButtonTextItem2("작품정보"));
        }
        return kotlin.Unit.INSTANCE;
    }
}
