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
    public static void showDialog(Dialog dialog) {
        OfferwallUtils.showDialog(dialog);
    }

    /** Dismisses the dialog, if any. */
    public static void dismissDialog(Dialog dialog) {
        OfferwallUtils.dismissDialog(dialog);
    }

    /** Opens a web page. */
    public static void openUrl(Context context, String url) {
        OfferwallUtils.openUrl(context, url);
    }

    /** Applies the offerwall's orientation to an activity. */
    public static void applyOrientation(Context context, UserInfo userInfo) {
        if (context instanceof Activity) {
            OfferwallUtils.applyOrientation((Activity) context, userInfo);
        }
    }

    /** The offerwall's status colour, or the default one. */
    public static int getStatusColorOrDefault(UserInfo userInfo) {
        return OfferwallUtils.getStatusCodeOrDefault(userInfo);
    }

    /** The offerwall's status colour, 0 when none is set. */
    public static int getStatusColor(UserInfo userInfo) {
        return OfferwallUtils.getStatusCode(userInfo);
    }

    public static int getColor(ScreenStyle viewInfo) {
        return OfferwallUtils.getInfoCode(viewInfo);
    }

    /** The point unit, "P" by default. */
    public static String getUnit(UserInfo userInfo) {
        return OfferwallUtils.getUnit(userInfo);
    }

    public static String formatNumber(int value) {
        return OfferwallUtils.formatNumber(value);
    }

    /** The Korean particle that fits the last syllable of the word. */
    public static String pickKoreanSuffix(String word, String withBatchim, String withoutBatchim) {
        return OfferwallUtils.pickKoreanSuffix(word, withBatchim, withoutBatchim);
    }

    public static void tintCheckBox(Context context, AppCompatCheckBox checkBox, int color) {
        OfferwallUtils.tintCheckBox(context, checkBox, color);
    }

    public static void tintImageView(View view, int color) {
        OfferwallUtils.tintImageView((AppCompatImageView) view, color);
    }

    public static String formatPointWithName(int point, UserInfo userInfo) {
        return OfferwallUtils.formatPointWithName(point, userInfo);
    }

    /** The offerwall's title text. */
    public static String getTitleText(Context context, UserInfo userInfo) {
        return OfferwallUtils.getPointText(context, userInfo);
    }

    /** Tells the user the offerwall cannot open. */
    public static void showCannotOpenMessage(Context context) {
        OfferwallUtils.showLoadingDialog(context);
    }

    /** Puts back the saved night mode. */
    public static void applySavedNightMode(UserInfo userInfo) {
        OfferwallUtils.applySavedNightMode(userInfo);
    }

    /** True when the user info has view info. */
    public static boolean hasViewInfo(UserInfo userInfo) {
        return OfferwallUtils.hasOffer(userInfo);
    }

    public static boolean isHttpUrl(String url) {
        return OfferwallUtils.isHttpUrl(url);
    }

    /** True for an offerwall of type two (view count 2). */
    public static boolean isTypeTwo(UserInfo userInfo) {
        return OfferwallUtils.isTypeTwo(userInfo);
    }

    /** True when the title sits at the start (the view info's badge flag). */
    public static boolean isTitleAtStart(UserInfo userInfo) {
        return OfferwallUtils.isOfferClosed(userInfo);
    }

    /** True for an offerwall shown in landscape. */
    public static boolean isLandscape(UserInfo userInfo) {
        return OfferwallUtils.isLandscape(userInfo);
    }

    /** True when pending offers may be mixed into the list. */
    public static boolean canMixPendingOffers(UserInfo userInfo) {
        return OfferwallUtils.isOfferEnabled(userInfo);
    }

    /** The title image resource of the offerwall, 0 for a text title. */
    public static int getTitleIconRes(UserInfo userInfo) {
        return OfferwallUtils.hasOffer(userInfo) ? userInfo.getViewInfo().getSize() : 0;
    }

    /** Applies the offerwall's night mode before its screen is drawn. */
    public static void applyNightModeIfNeeded(Context context, UserInfo userInfo) {
        OfferwallUtils.applyNightModeIfNeeded(context, userInfo);
    }
}
