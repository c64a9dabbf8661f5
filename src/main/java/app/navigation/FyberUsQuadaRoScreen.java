/*
 * Constant route built from two literal strings and exposed through the static instance.
 */
package app.navigation;

public final class FyberUsQuadaRoScreen extends Route {
    public static final FyberUsQuadaRoScreen instance = new FyberUsQuadaRoScreen();

    public FyberUsQuadaRoScreen() {
        super("fyber_us_free_coin_zone", "무료코인존>Fyber코인존");
    }
}
