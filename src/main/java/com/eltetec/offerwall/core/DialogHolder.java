/*
 * Contract for an object that exposes its Dialog and can close it.
 */
package com.eltetec.offerwall.core;

import android.app.Dialog;

public interface DialogHolder {

	Dialog getDialog();

	void close();
}
