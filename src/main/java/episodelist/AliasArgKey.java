/*
 * Single-constant argument key whose getValue always returns the fixed string "alias".
 */
package episodelist;

import arguments.ArgumentKeyOwner;

public enum AliasArgKey implements ArgumentKeyOwner {
    Alias;
    
    private final String value;

    AliasArgKey() {
        this.value = "alias";
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
