package callbacks;

/**
 * A callback picked by its index. ContentViewHolder holds one (index 4) and its click handler only
 * checks that it is set before tracking the selection.
 */
public final class IndexedCallback {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }
}
