/*
 * Three thumbnail sizes, each with a text value and a width.
 */
package app.comic.display;

public enum ThumbnailSize {
    /**
     * Square and Tall share width 600, so width alone cannot tell them apart.
     */
    Square("square", 600),
    Tall("tall", 600),
    Thumbnail("thumbnail", 260);

    private final String value;
    private final int width;

    ThumbnailSize(String value, int width) {
        this.value = value;
        this.width = width;
    }

    public final String getValue() {
        return this.value;
    }

    public final int getWidth() {
        return this.width;
    }
}
