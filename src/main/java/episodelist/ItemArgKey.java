/*
 * Argument keys for an item's type and source; getValue returns the lowercase strings "type" and
 * "source".
 */
package episodelist;

import arguments.ArgumentKeyOwner;

public enum ItemArgKey implements ArgumentKeyOwner {
    Type("type"),
    Source("source");
    
    private final String value;

    private ItemArgKey(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
