/*
 * Key with the id "viewer" and a fixed Korean label, shared through INSTANCE.
 */
package app.screen;

public final class ViewerKey extends ViewerBaseKey {
    public static final ViewerKey INSTANCE = new ViewerKey();

    public ViewerKey() {
        super("viewer", "뷰어_UI");
    }
}
