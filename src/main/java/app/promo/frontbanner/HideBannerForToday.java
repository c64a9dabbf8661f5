/*
 * Coroutine action that records the shown promotion banner as hidden and closes the dialog. It
 * logs a click with its own button label. It then adds the banner's id to the string set stored
 * under front_banner_invisible in the fragment's SharedPreferences, and dismisses the fragment.
 */
package app.promo.frontbanner;

import android.content.SharedPreferences;

import com.lorvarix.api.common.model.PromotionBanner;

import app.tracking.events.ClickAction;

import kotlin.Unit;

import java.util.Collections;
import java.util.LinkedHashSet;

import java.util.Set;

import kotlin.coroutines.Continuation;

import app.listitem.ButtonActionValue;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import analytics.AnalyticsEvents;

public final class HideBannerForToday extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FrontBannerDialogFragment fragment;
    public final PromotionBanner banner;

    public HideBannerForToday(FrontBannerDialogFragment frontBannerDialogFragment, PromotionBanner promotionBanner, Continuation continuation) {
        super(2, continuation);
        this.fragment = frontBannerDialogFragment;
        this.banner = promotionBanner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideBannerForToday(this.fragment, this.banner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((HideBannerForToday) create((Unit) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.throwOnFailure(obj);
        this.fragment.getContext();
        AnalyticsEvents.trackHomeModalBanner(ClickAction.Click, new ButtonActionValue("다시보지않기"));
        SharedPreferences sharedPreferences = this.fragment.preferences;
        PromotionBanner promotionBanner = this.banner;
        // An absent key yields the empty default; the extra null check keeps the copy below from
        // failing on a null set.
        Set stringSet = sharedPreferences.getStringSet("front_banner_invisible", Collections.emptySet());
        if (stringSet == null) {
            stringSet = Collections.emptySet();
        }
        // Copies into a LinkedHashSet because Android forbids modifying the set returned by
        // getStringSet, and storing a new instance makes the edit take effect.
        Set mutableSet = new LinkedHashSet(stringSet);
        // Ids are compared as strings, so a banner already present writes nothing; for example,
        // stored {"12"} and banner id 12 skips the edit.
        if (!mutableSet.contains(promotionBanner.getId().toString())) {
            mutableSet.add(promotionBanner.getId().toString());
            sharedPreferences.edit().putStringSet("front_banner_invisible", mutableSet).apply();
        }
        // The dialog is dismissed whether or not the id was new.
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
