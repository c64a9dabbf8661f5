/*
 * Abstract base holding a route's final path and title strings; it does not override equals, so
 * subclasses without their own equals compare by identity.
 */
package app.navigation;

public abstract class Route {
    public final String path;

    public final String title;

    public Route(String path, String title) {
        this.path = path;
        this.title = title;
    }
}
