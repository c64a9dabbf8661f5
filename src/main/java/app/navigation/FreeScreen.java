/*
 * Route with no fields; instance holds its single shared copy.
 */
package app.navigation;

public final class FreeScreen extends Route {
    public static final FreeScreen instance = new FreeScreen();

    public FreeScreen() {
        super("free", "무료");
    }
}
