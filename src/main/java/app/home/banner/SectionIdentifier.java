package app.home.banner;

import arguments.ArgumentKeyOwner;

/**
 * A single-constant enum that supplies the argument key "identifier" through getValue for
 * ArgumentKeyOwner lookups.
 */
public enum SectionIdentifier implements ArgumentKeyOwner {
    Identifier("identifier");
    
    private final String value;

    private SectionIdentifier(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
