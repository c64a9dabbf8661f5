/*
 * Dismiss listener that hands the dismissed dialog to a one-argument callback. The stored index
 * selects a branch, but both branches call the callback identically.
 */
package app.callanor;

import android.content.DialogInterface;

import episodelist.EpisodeListFragment;
import kotlin.jvm.functions.Function1;

public final class EpisodeListDialogDismissListener implements DialogInterface.OnDismissListener {
    public final int index;
    public final Function1 callback;

    public EpisodeListDialogDismissListener(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int index = this.index;
        Function1 function1 = callback;
        switch (index) {
            case 0:
                // This runs for any dismissal, whether it comes from a button, from cancel or from
                // a dismiss call.
                function1.invoke(dialogInterface);
                return;
            default:
                int i3 = EpisodeListFragment.defaultFlags;
                function1.invoke(dialogInterface);
                return;
        }
    }
}
