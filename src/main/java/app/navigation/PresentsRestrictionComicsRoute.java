/*
 * Singleton route for presents_restriction_comics; its title is PresentsRoute's title with one
 * more >-separated segment appended.
 */
package app.navigation;

public final class PresentsRestrictionComicsRoute extends Route {

    public static final PresentsRestrictionComicsRoute INSTANCE = new PresentsRestrictionComicsRoute();

    public PresentsRestrictionComicsRoute() {
        super("presents_restriction_comics", "\uc120\ubb3c\ud568>\uc791\ud488\uc81c\ud55c\ubaa9\ub85d");
    }
}
