package book.provider;

/**
 * The books list's component, as BookComponent presents itself to the screen.
 */
public interface ComicsModule {
}
