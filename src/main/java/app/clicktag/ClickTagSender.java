/*
 * Same reporting contract, but the title carries no nullness annotation.
 */
package app.clicktag;

import android.content.Context;

public interface ClickTagSender {
    public void sendClickTag(Context context, String title);
}
