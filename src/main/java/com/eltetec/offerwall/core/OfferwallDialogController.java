/*
 * Declares how callers drive an offerwall dialog: reading its Dialog, PayInfo state and string
 * items, showing, refreshing, loading more and closing it, and attaching an OfferItem listener.
 */
package com.eltetec.offerwall.core;

import android.app.Dialog;

import java.util.ArrayList;

public interface OfferwallDialogController {
    Dialog getDialog();
    PayInfo getState();
    ArrayList<String> getItems();

    void show();
    void refresh();
    void loadMore();
    void close();

    void setItemListener(OfferItem listener);
}
