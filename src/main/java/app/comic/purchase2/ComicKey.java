/*
 * Enum of argument keys for a comic; each constant holds the key text that getValue returns.
 */
package app.comic.purchase2;

import arguments.ArgumentKeyOwner;

public enum ComicKey implements ArgumentKeyOwner {
    ComicId("comicId"),
    ComicUpdatedAt("comicUpdatedAt");

    private final String value;

    ComicKey(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
