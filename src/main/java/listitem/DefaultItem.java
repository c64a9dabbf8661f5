package listitem;

import app.listitem.ComponentBase;

/**
 * Tracking label of the "more" link of a search result section of any other type: the given text
 * as it is.
 */
public final class DefaultItem extends ComponentBase {
    public DefaultItem(final String label) {
        super(label);
    }
}
