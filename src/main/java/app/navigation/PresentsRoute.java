/*
 * Singleton route for presents, whose one-segment title begins PresentsRestrictionComicsRoute's
 * title.
 */
package app.navigation;

public final class PresentsRoute extends Route {

    public static final PresentsRoute INSTANCE = new PresentsRoute();

    public PresentsRoute() {
        super("presents", "\uc120\ubb3c\ud568");
    }
}
