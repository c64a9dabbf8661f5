/*
 * Adapts a dialog button click into a callback on a stored handler, with the int kind fixed at
 * construction choosing both the cast and the callback.
 */
package com.eltetec.offerwall.core;

import android.content.DialogInterface;
import com.eltetec.offerwall.core.RequestFormFragment.ImagePickListener;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object handler;

    public DialogClickListener(Object handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object handler = this.handler;
        // A handler whose type does not match its kind fails the cast with ClassCastException.
        switch (kind) {
            case 0:
                ImagePickListener.onResetConfirmed((ImagePickListener) handler, dialogInterface, which);
                return;
            default:
                OfferListController.dispatchDialogClose((OfferListController) handler, dialogInterface, which);
                return;
        }
    }
}
