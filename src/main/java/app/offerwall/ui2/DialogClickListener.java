/*
 * Routes a dialog button press to one of three static handlers on TabbedOfferwallFragment, chosen
 * by the type fixed at construction: 0 goes to the negative handler, 1 to the positive one, and
 * any other value to the secondary one. Each handler receives the same fragment, dialog and button
 * index.
 */
package app.offerwall.ui2;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final TabbedOfferwallFragment owner;

    public DialogClickListener(TabbedOfferwallFragment fragment, int type) {
        this.type = type;
        this.owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        TabbedOfferwallFragment fragment = this.owner;
        switch (type) {
            case 0:
                TabbedOfferwallFragment.onNegativeButtonClick(fragment, dialogInterface, which);
                return;
            case 1:
                TabbedOfferwallFragment.onPositiveButtonClick(fragment, dialogInterface, which);
                return;
            default:
                TabbedOfferwallFragment.onSecondaryClick(fragment, dialogInterface, which);
                return;
        }
    }
}
