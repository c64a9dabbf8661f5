/*
 * Two sort keys, each exposing a fixed lowercase string through getValue as its argument value.
 */
package app.search9;

import arguments.ArgumentKeyOwner;

public enum SortKey implements ArgumentKeyOwner {
    Name("name"),
    Title("title");

    private final String value;

    SortKey(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
