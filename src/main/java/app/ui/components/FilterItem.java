/*
 * Entry that FilterAdapter binds as a row's UI state, giving its title and data.
 */
package app.ui.components;

public interface FilterItem {
    Object getData();
    String getTitle();
}
