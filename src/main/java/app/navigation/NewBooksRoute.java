/*
 * Singleton route for new_books with a single-segment title and no parameters.
 */
package app.navigation;

public final class NewBooksRoute extends Route {

    public static final NewBooksRoute INSTANCE = new NewBooksRoute();

    public NewBooksRoute() {
        super("new_books", "\uc2e0\uaddc\ub2e8\ud589\ubcf8");
    }
}
