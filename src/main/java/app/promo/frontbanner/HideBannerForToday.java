package app.promo.frontbanner;

import android.content.SharedPreferences;

import com.lorvarix.api.common.model.PromotionBanner;

import app.tracking.events.ClickAction;

import fn.q;

import gn.u_2;
import gn.y_2;

import java.util.Set;

import jn.e_2;

import app.listitem.ButtonActionValue;

import ln.h_2;

import tracker.FrontBannerTracker;

/**
 * Tap handler for the hide button: records the tap, adds the banner id to the
 * front_banner_invisible set, then dismisses.
 */
public final class HideBannerForToday extends h_2 implements qn.c_2 {
    public final FrontBannerDialogFragment fragment;
    public final PromotionBanner banner;

    public HideBannerForToday(FrontBannerDialogFragment frontBannerDialogFragment, PromotionBanner promotionBanner, e_2 continuation) {
        super(2, continuation);
        this.fragment = frontBannerDialogFragment;
        this.banner = promotionBanner;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new HideBannerForToday(this.fragment, this.banner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((HideBannerForToday) create((q) obj, (e_2) continuation)).invokeSuspend(q.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.m0(obj);
        this.fragment.getContext();
        FrontBannerTracker.trackHomeModalBanner(ClickAction.Click, new ButtonActionValue("다시보지않기"));
        SharedPreferences sharedPreferences = this.fragment.preferences;
        PromotionBanner promotionBanner = this.banner;
        Set stringSet = sharedPreferences.getStringSet("front_banner_invisible", y_2.c);
        // A null set from preferences is treated as empty.
        if (stringSet == null) {
            stringSet = y_2.c;
        }
        // Android forbids editing the set that getStringSet returns, so only mutableSet is changed
        // and written back.
        Set mutableSet = u_2.f3(stringSet);
        // Preferences are written only when the id is new. The dialog is dismissed either way.
        if (!mutableSet.contains(promotionBanner.getId().toString())) {
            mutableSet.add(promotionBanner.getId().toString());
            sharedPreferences.edit().putStringSet("front_banner_invisible", mutableSet).apply();
        }
        this.fragment.dismiss();
        return q.a;
    }
}
