package app.promo.frontbanner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.analytics2.AppHelpers;

import com.lorvarix.api.common.model.PromotionBanner;

import fn.q;

import app.common.c0_2;

import jn.e_2;

import launcher.IntentLauncher;

import ln.h_2;

import tracker.FrontBannerTracker;

/**
 * Handles a tap on the home modal banner: it records the tap, then opens the banner's link when it
 * can. It does not dismiss the dialog.
 */
public final class PromotionBannerOpener extends h_2 implements qn.c_2 {
    public final FrontBannerDialogFragment fragment;
    public final PromotionBanner banner;

    public PromotionBannerOpener(FrontBannerDialogFragment frontBannerDialogFragment, PromotionBanner promotionBanner, e_2 continuation) {
        super(2, continuation);
        this.fragment = frontBannerDialogFragment;
        this.banner = promotionBanner;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new PromotionBannerOpener(this.fragment, this.banner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PromotionBannerOpener) create((q) obj, (e_2) continuation)).invokeSuspend(q.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.m0(obj);
        FrontBannerDialogFragment frontBannerDialogFragment = this.fragment;
        // Tracking and URL logging run before the context check, so a tap is recorded even when
        // nothing opens.
        FrontBannerTracker.trackHomeBannerClick();
        PromotionBanner promotionBanner = this.banner;
        String targetUrl = promotionBanner.getTargetUrl();
        frontBannerDialogFragment.adapterHolder.logUrl(targetUrl, "home.modal");
        Context context = frontBannerDialogFragment.getContext();
        // getContext is null once the fragment is detached. A null URI or an unresolved intent
        // also ends the tap without any message.
        if (context != null) {
            Uri uri = (Uri) c0_2.o(new PromoActionFunction(promotionBanner, 0));
            if (uri != null) {
                Intent intent = AppHelpers.resolveDeepLinkIntent(context, uri);
                if (intent != null) {
                    IntentLauncher.startActivitySafely(context, intent);
                }
            }
        }
        return q.a;
    }
}
