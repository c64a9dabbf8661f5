/*
 * Sends analytics events and reads a list identifier out of a fragment's arguments, with the int
 * variant choosing which argument key is read. The variant is set at construction and can be
 * reassigned through the public field. The three log methods call the same AnalyticsEvents method
 * whatever the variant, so only getIdentifier depends on it.
 */
package app.di5;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import analytics.AnalyticsEvents;

import home.feed.ComicListIdentifier;
import home.feed.HomeItemIdentifier;
import home.feed.SeriesListIdentifier;

public final class AnalyticsTracker {
    public int variant;

    public AnalyticsTracker(int i) {
        this.variant = i;
    }

    /**
     * Normalizes the code before storing it: 12, 13, 21, 22 and 23 are kept and anything else
     * becomes 11. For example, new AnalyticsTracker(5, 0) gets variant 11 and new
     * AnalyticsTracker(22, 0) gets 22.
     */
    public AnalyticsTracker(int i, int index) {
        this(i == 12 ? 12 : i == 13 ? 13 : i == 21 || i == 22 || i == 23 ? i : 11);
    }

    /**
     * Returns the string stored under the key for the variant: 11 reads the home item key, 12 the
     * comic list key, and every other value, 13 and 21 to 23 included, the series list key. A
     * missing arguments bundle and a missing key both leave the string null, which ends in
     * IllegalArgumentException instead of a null return.
     */
    public final String getIdentifier(Fragment fragment) {
        int i = this.variant;
        String string = null;
        if (i == 11) {
            BaseBundle arguments = fragment.getArguments();
            if (arguments != null) {
                string = arguments.getString(HomeItemIdentifier.Identifier.getValue());
            }
        } else if (i == 12) {
            BaseBundle arguments2 = fragment.getArguments();
            if (arguments2 != null) {
                string = arguments2.getString(ComicListIdentifier.Identifier.getValue());
            }
        } else {
            BaseBundle arguments3 = fragment.getArguments();
            if (arguments3 != null) {
                string = arguments3.getString(SeriesListIdentifier.Identifier.getValue());
            }
        }
        if (string != null) {
            return string;
        }
        throw new IllegalArgumentException("Identifier parameter is null");
    }

    /**
     * Sends trackHomeBannerClick with no arguments; the case labels 5 to 9 and the default all
     * reach the same call.
     */
    public final void logScreen() {
        switch (this.variant) {
            case 5:
                AnalyticsEvents.trackHomeBannerClick();
                return;
            case 6:
                AnalyticsEvents.trackHomeBannerClick();
                return;
            case 7:
                AnalyticsEvents.trackHomeBannerClick();
                return;
            case 8:
                AnalyticsEvents.trackHomeBannerClick();
                return;
            case 9:
                AnalyticsEvents.trackHomeBannerClick();
                return;
            default:
                AnalyticsEvents.trackHomeBannerClick();
                return;
        }
    }

    /**
     * Passes value and analyticsParam unchanged to trackBannerSelect for every variant.
     */
    public final void logAction(String value, String analyticsParam) {
        switch (this.variant) {
            case 6:
                AnalyticsEvents.trackBannerSelect(value, analyticsParam);
                return;
            case 7:
                AnalyticsEvents.trackBannerSelect(value, analyticsParam);
                return;
            case 8:
                AnalyticsEvents.trackBannerSelect(value, analyticsParam);
                return;
            case 9:
                AnalyticsEvents.trackBannerSelect(value, analyticsParam);
                return;
            default:
                AnalyticsEvents.trackBannerSelect(value, analyticsParam);
                return;
        }
    }

    /**
     * Passes both strings to trackComicSelect; variants 17, 18 and any other give the same call.
     */
    public final void logMessage(String value, String analyticsParam) {
        switch (this.variant) {
            case 17:
                AnalyticsEvents.trackComicSelect(value, analyticsParam);
                return;
            case 18:
                AnalyticsEvents.trackComicSelect(value, analyticsParam);
                return;
            default:
                AnalyticsEvents.trackComicSelect(value, analyticsParam);
                return;
        }
    }
}
