/*
 * Base for viewer rows; each subclass fixes its integer row kind in type.
 */
package app.viewer.scroll;

public abstract class ViewerItem {
    public final int type;

    public ViewerItem(int type) {
        this.type = type;
    }
}
