/*
 * Declares a single refresh callback that takes no arguments and returns nothing.
 */
package app.home.contract;

public interface Refreshable {
    void refresh();
}
