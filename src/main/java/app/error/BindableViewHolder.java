/*
 * View holder base whose subclasses fill their views from a position and an item.
 */
package app.error;

import android.view.View;

public abstract class BindableViewHolder extends BaseViewHolder {
    protected BindableViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int pos, Object item);
}
