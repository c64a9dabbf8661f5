/*
 * Coroutine body that passes a banner to the dialog fragment's view model through unapplyBanner,
 * with no analytics or navigation. invoke builds a fresh instance via create and runs
 * invokeSuspend immediately with Unit, so the call completes on the caller's thread without
 * suspending.
 */
package comic.banner;

import app.push.Preconditions;

import com.lorvarix.library.data.core.comic.PickBanner;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di7.Intrinsics;

public final class BannerUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerViewHolder holder;
    public final PickBanner banner;

    public BannerUpdateAction(BannerViewHolder bannerViewHolder, PickBanner pickBanner, Continuation continuation) {
        super(2, continuation);
        this.holder = bannerViewHolder;
        this.banner = pickBanner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BannerUpdateAction(this.holder, this.banner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        BannerUpdateAction action = (BannerUpdateAction) create((Unit) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        // Like the other banner actions, this assumes the holder's listener is a
        // PickBannerDialogFragment and throws ClassCastException otherwise.
        PickBannerDialogFragment pickBannerDialogFragment = (PickBannerDialogFragment) this.holder.listener;
        pickBannerDialogFragment.getClass();
        PickBanner pickBanner = this.banner;
        // A null banner fails here, before the view model is reached.
        Intrinsics.checkNotNullParameter(pickBanner, "banner");
        pickBannerDialogFragment.getViewModel().unapplyBanner(pickBanner);
        return Unit.INSTANCE;
    }
}
