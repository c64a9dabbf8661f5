/*
 * Singleton route for sale_banners with a single-segment title and no parameters.
 */
package app.navigation;

public final class SaleBannersRoute extends Route {

    public static final SaleBannersRoute INSTANCE = new SaleBannersRoute();

    public SaleBannersRoute() {
        super("sale_banners", "\uc138\uc77c\ubc30\ub108\ubaa9\ub85d");
    }
}
