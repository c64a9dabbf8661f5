/*
 * Two-outcome callback fired by the dialog buttons wired in Dialogs.
 */
package com.eltetec.offerwall.core;

public interface ConfirmListener {

    void onConfirm();

    void onCancel();
}
