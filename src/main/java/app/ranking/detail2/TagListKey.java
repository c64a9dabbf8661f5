/*
 * Argument key enum with one constant, Tags; getValue returns the string it was built with.
 */
package app.ranking.detail2;

import arguments.ArgumentKeyOwner;

public enum TagListKey implements ArgumentKeyOwner {
    Tags("tags");

    private final String value;

    private TagListKey(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
