/*
 * Row with no data and type tag 2, bound by ComicPageViewHolder to a ScrollFooterView.
 */
package app.viewer.scroll;

public final class SeparatorItem extends ViewerItem {
    public SeparatorItem() {
        super(2);
    }
}
