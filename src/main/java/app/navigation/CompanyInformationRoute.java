/*
 * Singleton route for company_information with a single-segment title and no parameters.
 */
package app.navigation;

public final class CompanyInformationRoute extends Route {

    public static final CompanyInformationRoute INSTANCE = new CompanyInformationRoute();

    public CompanyInformationRoute() {
        super("company_information", "\uc0ac\uc5c5\uc790\uc815\ubcf4");
    }
}
