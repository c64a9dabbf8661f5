package app.listitem;

/**
 * There is no equals override, so instances compare by identity; concat rejects a null title.
 */
public final class WorkModel {
    public final String label;

    public WorkModel(final String title) {
        this.label = "작품_".concat(title);
    }
}
