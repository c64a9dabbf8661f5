/*
 * Wraps an integer type code that decides how a home list screen reads its identifier from
 * fragment arguments and how it reports a content selection. getIdentifier and
 * getCurationIdentifier read a String from the fragment's argument Bundle using keys from
 * ArgumentKey or IdentifierKey. Both throw IllegalArgumentException when the value is absent.
 * sendReferer forwards a comic title and referer to analytics. The view holders create instances
 * with fixed codes.
 */
package app.home.order;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import analytics.AnalyticsEvents;

public final class HomeListKey {
    public int type;
    
    /**
     * Example: 5 stays 5, 28 stays 28, and 20 becomes 0.
     */
    public HomeListKey(int type, int unused) {
        // Types other than 1-9, 28 and 29 fall back to 0.
        this((type == 28 || type == 29 || (type >= 1 && type <= 9)) ? type : 0);
    }
    
    /**
     * This method is static, so it always reads the CurationIdentifier key whatever an instance's
     * type is. Missing arguments and a missing key both end in the same exception.
     */
    public static final String getCurationIdentifier(CurationComicsFragment curationComicsFragment) {
        HomeListKey identifierKey = CurationComicsFragment.identifierKey;
        Bundle arguments = curationComicsFragment.getArguments();
        String string = null;
        if (arguments != null) {
            string = arguments.getString(ArgumentKey.CurationIdentifier.getValue());
        }
        if (string != null) {
            return string;
        }
        throw new IllegalArgumentException("Identifier parameter is null");
    }
    
    public final String getIdentifier(Fragment fragment) {
        int type = this.type;
        String string = null;
        // Only type 2 reads ArgumentKey.Identifier, and every other type reads
        // IdentifierKey.Identifier. Both keys hold the string identifier, so either branch looks
        // up the same Bundle entry.
        switch (type) {
            case 2:
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    string = arguments.getString(ArgumentKey.Identifier.getValue());
                }
                if (string != null) {
                    return string;
                }
                throw new IllegalArgumentException("Identifier parameter is null");
            default:
                Bundle arguments2 = fragment.getArguments();
                if (arguments2 != null) {
                    string = arguments2.getString(IdentifierKey.Identifier.getValue());
                }
                if (string != null) {
                    return string;
                }
                throw new IllegalArgumentException("Identifier parameter is null");
        }
    }
    public final void sendReferer(String comic, String referer) {
        int type = this.type;
        // Every case, the default included, makes the same trackContentSelect call, so the outcome
        // does not depend on type.
        switch (type) {
            case 20:
                AnalyticsEvents.trackContentSelect(comic, referer);
                return;
            case 22:
                AnalyticsEvents.trackContentSelect(comic, referer);
                return;
            case 26:
                AnalyticsEvents.trackContentSelect(comic, referer);
                return;
            default:
                AnalyticsEvents.trackContentSelect(comic, referer);
                return;
        }
    }
    
    /**
     * Stores the code exactly as given, without the range fallback that the two-argument
     * constructor applies.
     */
    public HomeListKey(int type) {
        this.type = type;
    }
}
