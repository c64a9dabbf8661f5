package com.eltetec.offerwall.core;

import android.content.DialogInterface;
import com.eltetec.offerwall.core.RequestFormFragment.ImagePickListener;

/**
 * Routes dialog clicks by kind. 0 goes to ImagePickListener and any other value to
 * OfferListController. handler must be of the class that kind selects, or the cast throws
 * ClassCastException.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object handler;

    public DialogClickListener(Object obj, int i) {
        this.kind = i;
        this.handler = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        Object obj = this.handler;
        switch (i2) {
            case 0:
                ImagePickListener.onResetConfirmed((ImagePickListener) obj, dialogInterface, i);
                return;
            default:
                OfferListController.dispatchDialogClose((OfferListController) obj, dialogInterface, i);
                return;
        }
    }
}
