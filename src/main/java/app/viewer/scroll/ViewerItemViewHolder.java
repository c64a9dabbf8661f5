/*
 * Base RecyclerView holder for viewer rows; each subclass fills its itemView from a ViewerItem in
 * bind.
 */
package app.viewer.scroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewerItemViewHolder extends RecyclerView.ViewHolder {
    protected ViewerItemViewHolder() {
        super(null);
    }

    protected ViewerItemViewHolder(View view) {
        super(view);
    }

    public abstract void bind(ViewerItem item);
}
