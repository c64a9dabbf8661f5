/*
 * Contract for displaying an ad from the Activity passed to show.
 */
package app.ads;

import android.app.Activity;

public interface AdDisplay {
    void show(Activity activity);
}
