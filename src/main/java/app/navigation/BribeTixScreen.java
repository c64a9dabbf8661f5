/*
 * Constant route; instance shares one copy built from two fixed strings.
 */
package app.navigation;

public final class BribeTixScreen extends Route {
    public static final BribeTixScreen instance = new BribeTixScreen();

    public BribeTixScreen() {
        super("free_coin", "무료코인전환");
    }
}
