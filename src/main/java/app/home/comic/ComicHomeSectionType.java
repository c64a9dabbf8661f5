/*
 * Lists the argument keys for a comic home section; each constant returns its string key through
 * getValue, as ArgumentKeyOwner requires.
 */
package app.home.comic;

import arguments.ArgumentKeyOwner;

public enum ComicHomeSectionType implements ArgumentKeyOwner {
    Section("section"),
    Identifier("identifier");

    private final String value;

    ComicHomeSectionType(String value) {
        this.value = value;
    }

    @Override // app.arguments.ArgumentKeyOwner
    public final String getValue() {
        return this.value;
    }
}
