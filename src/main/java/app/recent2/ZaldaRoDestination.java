/*
 * Picks an activity to open and routes analytics calls based on an int kind. The two-argument
 * constructor keeps only a fixed set of kinds and turns anything else into 0. The one-argument
 * constructor stores any value. createIntent gives 0, 9 and 13 their own activities and sends
 * every other value to SettingsAccountAddedInformationActivity. The two logging methods call the
 * same analytics method whatever the kind.
 */
package app.recent2;

import android.content.Context;
import android.content.Intent;

import analytics.AnalyticsEvents;

import com.lorvarix.comics.view.series.recent.ZaldaRoActivity;
import com.lorvarix.comics.view.settings.SettingsActivity;
import com.lorvarix.comics.view.settings.account.information.SettingsAccountActivity;
import com.lorvarix.comics.view.settings.account.information.added.information.SettingsAccountAddedInformationActivity;

public final class ZaldaRoDestination {
    /**
     * Mutable and public. createIntent reads it at call time, so a later write changes the
     * destination.
     */
    public int kind;

    /**
     * No check is made: kind 5 stays 5 and createIntent then returns the fallback
     * SettingsAccountAddedInformationActivity intent.
     */
    public ZaldaRoDestination(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is never read. Kept kinds are 1, 2, 9, 10, 11, 13, 14, 15, 17, 18, 21,
     * 23, 25 and 27. For example, (5, 0) gives kind 0, which opens ZaldaRoActivity.
     */
    public ZaldaRoDestination(int dest, int ignored) {
        this.kind = dest;
        int i = this.kind;
        // Only known kinds are kept; any other value falls back to 0.
        switch (i) {
            // The nested switches test 1 and 2, then 17 and 18, then 21, 23, 25 and 27, then 9 to
            // 11, then 13 to 15; each kept value is reassigned unchanged.
            case 1:
                this.kind = 1;
                return;
            case 2:
                this.kind = 2;
                return;
            default:
                switch (i) {
                    case 17:
                        this.kind = 17;
                        return;
                    case 18:
                        this.kind = 18;
                        return;
                    default:
                        switch (i) {
                            case 21:
                                this.kind = 21;
                                return;
                            case 23:
                                this.kind = 23;
                                return;
                            case 25:
                                this.kind = 25;
                                return;
                            case 27:
                                this.kind = 27;
                                return;
                            default:
                                switch (i) {
                                    case 9:
                                        this.kind = 9;
                                        return;
                                    case 10:
                                        this.kind = 10;
                                        return;
                                    case 11:
                                        this.kind = 11;
                                        return;
                                    default:
                                        switch (i) {
                                            case 13:
                                                this.kind = 13;
                                                return;
                                            case 14:
                                                this.kind = 14;
                                                return;
                                            case 15:
                                                this.kind = 15;
                                                return;
                                            default:
                                                // Unlike the one-argument constructor, an unknown
                                                // value ends here and opens ZaldaRoActivity rather
                                                // than reaching createIntent's fallback.
                                                this.kind = 0;
                                                return;
                                        }
                                }
                        }
                }
        }
    }

    /**
     * Kept kinds other than 0, 9 and 13 share the last branch: kind 10 misses 0, 9 and 13 and gets
     * SettingsAccountAddedInformationActivity. Each intent names only an activity class, with no
     * extras or flags.
     */
    public final Intent createIntent(Context context) {
        int i = this.kind;
        switch (i) {
            case 0:
                return new Intent(context, ZaldaRoActivity.class);
            default:
                switch (i) {
                    case 9:
                        return new Intent(context, SettingsActivity.class);
                    default:
                        switch (i) {
                            case 13:
                                return new Intent(context, SettingsAccountActivity.class);
                            default:
                                return new Intent(context, SettingsAccountAddedInformationActivity.class);
                        }
                }
        }
    }

    /**
     * Kind 4 and every other kind both call sendEvent with the same arguments, so the result does
     * not depend on kind.
     */
    public final void logEvent(String name, String value) {
        switch (this.kind) {
            case 4:
                AnalyticsEvents.sendEvent(name, value);
                return;
            default:
                AnalyticsEvents.sendEvent(name, value);
                return;
        }
    }

    /**
     * Same as logEvent: kind 6 and the default both call trackComicSelect.
     */
    public final void logAction(String name, String value) {
        switch (this.kind) {
            case 6:
                AnalyticsEvents.trackComicSelect(name, value);
                return;
            default:
                AnalyticsEvents.trackComicSelect(name, value);
                return;
        }
    }
}
