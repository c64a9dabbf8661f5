/*
 * Dialog click listener that forwards the dialog and the clicked button index to a two-argument
 * callback. Both index branches forward the same way.
 */
package app.callanor;

import android.content.DialogInterface;

import episodelist.EpisodeListFragment;
import kotlin.jvm.functions.Function2;

public final class EpisodeListDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Function2 callback;

    public EpisodeListDialogClickListener(Function2 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        Function2 callback = this.callback;
        switch (index) {
            case 0:
                // The index is boxed because the callback takes Objects; negative values are the
                // positive, negative or neutral buttons, and other values are list item positions.
                callback.invoke(dialogInterface, Integer.valueOf(which));
                return;
            default:
                int i4 = EpisodeListFragment.defaultFlags;
                callback.invoke(dialogInterface, Integer.valueOf(which));
                return;
        }
    }
}
