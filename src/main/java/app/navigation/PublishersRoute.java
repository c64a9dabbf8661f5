/*
 * Singleton route for publishers, with a two-segment title that shares its first segment with
 * LabelsRoute.
 */
package app.navigation;

public final class PublishersRoute extends Route {

    public static final PublishersRoute INSTANCE = new PublishersRoute();

    public PublishersRoute() {
        super("publishers", "\ucd9c\ud310\uc0ac\ub9ac\uc2a4\ud2b8>\ucd9c\ud310\uc0ac");
    }
}
