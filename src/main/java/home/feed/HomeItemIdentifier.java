/*
 * Single-constant enum whose getValue returns the argument key string "identifier", as
 * ArgumentKeyOwner requires.
 */
package home.feed;

import arguments.ArgumentKeyOwner;

public enum HomeItemIdentifier implements ArgumentKeyOwner {
    Identifier("identifier");
    
    private final String value;

    @Override
    public final String getValue() {
        return this.value;
    }

    private HomeItemIdentifier(String value) {
        this.value = value;
    }
}
