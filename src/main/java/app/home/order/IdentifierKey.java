/*
 * Single-constant enum whose getValue yields the Bundle key identifier. HomeListKey.getIdentifier
 * reads this key for every type except 2.
 */
package app.home.order;

import arguments.ArgumentKeyOwner;

public enum IdentifierKey implements ArgumentKeyOwner {
    Identifier;
    
    private final String value = "identifier";
    
    private IdentifierKey() {
    }
    
    @Override
    public final String getValue() {
        return this.value;
    }
}
