package app.home.banner;

import arguments.ArgumentKeyOwner;

public enum PublisherIdentifier implements ArgumentKeyOwner {
    /**
     * Its value "identifier" is the key returned by getValue.
     */
    Identifier("identifier");
    
    private final String value;

    private PublisherIdentifier(String str) {
        this.value = str;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
