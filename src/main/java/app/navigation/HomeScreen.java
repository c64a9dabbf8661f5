/*
 * Fixed route; the static instance is one shared copy of it.
 */
package app.navigation;

public final class HomeScreen extends Route {
    public static final HomeScreen instance = new HomeScreen();

    public HomeScreen() {
        super("home", "홈");
    }
}
