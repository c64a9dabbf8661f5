/*
 * Static helpers shared by the offerwall screens, with no state of their own. Most read fields
 * from a UserInfo's ScreenStyle only after hasOffer has found both non-null, and otherwise return
 * fixed fallbacks such as 0, "P" or a string resource. Others measure the default display's width,
 * convert dp to pixels, format numbers, points and dates, map status codes to colour resources,
 * choose AppCompat night modes and screen orientation, and start activities for URLs, the web view
 * or installed apps. Three methods only forward a request to OfferwallViewModel2.
 */
package com.eltetec.offerwall.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.eltetec.offerwall.IntegerResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.ui.common.web.EltetecWebViewActivity;

import java.text.DecimalFormat;

public abstract class OfferwallUtils {

    /**
     * Takes the screen width minus 32dp of margin and divides it by 2.5, so that 2.5 cards span
     * what is left. For example, 1080px at density 3 gives (1080 - 96) / 2.5 = 393px. Returns 0
     * when no WindowManager is available.
     */
    public static int getCardWidth(Context context) {
        int width;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            width = (int) ((float) (size.x - dpToPx(context, 32)) / 2.5f);
        } else {
            width = 0;
        }
        return width;
    }

    /**
     * Returns the point value from the view info, or 0 when the UserInfo or its view info is
     * missing.
     */
    public static int getPoint(UserInfo userInfo) {
        if (hasOffer(userInfo)) {
            return userInfo.getViewInfo().getPointValue();
        }
        return 0;
    }

    /**
     * The context is used only for the fallback, the pointTitle string resource, which applies
     * when there is no view info.
     */
    public static String getPointText(Context context, UserInfo userInfo) {
        if (hasOffer(userInfo)) {
            return userInfo.getViewInfo().getTopTitle();
        }

        return context.getString(StringResIds.pointTitle);
    }

    /**
     * Null or empty names count as not installed. Otherwise PackageManager is asked for the
     * package, and NameNotFoundException becomes false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;

        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns half the default display's width, truncated, so 1081px gives 540. Returns 0 without
     * a WindowManager.
     */
    public static int getHalfScreenWidth(Context context) {
        int width;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            width = (int) (size.x / 2.0f);
        } else {
            width = 0;
        }
        return width;
    }

    /**
     * Empty names are ignored. Any exception from resolving or starting the launch intent is
     * caught and only printed, so the caller gets no failure signal.
     */
    public static void launchApp(Context context, String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            try {
                context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True only when view info exists and its showFooter flag is set.
     */
    public static boolean isOfferEnabled(UserInfo userInfo) {
        return hasOffer(userInfo)
                && userInfo.getViewInfo().getShowFooter();
    }

    /**
     * Returns the raw pixel width of the default display, or 0 without a WindowManager.
     */
    public static int getScreenWidth(Context context) {
        int width;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            width = size.x;
        } else {
            width = 0;
        }
        return width;
    }

    /**
     * The URL goes under the ELTETEC_OFFERWALL_WEBVIEW_URL extra, which the receiving activity has
     * to read by the same key. The URL is not checked here, unlike in openUrl.
     */
    public static void openWebView(Context context, String url) {
        Intent webIntent = new Intent(context, EltetecWebViewActivity.class);
        webIntent.putExtra("ELTETEC_OFFERWALL_WEBVIEW_URL", url);
        context.startActivity(webIntent);
    }

    public static boolean isTypeTwo(UserInfo userInfo) {
        return hasOffer(userInfo)
                && 2 == userInfo.getViewInfo().getCount();
    }

    /**
     * Counts of 1, 0 or below all land here. isTypeTwo and isTypeThree cover 2 and 3, and larger
     * counts match none of the three.
     */
    public static boolean isTypeBelowTwo(UserInfo userInfo) {
        return hasOffer(userInfo)
                && userInfo.getViewInfo().getCount() <= 1;
    }

    /**
     * Guard used by most helpers here. It is true only when both the UserInfo and its view info
     * are non-null, so getViewInfo() can then be dereferenced without another check.
     */
    public static boolean hasOffer(UserInfo userInfo) {
        return userInfo != null
                && userInfo.getViewInfo() != null;
    }

    /**
     * Returns the view info's showBadge flag, or false when there is no view info.
     */
    public static boolean isOfferClosed(UserInfo userInfo) {
        if (hasOffer(userInfo)) {
            return userInfo.getViewInfo().getShowBadge();
        }
        return false;
    }

    /**
     * Returns the view info's showClose flag. applyOrientation uses it to choose landscape over
     * portrait.
     */
    public static boolean isLandscape(UserInfo userInfo) {
        return hasOffer(userInfo)
                && userInfo.getViewInfo().getShowClose();
    }

    public static boolean isTypeThree(UserInfo userInfo) {
        return hasOffer(userInfo)
                && 3 == userInfo.getViewInfo().getCount();
    }

    /**
     * Returns the colour value read through getInfoCode, or 0 when there is no view info.
     */
    public static int getStatusCode(UserInfo userInfo) {
        if (hasOffer(userInfo)) {
            return getInfoCode(userInfo.getViewInfo());
        }

        return 0;
    }

    /**
     * Unlike getStatusCode, the fallback is AppConstants.buttonColor rather than 0.
     */
    public static int getStatusCodeOrDefault(UserInfo userInfo) {
        if (hasOffer(userInfo)) {
            return getInfoCode(userInfo.getViewInfo());
        }

        return AppConstants.buttonColor;
    }

    /**
     * Multiplies by display density and truncates toward zero. For example, 32dp at density 2.75
     * gives 88px, and 5dp at density 1.5 gives 7px.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Maps status codes 1 to 6 and 999 to colour resources, with 4 and 999 sharing
     * specialTypeColor. Any other value, including the 0 that getStatusCode returns without view
     * info, gets defaultTypeColor.
     */
    public static int getTypeColor(Context context, int status) {
        switch (status) {
            case 1:
                return ContextCompat.getColor(context, IntegerResIds.typeColor1);

            case 2:
                return ContextCompat.getColor(context, IntegerResIds.typeColor2);

            case 3:
                return ContextCompat.getColor(context, IntegerResIds.typeColor3);

            case 4:
                return ContextCompat.getColor(context, IntegerResIds.specialTypeColor);

            case 5:
                return ContextCompat.getColor(context, IntegerResIds.typeColor5);

            case 6:
                return ContextCompat.getColor(context, IntegerResIds.typeColor6);

            case 999:
                return ContextCompat.getColor(context, IntegerResIds.specialTypeColor);

            default:
                return ContextCompat.getColor(context, IntegerResIds.defaultTypeColor);
        }
    }

    /**
     * The view info must be non-null; the callers here check with hasOffer first.
     */
    public static int getInfoCode(ScreenStyle viewInfo) {
        return viewInfo.getColor();
    }

    /**
     * Joins the grouped number, a space and the unit. For example, 12345 with no unit gives
     * "12,345 P" in a locale that groups with commas.
     */
    public static String formatPointWithName(int point, UserInfo userInfo) {
        return formatNumber(point) + " " + getUnit(userInfo);
    }

    /**
     * Puts no space before the unit, unlike formatPointWithName. For example, 1500 with a null or
     * empty unit gives "1,500P".
     */
    public static String formatPointLabel(int point, String pointUnit) {
        String formattedNumber = formatNumber(point);
        if (!TextUtils.isEmpty(pointUnit)) {
            return formattedNumber + pointUnit;
        } else {
            return formattedNumber + "P";
        }
    }

    /**
     * Fills the rewardMessage format string with the number and the unit joined without a space,
     * as in "300P".
     */
    public static String formatRewardMessage(Context context, int point, UserInfo userInfo) {
        return context.getString(StringResIds.rewardMessage, formatNumber(point) + getUnit(userInfo));
    }

    /**
     * A value with exactly three hyphen-separated parts becomes each part followed by its year,
     * month and day resource strings, joined by spaces. Anything else, an empty value or a null
     * context returns the input unchanged.
     */
    public static String formatDate(Context context, String date) {
        if (TextUtils.isEmpty(date) || context == null) {
            return date;
        }

        String[] parts = date.split("-");
        if (parts.length == 3) {
            return parts[0] + context.getString(StringResIds.year)
                    + " " + parts[1] + context.getString(StringResIds.month)
                    + " " + parts[2] + context.getString(StringResIds.day);
        }

        return date;
    }

    /**
     * The base must be non-empty, because its last char is read. Characters outside the
     * precomposed Hangul range U+AC00 to U+D7A3 get no suffix. Each syllable block holds 28
     * finals, so 0xAC00 gives index 0 and takes withoutBatchim, while 0xAC01 gives 1 and takes
     * withBatchim.
     */
    public static String pickKoreanSuffix(@NonNull String base, @NonNull String withBatchim, @NonNull String withoutBatchim) {
        char last = base.charAt(base.length() - 1);
        if (last < 0xAC00 || last > 0xD7A3) {
            return base;
        }
        // Hangul syllable: a non-zero final consonant index means it ends with a batchim
        int jong = (last - 0xAC00) % 28;
        return base + ((jong > 0) ? withBatchim : withoutBatchim);
    }

    /**
     * Step 0 follows the system on Android 10 (Q) and later and leaves the mode unspecified below
     * that. Step 1 forces light, step 2 forces dark, and any other value changes nothing.
     */
    private static void applyNightMode(int step) {
        if (step == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
            }
        } else if (step == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (step == 2) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
    }


    /**
     * Uses sensor-driven landscape when isLandscape is true and fixed portrait otherwise, so a
     * null UserInfo gives portrait.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public static void applyOrientation(Activity activity, UserInfo userInfo) {
        if (OfferwallUtils.isLandscape(userInfo)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Null dialogs are ignored.
     */
    public static void dismissDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Shows a toast built by ToastUtils from the toastMessage string; no dialog is created or
     * returned.
     */
    public static void showLoadingDialog(Context context) {
        ToastUtils.createToast(context, StringResIds.toastMessage).show();
    }

    /**
     * ColorStateList matches states in order, so the checked entry has to come before the empty
     * entry, which matches anything. Checked boxes take the given colour, and all other states
     * take uncheckedColor.
     */
    public static void tintCheckBox(Context context, AppCompatCheckBox checkBox, int color) {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{}
        };
        int[] colors = new int[]{
                color,
                ContextCompat.getColor(context, IntegerResIds.uncheckedColor)
        };
        CompoundButtonCompat.setButtonTintList(checkBox, new ColorStateList(states, colors));
    }

    /**
     * Step 0 never triggers a change here, because shouldApply can only be true for steps 1 and 2.
     * For example, step 2 on a light configuration applies MODE_NIGHT_YES, while step 2 on an
     * already dark one does nothing.
     */
    public static void applyNightModeIfNeeded(Context context, UserInfo userInfo) {
        if (hasOffer(userInfo)) {
            int step = userInfo.getViewInfo().getStep();
            // Only switch when the requested mode differs from the current one
            boolean shouldApply = (step == 2 && !isDarkMode(context)) || (step == 1 && isDarkMode(context));
            if (shouldApply) {
                applyNightMode(step);
            }
        }
    }

    /**
     * SRC_ATOP keeps the drawable's alpha and replaces its colour with colorInt. A null view is
     * ignored.
     */
    public static void tintImageView(AppCompatImageView imageView, int colorInt) {
        if (imageView == null) {
            return;
        }
        imageView.setColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Takes the mode from the view info's margin field: 2 is dark, 1 is light, and anything else
     * follows the system on Android 10 and later or stays unspecified below. Unlike
     * applyNightModeIfNeeded, it applies without comparing against the current mode, and it does
     * nothing when there is no view info.
     */
    public static void applySavedNightMode(UserInfo userInfo) {
        if (hasOffer(userInfo)) {
            int mode = userInfo.getViewInfo().getMargin();
            if (mode == 2) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else if (mode == 1) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
                }
            }
        }
    }

    /**
     * Forwards straight to the view model's requestAttp; the URL and UserInfo are not checked
     * here.
     */
    public static void runOfferAction(OfferwallViewModel2 viewModel, Context context, UserInfo userInfo, String url) {
        viewModel.requestAttp(context, userInfo, url);
    }

    public static void runAction(OfferwallViewModel2 viewModel, Context context, String url) {
        viewModel.requestSdkKey(context, url);
    }

    public static boolean isHttpUrl(String url) {
        return !TextUtils.isEmpty(url)
                && (url.startsWith("https://") || url.startsWith("http://"));
    }

    /**
     * Builds a new DecimalFormat on each call, with grouping and at least one digit. 0 gives "0",
     * and -1500 gives "-1,500" where the default locale groups with commas.
     */
    public static String formatNumber(int value) {
        return new DecimalFormat("#,##0").format(value);
    }

    /**
     * Uses the view info's limit, not its point value, with a space before the unit. Without view
     * info, or with an empty unit, it returns "0 " followed by the defaultPointUnit string.
     */
    public static String formatPointWithUnit(Context context, UserInfo userInfo) {
        if (hasOffer(userInfo)
                && !TextUtils.isEmpty(userInfo.getViewInfo().getPointUnit())) {
            String unit = userInfo.getViewInfo().getPointUnit();
            return formatNumber(userInfo.getViewInfo().getLimit()) + " " + unit;
        } else {
            return "0 " + context.getString(StringResIds.defaultPointUnit);
        }
    }

    /**
     * Returns the unit from the view info, or "P" when the UserInfo or view info is missing or the
     * unit is empty.
     */
    public static String getUnit(UserInfo userInfo) {
        if (hasOffer(userInfo)
                && !TextUtils.isEmpty(userInfo.getViewInfo().getPointUnit())) {
            return userInfo.getViewInfo().getPointUnit();
        } else {
            return "P";
        }
    }

    public static void showDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Only http(s) URLs reach the browser intent. When no activity can handle it, the exception is
     * printed and nothing opens.
     */
    public static void openUrl(Context context, String url) {
        if (isHttpUrl(url)) {
            try {
                Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(browser);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public static void performOfferClick(OfferwallViewModel2 viewModel, Context context, UserInfo userInfo, String url) {
        viewModel.requestComp(context, userInfo, url);
    }

    /**
     * Reads the night bits of the current configuration's uiMode, so both undefined and NO return
     * false.
     */
    public static boolean isDarkMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The offerwall's theme colour: its status colour, or the default button colour. */
    public static int getThemeColor(UserInfo userInfo) {
        return getStatusCodeOrDefault(userInfo);
    }
}
