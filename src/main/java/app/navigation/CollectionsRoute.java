/*
 * Singleton route for collections; CollectionListRoute extends its path and title with a comic.
 */
package app.navigation;

public final class CollectionsRoute extends Route {

    public static final CollectionsRoute INSTANCE = new CollectionsRoute();

    public CollectionsRoute() {
        super("collections", "\ub0b4\uc11c\uc7ac>\uc18c\uc7a5\uc791\ud488");
    }
}
