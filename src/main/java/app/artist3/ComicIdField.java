/*
 * Single-constant enum that supplies the argument key "id" through ArgumentKeyOwner.
 */
package app.artist3;

import arguments.ArgumentKeyOwner;

public enum ComicIdField implements ArgumentKeyOwner {
    Id;

    private final String value = "id";

    @Override
    public final String getValue() {
        return this.value;
    }
}
