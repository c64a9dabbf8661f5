package app.promo.frontbanner;

import app.tracking.events.ClickAction;

import fn.q;

import jn.e_2;

import app.listitem.ButtonActionValue;

import ln.h_2;

import tracker.FrontBannerTracker;

/**
 * Tap handler for the close button: records the tap and dismisses. Unlike HideBannerForToday, it
 * writes nothing to front_banner_invisible.
 */
public final class DismissPromotionAction extends h_2 implements qn.c_2 {
    public final FrontBannerDialogFragment fragment;

    public DismissPromotionAction(FrontBannerDialogFragment frontBannerDialogFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = frontBannerDialogFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new DismissPromotionAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DismissPromotionAction) create((q) obj, (e_2) continuation)).invokeSuspend(q.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.m0(obj);
        this.fragment.getContext();
        // The button label string is the tracked value.
        FrontBannerTracker.trackHomeModalBanner(ClickAction.Click, new ButtonActionValue("닫기"));
        this.fragment.dismiss();
        return q.a;
    }
}
