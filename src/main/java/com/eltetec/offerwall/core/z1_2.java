package com.eltetec.offerwall.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The SDK's merged static helpers under their minified name, as the older screens call them; each
 * one is the OfferwallUtils helper of the same job.
 */
public final class z1_2 {
    private z1_2() {
    }

    /** Shows the dialog, if any. */
    public static void w(Dialog dialog) {
        OfferwallUtils.showDialog(dialog);
    }

    /** Dismisses the dialog, if any. */
    public static void k(Dialog dialog) {
        OfferwallUtils.dismissDialog(dialog);
    }

    /** Opens a web page. */
    public static void I(Context context, String url) {
        OfferwallUtils.openUrl(context, url);
    }

    /** Applies the offerwall's orientation to an activity. */
    public static void n(Context context, UserInfo userInfo) {
        if (context instanceof Activity) {
            OfferwallUtils.applyOrientation((Activity) context, userInfo);
        }
    }

    /** The offerwall's status colour, or the default one. */
    public static int Q(UserInfo userInfo) {
        return OfferwallUtils.getStatusCodeOrDefault(userInfo);
    }

    /** The offerwall's status colour, 0 when none is set. */
    public static int P(UserInfo userInfo) {
        return OfferwallUtils.getStatusCode(userInfo);
    }

    public static int c(ScreenStyle viewInfo) {
        return OfferwallUtils.getInfoCode(viewInfo);
    }

    /** The point unit, "P" by default. */
    public static String v(UserInfo userInfo) {
        return OfferwallUtils.getUnit(userInfo);
    }

    public static String t(int value) {
        return OfferwallUtils.formatNumber(value);
    }

    /** The Korean particle that fits the last syllable of the word. */
    public static String h(String word, String withBatchim, String withoutBatchim) {
        return OfferwallUtils.pickKoreanSuffix(word, withBatchim, withoutBatchim);
    }

    public static void m(Context context, AppCompatCheckBox checkBox, int color) {
        OfferwallUtils.tintCheckBox(context, checkBox, color);
    }

    public static void o(View view, int color) {
        OfferwallUtils.tintImageView((AppCompatImageView) view, color);
    }

    public static String d(int point, UserInfo userInfo) {
        return OfferwallUtils.formatPointWithName(point, userInfo);
    }

    /** The offerwall's title text. */
    public static String C(Context context, UserInfo userInfo) {
        return OfferwallUtils.getPointText(context, userInfo);
    }

    /** Tells the user the offerwall cannot open. */
    public static void l(Context context) {
        OfferwallUtils.showLoadingDialog(context);
    }

    /** Puts back the saved night mode. */
    public static void p(UserInfo userInfo) {
        OfferwallUtils.applySavedNightMode(userInfo);
    }

    /** True when the user info has view info. */
    public static boolean L(UserInfo userInfo) {
        return OfferwallUtils.hasOffer(userInfo);
    }

    public static boolean s(String url) {
        return OfferwallUtils.isHttpUrl(url);
    }

    /** True for an offerwall of type two (view count 2). */
    public static boolean J(UserInfo userInfo) {
        return OfferwallUtils.isTypeTwo(userInfo);
    }

    /** True when the title sits at the start (the view info's badge flag). */
    public static boolean M(UserInfo userInfo) {
        return OfferwallUtils.isOfferClosed(userInfo);
    }

    /** True for an offerwall shown in landscape. */
    public static boolean N(UserInfo userInfo) {
        return OfferwallUtils.isLandscape(userInfo);
    }

    /** True when pending offers may be mixed into the list. */
    public static boolean O(UserInfo userInfo) {
        return OfferwallUtils.isOfferEnabled(userInfo);
    }

    /** The title image resource of the offerwall, 0 for a text title. */
    public static int B(UserInfo userInfo) {
        return OfferwallUtils.hasOffer(userInfo) ? userInfo.getViewInfo().getSize() : 0;
    }

    /** Applies the offerwall's night mode before its screen is drawn. */
    public static void j(Context context, UserInfo userInfo) {
        OfferwallUtils.applyNightModeIfNeeded(context, userInfo);
    }
}
