/*
 * When bound to a separator row whose view is a ScrollFooterView, this holder hands that footer
 * the adapter's scaled-canvas resetter. Any other item or view type is left untouched.
 */
package app.viewer.scroll;

import android.view.View;

public final class ComicPageViewHolder extends ViewerItemViewHolder {
    public final ComicViewerAdapter adapter;

    public ComicPageViewHolder(ComicViewerAdapter adapter, ScrollFooterView view) {
        super(view);
        this.adapter = adapter;
    }

    @Override
    public void bind(ViewerItem item) {
        SeparatorItem separator = item instanceof SeparatorItem ? (SeparatorItem) item : null;
        if (separator != null) {
            View view = itemView;
            ScrollFooterView scrollFooterView = view instanceof ScrollFooterView ? (ScrollFooterView) view : null;
            if (scrollFooterView != null) {
                // Set again on every bind, so a recycled holder always carries this adapter's
                // resetter.
                scrollFooterView.setScaledCanvasResetter(adapter.scaledCanvasResetter);
            }
        }
    }
}
