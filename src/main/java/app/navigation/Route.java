package app.navigation;

/**
 * Both fields are final. Subclasses that don't override equals compare by identity.
 */
public abstract class Route {
    public final String path;

    public final String title;

    public Route(String str, String str2) {
        this.path = str;
        this.title = str2;
    }
}
