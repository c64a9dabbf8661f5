/*
 * Enum with one constant whose ArgumentKeyOwner value is the fixed key "filter", held in a field
 * initializer.
 */
package explore.detail;

import arguments.ArgumentKeyOwner;

public enum FilterTag implements ArgumentKeyOwner {
    Filter;

    private final String value = "filter";

    FilterTag() {
    }

    @Override // app.arguments.ArgumentKeyOwner
    public String getValue() {
        return this.value;
    }
}
