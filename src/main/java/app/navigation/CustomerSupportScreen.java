/*
 * Route without state, built from two constant strings and shared through the static instance.
 */
package app.navigation;

public final class CustomerSupportScreen extends Route {
    public static final CustomerSupportScreen instance = new CustomerSupportScreen();

    public CustomerSupportScreen() {
        super("customer_support", "고객지원");
    }
}
