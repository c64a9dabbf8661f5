/*
 * Packs a kind tag and two untyped references into one callback that can act as an
 * OfferSelectionHost or as an ApiResult.ErrorCallback. For a selection, kind 0 forwards the index
 * to a SortingOfferRenderer with a title view, and any other kind goes to
 * OptionDialogs.dismissDialog. For an error, kind 2 goes to OfferListViewModel2, and any other
 * kind to PointHistoryViewModel; in both cases second is the Context. Every branch casts first and
 * second, so the kind must match the objects stored in them.
 */
package com.eltetec.offerwall.core;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

public final class DialogAction implements OfferSelectionHost, ApiResult.ErrorCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    @Override
    public final void onSelected(int index) {
        int kind = this.kind;
        Object optionsDialogController = this.second;
        Object fragment = this.first;
        switch (kind) {
            // SortingOfferRenderer.setTitleStyle builds this case with kind 0, itself as first and
            // the title view as second.
            case 0:
                SortingOfferRenderer.selectFromDialog((SortingOfferRenderer) fragment, (AppCompatTextView) optionsDialogController, index);
                return;
            default:
                OptionDialogs.dismissDialog((OfferSelectionHost) fragment, (Dialog) optionsDialogController, index);
                return;
        }
    }
    @Override
    public final void onError(ApiException2 error) {
        int kind = this.kind;
        Object optionsDialogController = this.second;
        Object topLevelDialogAction = this.first;
        switch (kind) {
            case 2:
                OfferListViewModel2.onRequestError((OfferListViewModel2) topLevelDialogAction, (Context) optionsDialogController, error);
                return;
            default:
                PointHistoryViewModel.callHandleError((PointHistoryViewModel) topLevelDialogAction, (Context) optionsDialogController, error);
                return;
        }
    }
}
