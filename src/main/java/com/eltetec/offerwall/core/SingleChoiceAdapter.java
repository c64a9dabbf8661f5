/*
 * List adapter that shows each item as a checkbox and allows at most one to be checked. The
 * checked state is driven only by selectedPosition, where -1 means nothing is selected. Clicking a
 * box updates selectedPosition and redraws the list, so the previously checked box is cleared on
 * rebind.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.LayoutResIds;

import java.util.List;

public class SingleChoiceAdapter<T> extends BaseAdapter {

    private final Context context;
    private final List<T> items;
    private final UserInfo config;
    private int selectedPosition;

    public SingleChoiceAdapter(Context context, UserInfo config, List<T> items, int selectedPosition) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.config = config;
    }

    /**
     * Unchecking the selected box sets -1 rather than keeping it. notifyDataSetChanged then
     * rebinds every row from selectedPosition.
     */
    private void onItemChecked(int position, View view) {
        if (((AppCompatCheckBox) view).isChecked()) {
            selectedPosition = position;
        } else {
            selectedPosition = -1;
        }

        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Reuses the row and its holder when Android passes a recycled view, avoiding repeated
        // inflation and findViewById.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = LayoutInflater.from(parent.getContext()).inflate(LayoutResIds.layoutl0, parent, false);

            holder.checkBox = convertView.findViewById(IdResIds.idl);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Null items are left as the recycled view had them, including its checked state, text and
        // listener.
        if (items.get(position) != null) {
            holder.checkBox.setChecked(selectedPosition == position);
            // The listener is set again on every bind so that a recycled row reports its current
            // position, not the one it was first built for.
            holder.checkBox.setOnClickListener(v -> {
                onItemChecked(position, v);
            });

            // Only Period and ItemType items get a label; other types get no
            // text set here.
            if (items.get(position) instanceof Period) {
                Period period = (Period) items.get(position);
                holder.checkBox.setText(period.getLabel());
            } else if (items.get(position) instanceof ItemType){
                ItemType loanInfo = (ItemType) items.get(position);
                holder.checkBox.setText(loanInfo.getLabel());
            }

            // The tint comes from the user's status code, so it is reapplied each time a row is
            // bound.
            int statusCode = OfferwallUtils.getStatusCodeOrDefault(config);
            OfferwallUtils.tintCheckBox(context, holder.checkBox, statusCode);
        }

        return convertView;
    }

    public static class ViewHolder {
        AppCompatCheckBox checkBox;
    }
}
