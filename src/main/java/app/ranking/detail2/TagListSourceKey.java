/*
 * Same shape as TagListKey: a single Tags constant whose getValue returns its constructor string.
 */
package app.ranking.detail2;

import arguments.ArgumentKeyOwner;

public enum TagListSourceKey implements ArgumentKeyOwner {
    Tags("tags");

    private final String value;

    private TagListSourceKey(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
