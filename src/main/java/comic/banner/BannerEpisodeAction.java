/*
 * Coroutine body that runs when a banner's episode-list entry is tapped. It casts the holder's
 * listener to PickBannerDialogFragment, logs an episode-list click when the fragment's comic is
 * available, and opens the episode list for the banner's alias. create copies the captured holder
 * and banner into a fresh instance for each run. invoke then runs that instance's invokeSuspend at
 * once with Unit, so the work finishes without suspending.
 */
package comic.banner;

import analytics.AnalyticsEvents;

import androidx.fragment.app.FragmentActivity;

import app.push.Preconditions;

import com.lorvarix.api.comics.model.Comic;
import com.lorvarix.api.common.ComicDisplayInfoV2;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.library.data.core.comic.PickBanner;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di7.Intrinsics;

public final class BannerEpisodeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerViewHolder holder;
    public final PickBanner banner;

    public BannerEpisodeAction(BannerViewHolder bannerViewHolder, PickBanner pickBanner, Continuation continuation) {
        super(2, continuation);
        this.holder = bannerViewHolder;
        this.banner = pickBanner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BannerEpisodeAction(this.holder, this.banner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Every call builds a new instance through create, which reuses the captured holder and
        // banner and takes the caller's continuation.
        BannerEpisodeAction action = (BannerEpisodeAction) create((Unit) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        // This cast assumes the listener is a PickBannerDialogFragment; any other
        // BannerHolderActions implementation throws ClassCastException here.
        PickBannerDialogFragment pickBannerDialogFragment = (PickBannerDialogFragment) this.holder.listener;
        pickBannerDialogFragment.getClass();
        PickBanner pickBanner = this.banner;
        Intrinsics.checkNotNullParameter(pickBanner, "banner");
        FragmentActivity activity = pickBannerDialogFragment.getActivity();
        // With no attached activity, nothing is logged or started, so a tap that arrives after the
        // fragment detaches is dropped.
        if (activity != null) {
            Comic comic = (Comic) pickBannerDialogFragment.comicLazy.getValue();
            // A null comic skips only the analytics call; navigation to the episode list still
            // happens.
            if (comic != null) {
                ComicDisplayInfoV2 display = comic.getDisplay();
                String title;
                // The fallback label is used when either the display info or its title is missing.
                if (display == null || (title = display.getTitle()) == null) {
                    title = "(not set)";
                }
                pickBannerDialogFragment.getBannerHelper().getClass();
                AnalyticsEvents.trackEpisodeListClick(title, "viewer.pick");
            }
            pickBannerDialogFragment.startActivity(EpisodeListActivity.Companion.createIntent(activity, pickBanner.getAlias()));
        }
        return Unit.INSTANCE;
    }
}
