/*
 * One-value enum supplying "filter" as its argument key via getValue, from a field initialized at
 * declaration.
 */
package explore.detail;

import arguments.ArgumentKeyOwner;

public enum FilterType implements ArgumentKeyOwner {
    Filter;

    private final String value = "filter";

    FilterType() {
    }

    @Override // app.arguments.ArgumentKeyOwner
    public String getValue() {
        return this.value;
    }
}
