/*
 * Plain holder for the coming-soon row; it is never bound because it is not a BindableViewHolder.
 */
package app.obnerex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
