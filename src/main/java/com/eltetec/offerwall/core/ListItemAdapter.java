package com.eltetec.offerwall.core;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * List dialog rows: one text line per picker entry, showing its name.
 */
public class ListItemAdapter extends ArrayAdapter<AccountInfo> {
    public ListItemAdapter(Context context, List<AccountInfo> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
