/*
 * Suspend lambda that closes the comic info panel of the episode list. It first logs a settings
 * click event. Then, only when the host is an EpisodeListActivity, it removes the fragment tagged
 * EpisodeListDetailComicInfo right away. If no such fragment exists, or the removal throws, it
 * falls back to a back press.
 */
package episodelist;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsEvents;
import app.listitem.PrevButtonItem;
import app.screen.EpisodeListKey;
import app.tracking.events.TagClickEvent;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;

public final class CloseComicInfoAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EpisodeListDetailFragment fragment;

    public CloseComicInfoAction(EpisodeListDetailFragment episodeListDetailFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = episodeListDetailFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new CloseComicInfoAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CloseComicInfoAction) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        EpisodeListDetailFragment episodeListDetailFragment = this.fragment;
        episodeListDetailFragment.getContext();
        episodeListDetailFragment.getClass();
        AnalyticsEvents.trackSettingsEvent(EpisodeListKey.Default, TagClickEvent.Click, new PrevButtonItem());
        FragmentActivity activity = episodeListDetailFragment.getActivity();
        // Any other host activity turns the action into a no-op after the analytics event.
        EpisodeListActivity episodeListActivity = activity instanceof EpisodeListActivity ? (EpisodeListActivity) activity : null;
        if (episodeListActivity != null) {
            // This tag must match the one ShowComicInfoAction uses when it adds the panel, or the
            // panel is never found here.
            Fragment findFragmentByTag = episodeListActivity.getSupportFragmentManager().findFragmentByTag("EpisodeListDetailComicInfo");
            if (findFragmentByTag == null) {
                episodeListActivity.getOnBackPressedDispatcher().onBackPressed();
            } else {
                try {
                    // commitNow applies the removal synchronously and throws once state is saved;
                    // the catch turns any such failure into a back press instead.
                    episodeListActivity.getSupportFragmentManager().beginTransaction().remove(findFragmentByTag).commitNow();
                } catch (Throwable th) {
                    episodeListActivity.getOnBackPressedDispatcher().onBackPressed();
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
