/*
 * Coroutine body behind a banner's viewer entry. When the fragment's comic is available, it logs
 * the choice through the fragment's viewer helper, then opens the comic viewer at the banner's
 * next episode. invoke creates a fresh instance with the given continuation and runs invokeSuspend
 * at once with Unit, so no suspension occurs.
 */
package comic.banner;

import androidx.fragment.app.FragmentActivity;

import app.push.Preconditions;

import com.lorvarix.api.comics.model.Comic;
import com.lorvarix.api.common.ComicDisplayInfoV2;
import com.lorvarix.comics.view.comic.viewer.ComicViewerActivity;
import com.lorvarix.library.data.core.comic.PickBanner;

import app.comic.ComicHelper;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di7.Intrinsics;

public final class BannerViewerAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerViewHolder holder;
    public final PickBanner banner;

    public BannerViewerAction(BannerViewHolder bannerViewHolder, PickBanner pickBanner, Continuation continuation) {
        super(2, continuation);
        this.holder = bannerViewHolder;
        this.banner = pickBanner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BannerViewerAction(this.holder, this.banner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        BannerViewerAction action = (BannerViewerAction) create((Unit) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        // This cast assumes the listener is a PickBannerDialogFragment; any other implementation
        // throws ClassCastException.
        PickBannerDialogFragment pickBannerDialogFragment = (PickBannerDialogFragment) this.holder.listener;
        pickBannerDialogFragment.getClass();
        PickBanner pickBanner = this.banner;
        Intrinsics.checkNotNullParameter(pickBanner, "banner");
        FragmentActivity activity = pickBannerDialogFragment.getActivity();
        // Without an attached activity, nothing is logged or launched.
        if (activity != null) {
            Comic comic = (Comic) pickBannerDialogFragment.comicLazy.getValue();
            // A missing comic skips only the logging; the viewer still opens.
            if (comic != null) {
                ComicDisplayInfoV2 display = comic.getDisplay();
                String title;
                if (display == null || (title = display.getTitle()) == null) {
                    title = "(not set)";
                }
                pickBannerDialogFragment.getViewerHelper().logEvent(title, "viewer.pick");
            }
            // The banner's alias and next-episode alias choose the comic and episode, and the
            // remaining arguments are passed to the default-argument helper as given.
            pickBannerDialogFragment.startActivity(ComicHelper.createViewerIntent$default(activity, pickBanner.getAlias(), pickBanner.getNextEpisodeAlias(), null, null, null, "\ud53d\ubc30\ub108", 56));
        }
        return Unit.INSTANCE;
    }
}
