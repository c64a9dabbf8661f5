/*
 * Contract for reporting a tapped tag by its non-null title.
 */
package app.clicktag;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ClickTagNotifier {
    public void sendClickTag(Context context, @NonNull String title);
}
