/*
 * Coroutine action for the front banner dialog that logs a home-modal-banner click tagged with a
 * fixed button label and then dismisses the dialog fragment.
 */
package app.promo.frontbanner;

import app.tracking.events.ClickAction;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.listitem.ButtonActionValue;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import analytics.AnalyticsEvents;

public final class DismissPromotionAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FrontBannerDialogFragment fragment;

    public DismissPromotionAction(FrontBannerDialogFragment frontBannerDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = frontBannerDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissPromotionAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh copy bound to the same fragment and runs its body at once; the Unit
        // argument is only cast, and create ignores it.
        return ((DismissPromotionAction) create((Unit) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.throwOnFailure(obj);
        this.fragment.getContext();
        AnalyticsEvents.trackHomeModalBanner(ClickAction.Click, new ButtonActionValue("닫기"));
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
