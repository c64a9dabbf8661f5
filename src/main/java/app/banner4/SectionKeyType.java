/*
 * Argument keys section and identifier, each constant returning its lowercase string through
 * getValue.
 */
package app.banner4;

import arguments.ArgumentKeyOwner;

public enum SectionKeyType implements ArgumentKeyOwner {
    Section("section"),
    Identifier("identifier");

    private final String value;

    SectionKeyType(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
