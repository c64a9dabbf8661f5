/*
 * Singleton route for recents, under the same first title segment as the collections routes.
 */
package app.navigation;

public final class RecentsRoute extends Route {

    public static final RecentsRoute INSTANCE = new RecentsRoute();

    public RecentsRoute() {
        super("recents", "\ub0b4\uc11c\uc7ac>\ubcf8\uc791\ud488");
    }
}
