/*
 * Coroutine action run when the promotion banner itself is chosen. It logs a home banner click and
 * passes the banner's target URL, with the source tag home.modal, to the fragment's adapterHolder.
 * It then tries to open a deep link built from the banner in an activity.
 */
package app.promo.frontbanner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.analytics2.AppHelpers;

import com.lorvarix.api.common.model.PromotionBanner;

import kotlin.Unit;

import app.common.c0_2;

import kotlin.coroutines.Continuation;

import app.binding3.ActivityLaunchKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import analytics.AnalyticsEvents;

public final class PromotionBannerOpener extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FrontBannerDialogFragment fragment;
    public final PromotionBanner banner;

    public PromotionBannerOpener(FrontBannerDialogFragment frontBannerDialogFragment, PromotionBanner promotionBanner, Continuation continuation) {
        super(2, continuation);
        this.fragment = frontBannerDialogFragment;
        this.banner = promotionBanner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PromotionBannerOpener(this.fragment, this.banner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PromotionBannerOpener) create((Unit) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.throwOnFailure(obj);
        FrontBannerDialogFragment frontBannerDialogFragment = this.fragment;
        AnalyticsEvents.trackHomeBannerClick();
        PromotionBanner promotionBanner = this.banner;
        String targetUrl = promotionBanner.getTargetUrl();
        // This hand-off happens even when the fragment has no context; only the deep-link step
        // below depends on one.
        frontBannerDialogFragment.adapterHolder.openUri(targetUrl, "home.modal");
        Context context = frontBannerDialogFragment.getContext();
        if (context != null) {
            // A null Uri from runOrNull, or a null intent from resolveDeepLinkIntent, ends the
            // step without launching anything.
            Uri uri = (Uri) c0_2.runOrNull(new PromoActionFunction(promotionBanner, 0));
            if (uri != null) {
                Intent intent = AppHelpers.resolveDeepLinkIntent(context, uri);
                if (intent != null) {
                    // Launches through startActivitySafely with the fragment's context rather than
                    // a plain startActivity call.
                    ActivityLaunchKt.startActivitySafely(context, intent);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
