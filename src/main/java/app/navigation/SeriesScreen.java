/*
 * Route with two constant strings; instance holds the shared copy.
 */
package app.navigation;

public final class SeriesScreen extends Route {
    public static final SeriesScreen instance = new SeriesScreen();

    public SeriesScreen() {
        super("series", "연재>연재");
    }
}
