/*
 * Enumerates Bundle argument keys; each constant carries the fixed string that getValue returns
 * and that HomeListKey passes to Bundle.getString.
 */
package app.home.order;

import arguments.ArgumentKeyOwner;

public enum ArgumentKey implements ArgumentKeyOwner {
    Identifier("identifier"),
    CurationIdentifier("curationIdentifier");
    
    private final String value;
    
    private ArgumentKey(String value) {
        this.value = value;
    }
    
    @Override
    public final String getValue() {
        return this.value;
    }
}
