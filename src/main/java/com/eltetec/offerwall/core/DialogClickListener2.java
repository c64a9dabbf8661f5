/*
 * Routes a dialog button click to one of two static handlers chosen by kind. A kind of 0 goes to
 * ImagePickListener.onResetCancelled, and any other value goes to
 * OfferListController.onDismissClick; both receive the dialog and the button.
 */
package com.eltetec.offerwall.core;

import android.content.DialogInterface;
import com.eltetec.offerwall.core.RequestFormFragment.ImagePickListener;

public final class DialogClickListener2	implements DialogInterface.OnClickListener {

	public final int kind;

	public DialogClickListener2(int kind) {
		this.kind = kind;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {

		switch (kind) {
			case 0:
				ImagePickListener.onResetCancelled(dialog, which);
				return;
			default:
				OfferListController.onDismissClick(dialog, which);
				return;
		}
	}
}
