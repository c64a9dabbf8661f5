/*
 * Base for list items; each subclass passes its derived label here.
 */
package app.listitem;

public abstract class ComponentBase {
    public final String label;

    public ComponentBase(final String label) {
        this.label = label;
    }
}
