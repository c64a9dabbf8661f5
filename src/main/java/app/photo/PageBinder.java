package app.photo;

/**
 * bind receives the pager position. PageComicAdapter turns it into an image index according to the
 * content direction.
 */
public abstract class PageBinder {
    /**
     * Binds the page at {@code position} to {@code viewHolder}.
     */
    public abstract void bind(PhotoLoadListener viewHolder, int position);
}
