/*
 * Shows each string as a checkbox row in a RecyclerView and forwards every check change to the
 * host listener with the row position. Only the row at position maxCount - 1 starts checked and
 * tinted; every other row starts unchecked.
 */
package com.eltetec.offerwall.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.LayoutResIds;

import java.util.ArrayList;

public class CheckboxListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Used as a position rather than a size: bind pre-checks the row whose index equals maxCount -
	 * 1, so maxCount 3 pre-checks the third row.
	 */
	private final int maxCount;
	private final ArrayList<String> items;
	private final OfferSelectionHost listener;
	/**
	 * Only passed through to the tint helper for the pre-checked row; the adapter never compares
	 * it with anything.
	 */
	private final int minCount;

	public CheckboxListAdapter(ArrayList<String> items, int minCount,
		int maxCount, OfferSelectionHost listener) {
		this.items = items;
		this.minCount = minCount;
		this.maxCount = maxCount;
		this.listener = listener;
	}

	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
		int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResIds.checkboxItem, parent, false);
		return new CheckboxViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
		int position) {
		if (holder instanceof CheckboxViewHolder) {
			CheckboxViewHolder viewHolder = (CheckboxViewHolder) holder;
			viewHolder.bind(position);
		}
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so the RecyclerView shows no rows instead of failing.
		return (items != null) ? items.size() : 0;
	}

	public class CheckboxViewHolder extends RecyclerView.ViewHolder {

		AppCompatCheckBox checkBox;

		public CheckboxViewHolder(@NonNull View itemView) {
			super(itemView);
			this.checkBox = (AppCompatCheckBox) itemView.findViewById(IdResIds.checkBox);
		}

		public void bind(int position) {
			// Detaching the listener first keeps the setChecked calls below, and any state left by
			// a recycled row, from reporting a selection the user did not make.
			checkBox.setOnCheckedChangeListener(null);
			if ((maxCount - 1) == position) {
				OfferwallUtils.tintCheckBox(itemView.getContext(), this.checkBox, minCount);
				checkBox.setChecked(true);
			} else {
				checkBox.setChecked(false);
			}

			checkBox.setText(items.get(position));
			// The listener is re-attached only after the state is set. The lambda captures this
			// bind's position, so a recycled holder reports its new row.
			checkBox.setOnCheckedChangeListener((compoundButton, b) -> onCheckedChanged(position, compoundButton, b));
		}

		@SuppressWarnings("unused")
		private void onCheckedChanged(int position, CompoundButton compoundButton, boolean b) {
			((DialogAction) listener).onSelected(position);
		}

	}

}
