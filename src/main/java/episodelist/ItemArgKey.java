package episodelist;

import arguments.ArgumentKeyOwner;

/**
 * getValue exposes these strings, not the constant names, so renaming a constant keeps its key.
 */
public enum ItemArgKey implements ArgumentKeyOwner {
    Type("type"),
    Source("source");
    
    private final String value;

    private ItemArgKey(String str) {
        this.value = str;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
