/*
 * Singleton route whose path is permission_agreement, with a single-segment title.
 */
package app.navigation;

public final class ElroZoRoute extends Route {

    public static final ElroZoRoute INSTANCE = new ElroZoRoute();

    public ElroZoRoute() {
        super("permission_agreement", "\uad8c\ud55c\uc694\uccad");
    }
}
