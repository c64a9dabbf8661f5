/*
 * Builds a selection dialog from layout layoutE, in which a vertical RecyclerView lists four or
 * six option labels through a CheckboxListAdapter bounded by minimum and maximum selection counts.
 * A DialogAction built from the listener and the dialog is handed to the adapter. dismissDialog
 * reports a chosen position and then closes the dialog.
 */
package com.eltetec.offerwall.core;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;

public abstract class OptionDialogs {

	/**
	 * The host must be a DialogAction at runtime or the cast throws ClassCastException; it is
	 * notified before the dialog is dismissed.
	 */
	private static void notifyAndDismiss(OfferSelectionHost host, Dialog dialog, int position) {
		((DialogAction) host).onSelected(position);
		dialog.dismiss();
	}

	private static Dialog createDialog(Context context) {
		Dialog dialog = new Dialog(context);
		dialog.setContentView(LayoutResIds.layoutE);
		return dialog;
	}

	public static void dismissDialog(OfferSelectionHost host, Dialog dialog, int position) {
		notifyAndDismiss(host, dialog, position);
	}

	public static Dialog createOptionsDialog(Context context, boolean skipOption, int maxSelections, int minSelections, OfferSelectionHost optionSelectionListener) {
		Dialog dialog = createDialog(context);
		// The lookup works only because createDialog has already set the content view.
		RecyclerView optionRecycler = dialog.findViewById(IdResIds.idX);
		ArrayList<String> optionLabels = new ArrayList<>();

		// With skipOption true the list has four labels, and its first two match the six-label
		// list.
		if (!skipOption) {
			optionLabels.add(context.getString(StringResIds.stringS0));
			optionLabels.add(context.getString(StringResIds.stringR0));
			optionLabels.add(context.getString(StringResIds.stringO0));
			optionLabels.add(context.getString(StringResIds.stringQ0));
			optionLabels.add(context.getString(StringResIds.stringN0));
			optionLabels.add(context.getString(StringResIds.stringM0));
		} else {
			optionLabels.add(context.getString(StringResIds.stringS0));
			optionLabels.add(context.getString(StringResIds.stringR0));
			optionLabels.add(context.getString(StringResIds.stringP0));
			optionLabels.add(context.getString(StringResIds.stringL0));
		}

		optionRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
		optionRecycler.setAdapter(new CheckboxListAdapter(optionLabels, minSelections, maxSelections, new DialogAction(1, optionSelectionListener, dialog)));

		// getWindow may return null, in which case styling is skipped; otherwise the background
		// becomes transparent and the width fills the parent.
		if (dialog.getWindow() != null) {
			dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		return dialog;
	}
}
