/*
 * Common RecyclerView view holder base that ItemListAdapter requires of its holders.
 */
package app.error;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    protected BaseViewHolder() {
        super(null);
    }

    protected BaseViewHolder(View itemView) {
        super(itemView);
    }

}
